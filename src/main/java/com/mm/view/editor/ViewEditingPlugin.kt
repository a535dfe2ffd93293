/*
 * A debug-tools plugin that builds a new ViewEditingView on each getView call, using the
 * application rather than the given context.
 */
package com.mm.view.editor

import android.app.Application
import android.content.Context
import com.obnevia.debugtools.plugin.Plugin
import com.obnevia.debugtools.plugin.PluginView

class ViewEditingPlugin(val app: Application) : Plugin {
    override fun getView(context: Context): PluginView {
        return ViewEditingView(app)
    }
}
