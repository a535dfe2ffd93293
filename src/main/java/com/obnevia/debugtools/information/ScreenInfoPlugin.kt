/*
 * A plugin whose view is a ScreenInfoView, built new on every getView call.
 */
package com.obnevia.debugtools.information

import android.content.Context

import com.obnevia.debugtools.plugin.Plugin
import com.obnevia.debugtools.plugin.PluginView

class ScreenInfoPlugin : Plugin {

    override fun getView(context: Context): PluginView =
        ScreenInfoView(context)
}
