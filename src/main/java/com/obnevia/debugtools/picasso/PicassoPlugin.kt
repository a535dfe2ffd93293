/*
 * Plugin entry that builds a new PicassoStatsView for the context on each getView call.
 */
package com.obnevia.debugtools.picasso

import android.content.Context

import com.obnevia.debugtools.plugin.Plugin
import com.obnevia.debugtools.plugin.PluginView

class PicassoPlugin : Plugin {

    override fun getView(context: Context): PluginView {
        return PicassoStatsView(context)
    }
}
