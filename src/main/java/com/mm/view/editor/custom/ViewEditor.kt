/*
 * Builds an inspector panel for one live view. setup reads the view's title, visibility,
 * background colour, padding and margins into the inflated form controls, then attaches listeners
 * that write each later edit straight back to that same view. Padding and margin fields show and
 * accept dp, converted through the display density, while the view itself stores pixels. After the
 * shared fields, setupViewTypeEditor appends a type-specific editor, or a button that passes a
 * ViewGroup to the IViewEditing listener. The inflated layout must exist before setup runs, and
 * the init block provides it by inflating on construction.
 */
package com.mm.view.editor.custom

import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.mm.view.R
import com.mm.view.editor.IViewEditing

class ViewEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * When built from code with no attributes, the panel gives itself full-width, content-height
     * layout params. Inflating with this as root adds the layout's views as children, so every
     * findViewById in setup resolves against them.
     */
    init {
        if (attrs == null) layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_editor, this)
    }

    /**
     * The margin section casts the view's layoutParams to MarginLayoutParams without checking. A
     * view with any other params type therefore makes setup throw partway through, after the
     * earlier sections are already bound.
     */
    fun setup(app: Application, view: View, viewGroupListener: IViewEditing) {
        // Configure TextView
        try {
            // Resources of the application
            val otherResources = app.packageManager.getResourcesForApplication(app.packageName)

            // Get the resources identifier
            val resourceId = otherResources.getIdentifier(view.id.toString(), "view", app.packageName)
            // Resolves the view's id to a resource entry name through the app's own Resources, and
            // the title shows that name.
            findViewById<TextView>(R.id.tv_title).text = otherResources.getResourceEntryName(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the lookup above puts this fixed title in place.
            findViewById<TextView>(R.id.tv_title).text = "ImageView"
        }

        // Configure Visibility
        findViewById<Spinner>(R.id.spinner_visibility).adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_item,
            mutableListOf( "Visible", "Invisible", "Gone")
        )
        // Positions follow the adapter list order: VISIBLE is 0, INVISIBLE is 1 and GONE is 2. Any
        // other value falls back to 0.
        findViewById<Spinner>(R.id.spinner_visibility).setSelection( run {
            when(view.visibility) {
                View.VISIBLE -> 0
                View.INVISIBLE -> 1
                View.GONE -> 2
                else -> 0
            }
        } )
        // Reverses the mapping above, so choosing "Gone" (position 2) sets View.GONE. The list
        // order and both whens must change together.
        findViewById<Spinner>(R.id.spinner_visibility).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                view.visibility = when(position) {
                    0 -> View.VISIBLE
                    1 -> View.INVISIBLE
                    2 -> View.GONE
                    else -> View.VISIBLE
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Only a plain ColorDrawable background yields a colour; any other background, or none,
        // leaves bgColor null and the label reads "null". The click and picker callbacks below
        // capture bgColor, so it carries the last picked colour from one dialog opening to the
        // next.
        var bgColor: Int? = null
        if (view.background is ColorDrawable)
            bgColor = (view.background as ColorDrawable).color

        // Masking with 0xffffff drops alpha before formatting: 0xFF336699 becomes "#336699", and a
        // fully transparent black prints "#000000".
        findViewById<TextView>(R.id.tv_view_background_color_sample).text =
            bgColor?.let { String.format("#%06X", it and 0xffffff) } ?: "null"
        bgColor?.let {
            findViewById<View>(R.id.view_color_sample2).setBackgroundColor(it)
        }
        // Each tap creates a new picker dialog. Picking a colour updates the swatch, the label
        // (with the hex string the picker supplies) and the edited view together.
        findViewById<View>(R.id.view_color_sample2).setOnClickListener {
            ColorPickerDialog.createColorPickerDialog(context).run {
                setOnColorPickedListener { color, hex ->
                    this@ViewEditor.findViewById<View>(R.id.view_color_sample2).setBackgroundColor(color)
                    this@ViewEditor.findViewById<TextView>(R.id.tv_view_background_color_sample).text = hex
                    view.setBackgroundColor(color)
                    bgColor = color
                }
                // Seeds the dialog with the last known colour, which is the original background or
                // a colour picked earlier in this setup.
                bgColor?.let { setLastColor(it) }
                show()
            }
        }

        // Configure Padding
        findViewById<EditText>(R.id.et_view_padding_left).setText(view.paddingLeft.pxToDp.toString())
        // Attached after setText, so filling in the current value does not write padding back to
        // the view. Blank text sets the side to 0; a number past the Int range changes nothing.
        findViewById<EditText>(R.id.et_view_padding_left).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updatePadding(left = 0)
                } else {
                    // A typed number is dp and converts to pixels here. Text that does not parse
                    // as an Int returns from the callback and leaves the padding as it was. With
                    // density 2.0, typing 12 sets 24 px.
                    view.updatePadding(left = (p0.toString().toIntOrNull() ?: return).dpToPx)
                }
            }
        })
        findViewById<EditText>(R.id.et_view_padding_right).setText(view.paddingRight.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_padding_right).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updatePadding(right = 0)
                } else {
                    view.updatePadding(right = (p0.toString().toIntOrNull() ?: return).dpToPx)
                }
            }
        })
        findViewById<EditText>(R.id.et_view_padding_top).setText(view.paddingTop.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_padding_top).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updatePadding(top = 0)
                } else {
                    view.updatePadding(top = (p0.toString().toIntOrNull() ?: return).dpToPx)
                }
            }
        })
        findViewById<EditText>(R.id.et_view_padding_bottom).setText(view.paddingBottom.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_padding_bottom).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updatePadding(bottom = 0)
                } else {
                    view.updatePadding(bottom = (p0.toString().toIntOrNull() ?: return).dpToPx)
                }
            }
        })

        // Configure Margin
        findViewById<EditText>(R.id.et_view_margin_left)
            .setText(run {
                // The pixel margin is shown in dp, truncated by pxToDp.
                val params = view.layoutParams as MarginLayoutParams
                params.leftMargin
            }.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_margin_left).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updateMargin(context, left = 0)
                } else {
                    // Unlike the padding fields, the raw dp number goes to updateMargin, which
                    // does the density conversion itself with rounding.
                    view.updateMargin(context, left = p0.toString().toIntOrNull() ?: return)
                }
            }
        })
        findViewById<EditText>(R.id.et_view_margin_right)
            .setText(run {
                val params = view.layoutParams as MarginLayoutParams
                params.rightMargin
            }.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_margin_right).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updateMargin(context, right = 0)
                } else {
                    view.updateMargin(context, right = p0.toString().toIntOrNull() ?: return)
                }
            }
        })
        findViewById<EditText>(R.id.et_view_margin_top)
            .setText(run {
                val params = view.layoutParams as MarginLayoutParams
                params.topMargin
            }.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_margin_top).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updateMargin(context, top = 0)
                } else {
                    view.updateMargin(context, top = p0.toString().toIntOrNull() ?: return)
                }
            }
        })
        findViewById<EditText>(R.id.et_view_margin_bottom)
            .setText(run {
                val params = view.layoutParams as MarginLayoutParams
                params.bottomMargin
            }.pxToDp.toString())
        findViewById<EditText>(R.id.et_view_margin_bottom).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrBlank()) {
                    view.updateMargin(context, bottom = 0)
                } else {
                    view.updateMargin(context, bottom = p0.toString().toIntOrNull() ?: return)
                }
            }
        })
        
        // Type-specific controls come last, after all shared fields are bound.
        setupViewTypeEditor(view, viewGroupListener)
    }

    /**
     * Adds controls by runtime type. The checks are independent ifs rather than a when, so a view
     * that matches several types gets each matching editor. android.widget.Button extends
     * TextView, so a Button receives both a TextViewEditor and a ButtonEditor, in that order.
     */
    private fun setupViewTypeEditor(view: View, viewGroupListener: IViewEditing) {
        // Emptying the container first keeps editors from an earlier setup call from piling up.
        findViewById<LinearLayout>(R.id.layout_view_type).removeAllViews()
        if (view is ViewGroup) {
            findViewById<Button>(R.id.btn_view_children).visibility = VISIBLE
            // The children button is only wired when the group has children. Its click passes the
            // group to viewGroupListener.onViewGroupClicked.
            if (view.childCount > 0) {
                findViewById<Button>(R.id.btn_view_children).text = "View Children (${view.childCount})"
                findViewById<Button>(R.id.btn_view_children).setOnClickListener {
                    viewGroupListener.onViewGroupClicked(view)
                }
            } else {
                findViewById<Button>(R.id.btn_view_children).text = "No Children"
                findViewById<Button>(R.id.btn_view_children).isEnabled = false
            }
        }
        if (view is TextView) {
            // TextView and ImageView are classes separate from ViewGroup, so for these types the
            // children button is hidden and the type editor takes its place.
            findViewById<Button>(R.id.btn_view_children).visibility = GONE
            val editor = TextViewEditor(context, null, 0)
            editor.setup(view)
            findViewById<LinearLayout>(R.id.layout_view_type).addView(editor)
        }
        if (view is ImageView) {
            findViewById<Button>(R.id.btn_view_children).visibility = GONE
            val editor = ImageViewEditor(context, null, 0)
            editor.setup(view)
            findViewById<LinearLayout>(R.id.layout_view_type).addView(editor)
        }
        if (view is Button) {
            findViewById<Button>(R.id.btn_view_children).visibility = GONE
            val editor = ButtonEditor(context, null, 0)
            editor.setup(view)
            findViewById<LinearLayout>(R.id.layout_view_type).addView(editor)
        }

    }

    /**
     * Truncates toward zero: with density 1.5, 3 dp gives 4.5 and so 4 px, whereas updateMargin
     * rounds the same value to 5.
     */
    private val Int.dpToPx: Int
        get() = (this * context.resources.displayMetrics.density).toInt()

    /**
     * Also truncates: with density 1.5, 4 px reads as 2.67 and shows as 2 dp. A padding typed as 3
     * dp therefore shows as 2 the next time setup reads it.
     */
    private val Int.pxToDp: Int
        get() = (this / context.resources.displayMetrics.density).toInt()

    /**
     * Each side given in dp is converted with round-half-up (times density, plus 0.5, then toInt),
     * and a null side keeps its current pixel margin. With density 2.75, left = 15 gives 41.25 +
     * 0.5 = 41.75, so 41 px. The same cast as in setup applies, so the view's params must be
     * MarginLayoutParams.
     */
    fun View.updateMargin(context: Context, left: Int? = null, right: Int? = null, top: Int? = null, bottom: Int? = null) {
        val params = layoutParams as MarginLayoutParams
        val d = context.resources.displayMetrics.density
        params.setMargins(
            left?.times(d)?.plus(0.5f)?.toInt() ?: params.leftMargin,
            top?.times(d)?.plus(0.5f)?.toInt() ?: params.topMargin,
            right?.times(d)?.plus(0.5f)?.toInt() ?: params.rightMargin,
            bottom?.times(d)?.plus(0.5f)?.toInt() ?: params.bottomMargin
        )
        // Reassigning layoutParams and calling requestLayout make the parent measure and place the
        // view again with the new margins.
        layoutParams = params
        requestLayout()
    }

    /**
     * Each side defaults to the view's current padding, so naming one side changes only that side.
     */
    private fun View.updatePadding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) {
        setPadding(left, top, right, bottom)
    }
}
