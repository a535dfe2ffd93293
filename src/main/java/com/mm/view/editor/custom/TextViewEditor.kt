/*
 * Binds the inflated panel to one TextView so that edits apply to it live. setup first copies the
 * view's color, text and size into the panel, and only then attaches listeners. Tapping the color
 * swatch opens a picker whose choice recolors the view and both samples. Typing in the text field
 * replaces the view's text, and typing in the size field sets its size in sp.
 */
package com.mm.view.editor.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.mm.view.R

class TextViewEditor : FrameLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        attrs ?: run { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
        inflate(context, R.layout.view_textview_editor, this)
    }

    fun setup(textView: TextView) {
        val clr = textView.currentTextColor

        // Masks off alpha so the label shows six hex digits, e.g. 0xFF336699 becomes #336699.
        val colorHex: String = String.format("#%06X", 0xFFFFFF and clr)

        findViewById<TextView>(R.id.tv_textview_text_color_sample).setTextColor(clr)
        findViewById<TextView>(R.id.tv_textview_text_color_sample).text = colorHex
        findViewById<View>(R.id.view_color_sample1).setBackgroundColor(clr)

        findViewById<View>(R.id.view_color_sample1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new dialog is built on each tap and seeded with the view's current color, so
                // it opens on the latest pick.
                val dialog = ColorPickerDialog.createColorPickerDialog(context)

                dialog.setOnColorPickedListener(object : ColorPickerDialog.OnColorPickedListener{
                    override fun onColorPicked(color: Int, hexVal: String?) {
                        textView.setTextColor(color)
                        findViewById<View>(R.id.view_color_sample1).setBackgroundColor(color)
                        findViewById<TextView>(R.id.tv_textview_text_color_sample).setTextColor(color)
                        findViewById<TextView>(R.id.tv_textview_text_color_sample).text = hexVal

                    }
                })
                dialog.setLastColor(textView.currentTextColor)
                dialog.show()
            }
        })


        // EDIT TEXT
        findViewById<EditText>(R.id.et_textview_text_edit).setText(textView.text)
        findViewById<EditText>(R.id.et_textview_text_edit).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs on every keystroke and copies the whole field content into the view.
                textView.text = p0
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })


        //Convert textSize px -> sp
        val displayMetrics = resources.displayMetrics
        val scaledDensity = displayMetrics.scaledDensity

        // textSize is in pixels, and dividing by scaledDensity gives sp, e.g. 42 px at 3.0 shows
        // 14.0.
        val scaledPixel = textView.textSize / scaledDensity
        findViewById<EditText>(R.id.et_textview_text_size).setText(scaledPixel.toString())

        findViewById<EditText>(R.id.et_textview_text_size).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A blank field sets size 0. Text that does not parse as a float returns early, so
                // the last size stays.
                if (p0 == null || p0.isBlank()) {
                    textView.textSize = 0f
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, p0.toString().toFloatOrNull() ?: return)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

    }



}
