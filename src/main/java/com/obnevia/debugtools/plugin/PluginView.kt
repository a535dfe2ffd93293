package com.obnevia.debugtools.plugin

import android.view.View

/**
 * What a plug-in shows inside the debug menu of the current activity's window.
 */
interface PluginView {

    val view: View

    /**
     * Called when the menu opens (true) or closes (false).
     */
    fun drawerToggled(isOpen: Boolean) {}
}
