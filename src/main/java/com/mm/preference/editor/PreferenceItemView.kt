/*
 * Renders one editable preference entry: a key label, an editor matched to the value's type, and
 * save and clear buttons. setup fills in the key, then picks a helper by the value's runtime type.
 * The helper shows either the radio group or the text field, hides the other, and rebinds the save
 * button. Every edit leaves through the single listener as the key plus its new value.
 */
package com.mm.preference.editor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.mm.preference.R

class PreferenceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A null attrs means the view was built in code, not from XML, so it gets full-width,
        // content-height params here; XML-inflated instances keep their own params.
        if (attrs == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.preference_item_view, this)
    }

    fun setup(preference: PreferenceModel, listener: (String, Any?) -> Unit) {
        findViewById<TextView>(R.id.tv_key).text = preference.key
        // Dispatch is on the runtime type, so a null value or any other type, such as a string
        // set, falls to the else branch.
        when (preference.value) {
            is Boolean -> setupForBoolean(preference.key, preference.value, listener)
            is Float -> setupForFloat(preference.key, (preference.value as Number).toFloat(), listener)
            is Int -> setupForInt(preference.key, (preference.value as Number).toInt(), listener)
            is Long -> setupForLong(preference.key, (preference.value as Number).toLong(), listener)
            is String -> setupForString(preference.key, preference.value as String, listener)
            else -> {
                // The view can be set up again for another preference, so unsupported values must
                // hide both editors and drop the old save listener; otherwise a stale handler from
                // an earlier preference would still fire.
                findViewById<EditText>(R.id.et_value).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rg_boolean).visibility = View.GONE
                findViewById<Button>(R.id.btn_save).setOnClickListener(null)
            }
        }
        // Clear is bound for every type, including unsupported ones, and always reports null for
        // the key.
        findViewById<Button>(R.id.btn_clear).setOnClickListener { listener.invoke(preference.key, null) }
    }

    private fun setupForBoolean(key: String, value: Boolean, listener: (String, Any?) -> Unit) {
        findViewById<EditText>(R.id.et_value).visibility = View.GONE

        // Child 0 of the radio group stands for false and child 1 for true; save reads the same
        // mapping back.
        if (value) {
            findViewById<RadioGroup>(R.id.rg_boolean).check(findViewById<RadioGroup>(R.id.rg_boolean).getChildAt(1).id)
        } else {
            findViewById<RadioGroup>(R.id.rg_boolean).check(findViewById<RadioGroup>(R.id.rg_boolean).getChildAt(0).id)
        }
        findViewById<RadioGroup>(R.id.rg_boolean).visibility = View.VISIBLE

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Turns the checked button id into its child index: index 0 reports false, and any
            // other result reports true.
            if (findViewById<RadioGroup>(R.id.rg_boolean).indexOfChild(findViewById<RadioGroup>(R.id.rg_boolean).findViewById<View>(findViewById<RadioGroup>(R.id.rg_boolean).checkedRadioButtonId)) == 0) {
                listener.invoke(key, false)
            } else {
                listener.invoke(key, true)
            }
        }
    }

    private fun setupForFloat(key: String, value: Float, listener: (String, Any?) -> Unit) {
        findViewById<RadioGroup>(R.id.rg_boolean).visibility = View.GONE
        findViewById<EditText>(R.id.et_value).setText(value.toString())
        findViewById<EditText>(R.id.et_value).inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        findViewById<EditText>(R.id.et_value).visibility = View.VISIBLE

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Blank input saves 0F; text that does not parse, such as "1.2.3", makes toFloatOrNull
            // return null, so no callback fires.
            if (findViewById<EditText>(R.id.et_value).text.isNullOrBlank()) {
                listener.invoke(key, 0F)
            } else {
                findViewById<EditText>(R.id.et_value).text.toString().toFloatOrNull()?.let { listener.invoke(key, it) }
            }
        }
    }

    private fun setupForInt(key: String, value: Int, listener: (String, Any?) -> Unit) {
        findViewById<RadioGroup>(R.id.rg_boolean).visibility = View.GONE
        findViewById<EditText>(R.id.et_value).setText(value.toString())
        findViewById<EditText>(R.id.et_value).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<EditText>(R.id.et_value).visibility = View.VISIBLE

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Out-of-range input such as 2147483648 fails toIntOrNull, so nothing is saved; blank
            // input saves 0.
            if (findViewById<EditText>(R.id.et_value).text.isNullOrBlank()) {
                listener.invoke(key, 0)
            } else {
                findViewById<EditText>(R.id.et_value).text.toString().toIntOrNull()?.let { listener.invoke(key, it) }
            }
        }
    }

    private fun setupForLong(key: String, value: Long, listener: (String, Any?) -> Unit) {
        findViewById<RadioGroup>(R.id.rg_boolean).visibility = View.GONE
        findViewById<EditText>(R.id.et_value).setText(value.toString())
        findViewById<EditText>(R.id.et_value).inputType = InputType.TYPE_CLASS_NUMBER
        findViewById<EditText>(R.id.et_value).visibility = View.VISIBLE

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            if (findViewById<EditText>(R.id.et_value).text.isNullOrBlank()) {
                listener.invoke(key, 0L)
            } else {
                // Same rules as the Int editor but with the Long range; "9223372036854775808"
                // yields no callback.
                findViewById<EditText>(R.id.et_value).text.toString().toLongOrNull()?.let { listener.invoke(key, it) }
            }
        }
    }

    private fun setupForString(key: String, value: String, listener: (String, Any?) -> Unit) {
        findViewById<RadioGroup>(R.id.rg_boolean).visibility = View.GONE
        findViewById<EditText>(R.id.et_value).setText(value)
        findViewById<EditText>(R.id.et_value).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        findViewById<EditText>(R.id.et_value).visibility = View.VISIBLE

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Text is saved as typed with no blank check, so an empty field stores an empty string
            // rather than a default.
            listener.invoke(key, findViewById<EditText>(R.id.et_value).text.toString())
        }
    }
}
