/*
 * Shows memory-cache statistics of the shared Picasso instance in a debug drawer panel. The layout
 * is inflated once, at construction. Values come from a fresh Picasso snapshot only when the
 * drawer reports that it opened, so the text stays as it was at the last opening. getSizeString
 * formats byte counts as whole units with a suffix.
 */
package com.obnevia.debugtools.picasso

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.obnevia.debugtools.plugin.PluginView
import com.squareup.picasso.Picasso

class PicassoStatsView(context: Context) : FrameLayout(context), PluginView {

    /**
     * The view the plugin host displays is this layout itself.
     */
    override val view: View
        get() = this

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val layoutInflater = LayoutInflater.from(context)

        // Passing this as root attaches the inflated children directly to this FrameLayout.
        layoutInflater.inflate(R.layout.plugin_picasso, this)
    }

    override fun drawerToggled(isOpen: Boolean) {
        // Closing the drawer leaves the shown values unchanged.
        if (isOpen) {
            refreshPicassoStats()
        }
    }

    private fun refreshPicassoStats() {
        // The snapshot holds the counters as they are at this call.
        val picasso = Picasso.get()
        val snapshot = picasso.snapshot

        val size = getSizeString(snapshot.size.toLong())
        val maxSize = getSizeString(snapshot.maxSize.toLong())
        // Float division avoids integer truncation: 3 MB used of 12 MB gives 25.0, shown as 25%.
        val percent = snapshot.size.toFloat() / snapshot.maxSize * 100

        findViewById<TextView>(R.id.debug_picasso_cache_size).text = "$size / $maxSize (${percent.toInt()}%)"
        findViewById<TextView>(R.id.debug_picasso_cache_hit).text = snapshot.cacheHits.toString()
        findViewById<TextView>(R.id.debug_picasso_cache_miss).text = snapshot.cacheMisses.toString()
        findViewById<TextView>(R.id.debug_picasso_decoded).text = snapshot.originalBitmapCount.toString()
        findViewById<TextView>(R.id.debug_picasso_decoded_total).text = getSizeString(snapshot.totalOriginalBitmapSize)
        findViewById<TextView>(R.id.debug_picasso_decoded_avg).text = getSizeString(snapshot.averageOriginalBitmapSize)
        findViewById<TextView>(R.id.debug_picasso_transformed).text = snapshot.transformedBitmapCount.toString()
        findViewById<TextView>(R.id.debug_picasso_transformed_total).text = getSizeString(snapshot.totalTransformedBitmapSize)
        findViewById<TextView>(R.id.debug_picasso_transformed_avg).text = getSizeString(snapshot.averageTransformedBitmapSize)
    }

    /**
     * Divides by 1024 until the value is below 1024, truncating at each step. For example, 1536
     * gives "1KB", and 5,000,000 goes to 4882 and then 4, giving "4MB".
     */
    private fun getSizeString(size: Long): String {
        val suffixes = arrayOf("B", "KB", "MB", "GB")
        var s = size
        var i = 0

        while (s >= 1024) {
            s /= 1024
            i++
        }

        return "$s${suffixes[i]}"
    }
}
