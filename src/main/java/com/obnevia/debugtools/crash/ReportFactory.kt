/*
 * Builds a crash Report. The header has three lines: the app's label and version name, then maker,
 * model and Android release, then the crash time. The trace holds the exception's string, its own
 * frames each led by "at", and the full trace of its cause, or "No cause".
 */
package com.obnevia.debugtools.crash

import android.content.Context
import android.os.Build
import android.util.Log
import java.util.Date

class ReportFactory(private val context: Context) {

    fun createReport(wrapper: ExceptionWrapper): Report {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val header = "${context.applicationInfo.loadLabel(context.packageManager)} ${info.versionName ?: ""}\n" +
                "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
                Date(wrapper.time)
        val e = wrapper.exception
        return Report(header, listOf(
            e.toString(),
            e.stackTrace.joinToString("\n") { "at $it" },
            e.cause?.let { Log.getStackTraceString(it) } ?: "No cause"
        ))
    }
}
