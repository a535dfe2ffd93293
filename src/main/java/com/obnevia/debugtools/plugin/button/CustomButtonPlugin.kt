package com.obnevia.debugtools.plugin.button

import android.content.Context
import android.widget.Button
import com.obnevia.debugtools.plugin.PluginView

/**
 * A plug-in view that is one button: setup() gives its text, and taps and long presses go to
 * onClick() and onLongClick().
 */
abstract class CustomButtonPlugin(context: Context) : Button(context), PluginView {

    override val view: android.view.View
        get() = this

    fun setup(text: String) {
        this.text = text
        setOnClickListener { onClick() }
        setOnLongClickListener { onLongClick() }
    }

    abstract fun onClick()

    abstract fun onLongClick(): Boolean
}
