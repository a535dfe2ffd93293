/*
 * Passes fragment attach and detach events from a FragmentManager to a ScreenInfoView, so the view
 * can track which fragments are live. Each override calls super first, then hands over only the
 * fragment.
 */
package com.obnevia.debugtools.information

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ScreenInfoLifecycleDelegate(
    private val screenInfoView: ScreenInfoView
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, context)
        screenInfoView.onFragmentAttached(f)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        screenInfoView.onFragmentDetached(f)
    }
}
