/*
 * Plugin entry that gives the host a PreferenceEditingView tied to one preference file name,
 * creating a new view on every getView call.
 */
package com.mm.preference.editor

import android.app.Application
import android.content.Context
import com.obnevia.debugtools.plugin.Plugin
import com.obnevia.debugtools.plugin.PluginView

class PreferenceEditingPlugin(val app: Application,
                              private val preferenceID: String) : Plugin {

    override fun getView(context: Context): PluginView {
        return PreferenceEditingView(context, preferenceID)
    }
}
