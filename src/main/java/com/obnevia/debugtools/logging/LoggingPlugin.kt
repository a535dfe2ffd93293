/*
 * Sets up logging when the plugin is constructed. It initializes LumberYard, runs its cleanUp,
 * plants its tree in Timber, and then initializes LogHouse with bufferSize, which is 100 by
 * default. getView returns a new LoggingView.
 */
package com.obnevia.debugtools.logging

import android.app.Application
import android.content.Context

import com.obnevia.debugtools.logging.logs.LumberYard
import com.obnevia.debugtools.plugin.Plugin
import com.obnevia.debugtools.plugin.PluginView
import com.allelor.http_logging.data.LogHouse

import timber.log.Timber

class LoggingPlugin constructor(
    app: Application,
    private val bufferSize: Int = 100
) : Plugin {

    init {
        // This must run before the getInstance calls that follow.
        LumberYard.initialize(app)
        LumberYard.getInstance().cleanUp(app)
        Timber.plant(LumberYard.getInstance().tree())
        LogHouse.init(app)
        LogHouse.getInstance().setBufferSize(bufferSize)
    }

    override fun getView(context: Context): PluginView = LoggingView(context)
}
