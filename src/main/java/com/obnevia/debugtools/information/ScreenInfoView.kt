/*
 * Shows the simple class names of the host activity and of the most recently attached fragment
 * that is still attached. A ScreenInfoLifecycleDelegate registered on the activity's support
 * FragmentManager calls onFragmentAttached and onFragmentDetached. Those two methods keep an
 * ordered list of live fragments and refresh the fragment label from it.
 */
package com.obnevia.debugtools.information

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.obnevia.debugtools.plugin.PluginView
import com.obnevia.debugtools.screen.R

class ScreenInfoView(context: Context) : FrameLayout(context),
    PluginView {

    override val view: View
        get() = this

    /**
     * Fragments in attach order, and the last entry is the one shown. Registration passes false
     * for recursive, so child fragments of these fragments are not reported.
     */
    private val fragments = mutableListOf<Fragment>()

    private val delegate = ScreenInfoLifecycleDelegate(this)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context)
            .inflate(R.layout.plugin_screen_info, this)

        if (context is FragmentActivity) {
            // The fragment label shows the placeholder until the first attach event arrives.
            findViewById<TextView>(R.id.debug_current_fragment).text = "---"
            context.supportFragmentManager
                .registerFragmentLifecycleCallbacks(delegate, false)
        }


        // The context must be an Activity, or this cast throws ClassCastException.
        findViewById<TextView>(R.id.debug_current_activity).text =
            (context as Activity)::class.java.simpleName
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? FragmentActivity)?.supportFragmentManager?.let {
            // Unregistering first keeps the delegate from being registered a second time on top of
            // the registration made in init.
            it.unregisterFragmentLifecycleCallbacks(delegate)
            it.registerFragmentLifecycleCallbacks(delegate, false)
        }
    }

    /**
     * Unregisters so the manager stops calling into this view once it leaves the window. A later
     * reattach registers the delegate again.
     */
    override fun onDetachedFromWindow() {
        (context as? FragmentActivity)?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(delegate)
        super.onDetachedFromWindow()
    }

    fun onFragmentAttached(fragment: Fragment?) {
        fragment?.also { fragments.add(it) }
        findViewById<TextView>(R.id.debug_current_fragment).text = fragment?.let {
            it::class.java.simpleName
        } ?: "---"
    }

    fun onFragmentDetached(fragment: Fragment?) {
        // Removing a fragment that is not in the list changes nothing. For example, after A then B
        // attach, detaching B leaves [A] and the label shows A's name.
        if (fragments.isNotEmpty() && fragment != null) {
            fragments.remove(fragment)
        }
        if (fragments.isNotEmpty()) {
            findViewById<TextView>(R.id.debug_current_fragment).text =
                fragments[fragments.size - 1]::class.java.simpleName
        } else {
            findViewById<TextView>(R.id.debug_current_fragment).text = "---"
        }
    }

    /**
     * Returns at most the first length characters, so "HomeFragment" with 4 gives "Home".
     */
    private fun truncateAt(string: String, length: Int): String {
        var ret = string
        if (ret.length > length) ret = ret.substring(0, length)
        return ret
    }
}
