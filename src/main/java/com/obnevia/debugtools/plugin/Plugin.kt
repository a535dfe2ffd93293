package com.obnevia.debugtools.plugin

import android.content.Context

/**
 * A debug-menu entry: the menu asks it for a view in each activity it opens in.
 */
interface Plugin {

    fun getView(context: Context): PluginView
}
