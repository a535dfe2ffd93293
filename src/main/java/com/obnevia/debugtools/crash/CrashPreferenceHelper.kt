package com.obnevia.debugtools.crash

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object CrashPreferenceHelper {

    private const val SCREENSHOTS = "dt_screenshots"

    private lateinit var prefs: SharedPreferences

    fun initialize(app: Application) {
        prefs = app.getSharedPreferences("debugtools_crash", Context.MODE_PRIVATE)
    }

    /**
     * The last screens before a crash: a ByteArrayWrapper as JSON, or null. Written with commit,
     * since the process ends right after.
     */
    var screenshots: String?
        get() = prefs.getString(SCREENSHOTS, null)
        set(value) {
            prefs.edit().putString(SCREENSHOTS, value).commit()
        }
}
