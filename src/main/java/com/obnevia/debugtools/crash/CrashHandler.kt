/*
 * Registered by install as both activity lifecycle callback and default uncaught-exception
 * handler. Each resume records the activity in front, and each pause screenshots the activity
 * being left into a queue holding the last five. On a crash the screen still in front is added,
 * the queue is stored as JSON, CrashActivity is started with the wrapped exception, and the
 * process is ended.
 */
package com.obnevia.debugtools.crash

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Process
import com.google.gson.Gson
import java.io.ByteArrayOutputStream

/**
 * Keeps small screenshots of the last screens left and, on an uncaught exception, stores them with
 * the current screen and opens CrashActivity in a new process.
 */
class CrashHandler private constructor(private val app: Application) : Thread.UncaughtExceptionHandler,
    Application.ActivityLifecycleCallbacks {

    private val screens = ArrayDeque<ByteArray>()
    private var current: Activity? = null

    override fun uncaughtException(thread: Thread, e: Throwable) {
        // Capturing the current screen may itself fail during a crash; runCatching drops that
        // error so the report still goes out.
        current?.let { runCatching { record(it) } }
        CrashPreferenceHelper.screenshots = Gson().toJson(ByteArrayWrapper(screens.toList()))
        CrashActivity.start(app, ExceptionWrapper(e))
        // The crashed process can't go on: the system starts CrashActivity in a new one.
        Process.killProcess(Process.myPid())
    }

    private fun record(activity: Activity) {
        val decor = activity.window.decorView
        // A window not yet laid out has zero size and would give no bitmap, so it is skipped.
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width / 2, decor.height / 2, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Drawing at half scale fits the full window into a bitmap half as wide and half as high.
        canvas.scale(0.5f, 0.5f)
        decor.draw(canvas)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
        screens.addLast(out.toByteArray())
        // Only the newest MAX_SCREENS are kept, oldest dropped first.
        if (screens.size > MAX_SCREENS) screens.removeFirst()
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    override fun onActivityPaused(activity: Activity) {
        record(activity)
        // Clearing current keeps a crash after a pause from capturing the same screen again.
        current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val MAX_SCREENS = 5

        @JvmStatic
        fun install(app: Application) {
            // Preferences must be ready before the handler is set, since a crash writes the
            // screenshots through them.
            CrashPreferenceHelper.initialize(app)
            val handler = CrashHandler(app)
            app.registerActivityLifecycleCallbacks(handler)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
