/*
 * Fills the login form on the current screen with a stored user's credentials when the debug
 * button is tapped, and opens the user list on a long press. The constructor must initialize
 * MultiLoginPreferenceHelper before any helper read. A tap walks the window's content container
 * recursively. Password-type fields get the selected user's password and every other EditText gets
 * the username. With no selected user, a tap changes nothing.
 */
package com.obnevia.debugtools.multilogin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import com.obnevia.debugtools.multilogin.data.MultiLoginPreferenceHelper
import com.obnevia.debugtools.plugin.Plugin
import com.obnevia.debugtools.plugin.PluginView
import com.obnevia.debugtools.plugin.button.CustomButtonPlugin
import com.google.android.material.textfield.TextInputEditText

class MultiLoginPlugin(private val app: Application) : CustomButtonPlugin(app), Plugin {

    /**
     * Runs for every instance, including the one getView builds.
     */
    init {
        MultiLoginPreferenceHelper.initialize(app)
    }

    override fun getView(context: Context): PluginView {
        val view = MultiLoginPlugin(app)
        view.setup(app.getString(R.string.fill_login_form))
        return view
    }

    override fun onClick() {
        val content = view.rootView.findViewById<ViewGroup>(android.R.id.content)
        // Starts from the root of the button's view so that fields anywhere in the window's
        // content are reached.
        traverse(content)
    }

    override fun onLongClick(): Boolean {
        // The Application context is not an Activity, so startActivity needs the new-task flag;
        // returning true consumes the long press.
        app.startActivity(Intent(app, MultiUserActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    private fun traverse(v: ViewGroup) {
        val user = MultiLoginPreferenceHelper.getSelectedUser()
        user?.let {
            val childCount = v.childCount
            for (i in 0 until childCount) {
                val child = v.getChildAt(i)
                if (child is EditText || child is TextInputEditText) {
                    // The match is on the whole inputType: TYPE_CLASS_TEXT or
                    // TYPE_TEXT_VARIATION_PASSWORD gets the password, but a field that also sets
                    // TYPE_TEXT_FLAG_NO_SUGGESTIONS gets the username.
                    val editText = child as EditText
                    // Password fields get the password, every other text field the username
                    if ((editText.inputType == InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_VARIATION_PASSWORD)) ||
                        (editText.inputType == InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_VARIATION_PASSWORD)) ||
                        (editText.inputType == InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) ||
                        (editText.inputType == InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                    ) {
                        editText.setText(user.password)
                    } else {
                        editText.setText(user.username)
                    }
                }
                // Recursion is depth-first, so nested layouts are filled in child order.
                if (child is ViewGroup) {
                    traverse(child)
                }
            }
        }
    }
}
