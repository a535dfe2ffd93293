/*
 * Inflates plugin_preference_editor into this FrameLayout and returns itself as the plugin's view.
 * Its btn_prefs button starts PreferenceEditingActivity. The preference file name is passed under
 * the "preference_id" extra, the same key the activity reads in onCreate.
 */
package com.mm.preference.editor

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obnevia.debugtools.plugin.PluginView
import com.mm.preference.R

class PreferenceEditingView(context: Context, private val preferenceID: String) : FrameLayout(context), PluginView {

    init {
        // Fills the parent's width, while the height follows the inflated content.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.plugin_preference_editor, this)

        setupPreferences(context)
    }

    override val view: View get() = this

    private fun setupPreferences(context: Context) {
        findViewById<Button>(R.id.btn_prefs).setOnClickListener {
            ContextCompat.startActivity(context, Intent(context, PreferenceEditingActivity::class.java).apply {
                putExtra("preference_id", preferenceID)
            }, null)
        }
    }
}
