/*
 * Shows a crash report built from an ExceptionWrapper passed in the launch intent, with
 * collapsible message, trace and cause sections and a looping preview of stored screenshots.
 * onCreate initializes CrashPreferenceHelper, builds the Report, then calls init to wire the
 * views. The report and the decoded bitmaps feed both the screen and the share path. When bitmaps
 * exist, sharing encodes them into a GIF on the IO dispatcher, writes it to the external cache and
 * attaches it by file uri; otherwise only text is sent.
 */
package com.obnevia.debugtools.crash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class CrashActivity : AppCompatActivity() {

    private lateinit var report: Report
    /**
     * Filled in init from the saved screenshots; the preview loop and GIF encoding both read it,
     * and whether it is empty decides which share path the button takes.
     */
    val bitmaps = mutableListOf<Bitmap>()
    private var previewHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dt_activity_crash)

        // Must run before init reads CrashPreferenceHelper.screenshots.
        CrashPreferenceHelper.initialize(application)

        val factory = ReportFactory(this)
        // The extra is cast to ExceptionWrapper; start stores it under the same "dt_wrapper" key.
        report = factory.createReport(intent.extras?.getSerializable("dt_wrapper") as ExceptionWrapper)

        init()
    }

    override fun onDestroy() {
        // Drops the pending preview runnable so the 250 ms loop stops reposting once the activity
        // is destroyed.
        previewHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun init() {
        // Each header and its body toggle the same body view, so tapping either one expands or
        // collapses it.
        findViewById<TextView>(R.id.message_header).setOnClickListener {
            toggleVisibility(findViewById(R.id.error_message))
        }
        findViewById<TextView>(R.id.error_message).setOnClickListener {
            toggleVisibility(findViewById(R.id.error_message))
        }

        findViewById<TextView>(R.id.trace_header).setOnClickListener {
            toggleVisibility(findViewById(R.id.stack_trace))
        }
        findViewById<TextView>(R.id.stack_trace).setOnClickListener {
            toggleVisibility(findViewById(R.id.stack_trace))
        }

        findViewById<TextView>(R.id.cause_header).setOnClickListener {
            toggleVisibility(findViewById(R.id.error_cause))
        }
        findViewById<TextView>(R.id.error_cause).setOnClickListener {
            toggleVisibility(findViewById(R.id.error_cause))
        }

        val headerView = findViewById<TextView>(R.id.header)
        headerView.text = report.header

        val messageView = findViewById<TextView>(R.id.error_message)
        // report.trace is read as message, stack trace and cause at indices 0, 1 and 2;
        // getExternalText uses the same order.
        messageView.text = report.trace[0]
        val traceView = findViewById<TextView>(R.id.stack_trace)
        traceView.text = report.trace[1]
        val causeView = findViewById<TextView>(R.id.error_cause)
        causeView.text = report.trace[2]

        // Screenshots are kept as a JSON string that Gson turns into a ByteArrayWrapper; null
        // means none were saved, so the preview is hidden.
        val bytesListString = CrashPreferenceHelper.screenshots
        if (bytesListString != null) {
            val byteArrayWrapper = Gson().fromJson(bytesListString, ByteArrayWrapper::class.java)

            if (byteArrayWrapper.data.isNotEmpty() == true) {
                val ivHistory = findViewById<ImageView>(R.id.iv_history)
                ivHistory.visibility = View.VISIBLE
                val handler = Handler().also { previewHandler = it }
                var index = 0
                var runnable: Runnable? = null

                byteArrayWrapper.data.forEach { bytes ->
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                    bitmaps.add(bitmap)
                }

                // Cycles through the captured screenshots as a looping preview
                runnable = object : Runnable {
                    override fun run() {
                        // index grows before a frame is shown, so the first frame displayed is
                        // index 1; with 3 frames the order is 1, 2, 0, 1, and with one frame index
                        // goes 1 then back to 0 every time.
                        index += 1

                        if (index >= byteArrayWrapper.data.size) {
                            index = 0
                        }
                        findViewById<ImageView>(R.id.iv_history).setImageBitmap(bitmaps.get(index))
                        // Reposting itself every 250 ms makes an endless loop that only onDestroy
                        // stops.
                        handler.postDelayed(runnable!!, 250)
                    }
                }

                handler.post(runnable)
            } else {
                findViewById<ImageView>(R.id.iv_history).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.iv_history).visibility = View.GONE
        }

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            if (!bitmaps.isEmpty()) {
                AlertDialog.Builder(this)
                        .setTitle("Share Crash Details")
                        .setMessage("It will take a few moments to prepare the screen capture. Proceed?")
                        .setPositiveButton("Yes") { dialog, _ ->
                            dialog.dismiss()
                            // Runs on Main so the view changes happen on the UI thread;
                            // getShareIntent suspends during encoding, so the progress bar and
                            // mask stay visible and the button stays disabled until the GIF is
                            // written. startActivityForResult returns without waiting for a
                            // result, so the UI is restored as soon as the chooser is launched.
                            CoroutineScope(Dispatchers.Main).launch {
                                findViewById<MaterialProgressBar>(R.id.vg_progress).setVisibility(View.VISIBLE)
                                findViewById<FrameLayout>(R.id.vg_mask).setVisibility(View.VISIBLE)
                                findViewById<FloatingActionButton>(R.id.fab).setEnabled(false)

                                startActivityForResult(Intent.createChooser(getShareIntent(), "Select Gmail"), 123)

                                findViewById<MaterialProgressBar>(R.id.vg_progress).setVisibility(View.INVISIBLE)
                                findViewById<FrameLayout>(R.id.vg_mask).setVisibility(View.INVISIBLE)
                                findViewById<FloatingActionButton>(R.id.fab).setEnabled(true)
                            }
                        }
                        .setNegativeButton("Cancel") { _, _ -> }
                        .show()
            } else {
                // With no screenshots the text-only intent is shared, since createIntent without a
                // uri uses text/plain.
                CoroutineScope(Dispatchers.Main).launch {
                    startActivityForResult(Intent.createChooser(createIntent(), "Select Gmail"), 123)
                }
            }
        }
    }

    /**
     * Moves the file write and GIF encoding onto the IO dispatcher, then resumes the caller with
     * the finished intent.
     */
    suspend fun getShareIntent(): Intent {
        return withContext(Dispatchers.IO) {
            // Allows sharing the cached GIF through a file:// uri
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

            // createTempFile inserts a unique segment between prefix and suffix, so each share
            // writes a new file; a null externalCacheDir makes Java use the default temp
            // directory.
            val f = File.createTempFile("screen_capture", ".gif", externalCacheDir)
            f.writeBytes(generateGIF(bitmaps))
            val uri = Uri.parse("file://" + f.path)

            createIntent(uri)
        }
    }

    /**
     * Builds the share text: header, a blank line, message, a blank line, trace, then cause after
     * a single newline.
     */
    private fun getExternalText() = StringBuilder()
            .append(report.header)
            .append("\n\n")
            .append(report.trace[0])
            .append("\n\n")
            .append(report.trace[1])
            .append("\n")
            .append(report.trace[2])
            .toString()

    /**
     * maxLines serves as the state: 1 means collapsed, so the view expands to unlimited lines; any
     * other value collapses it to one line ending in an ellipsis.
     */
    private fun toggleVisibility(view: TextView) {
        if (view.maxLines == 1) {
            view.visibility = View.GONE
            view.maxLines = Integer.MAX_VALUE
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END
            view.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, wrapper: ExceptionWrapper) {
            val intent = Intent(context, CrashActivity::class.java)
            // NEW_TASK lets a non-Activity context start this screen, and CLEAR_TASK with it
            // clears the task's existing activities first.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("dt_wrapper", wrapper)
            context.startActivity(intent)
        }
    }

    private fun createIntent(attachmentUri: Uri? = null): Intent {

        val emailIntent = Intent(android.content.Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_TEXT, getExternalText())
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Android Debug Tools Crash Report")

        if (attachmentUri != null) {
            emailIntent.type = "image/*"
            emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri)
        } else {
            emailIntent.type = "text/plain"
        }

        return emailIntent
    }

    private fun generateGIF(bitmaps: List<Bitmap>): ByteArray {
        val bos = ByteArrayOutputStream()

        val gifWriter = AnimatedGIFWriter(true)
        gifWriter.prepareForWrite(bos, -1, -1)

        // Frames go into one in-memory stream in list order; finishWrite must follow the last
        // frame before the bytes are read.
        bitmaps.forEach {
            gifWriter.writeFrame(bos, it)
        }

        gifWriter.finishWrite(bos)

        return bos.toByteArray()
    }
}
