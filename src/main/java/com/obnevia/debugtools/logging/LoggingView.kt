package com.obnevia.debugtools.logging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.allelor.http_logging.data.LogHouse
import com.obnevia.debugtools.logging.logs.LumberYard
import com.obnevia.debugtools.plugin.PluginView

/**
 * Shows the latest log lines, read each time the menu opens, and shares them as a file.
 */
class LoggingView(context: Context) : FrameLayout(context), PluginView {

    override val view: View
        get() = this

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.plugin_logging, this)

        findViewById<Button>(R.id.debug_logs_share).setOnClickListener {
            // Like the crash report, the file goes out through a file:// uri.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(LumberYard.getInstance().save()))
            context.startActivity(Intent.createChooser(intent, "Share logs"))
        }
    }

    override fun drawerToggled(isOpen: Boolean) {
        if (isOpen) {
            findViewById<TextView>(R.id.debug_logs).text = LogHouse.getInstance().lines.joinToString("\n")
        }
    }
}
