/*
 * Builds one editor row for an ImageView: it shows the view's resource name and lets the user
 * change the view's visibility. setup must run after inflation. It keeps a private copy of the
 * target's visibility and drawable, fills the label and checks the radio button for the current
 * visibility. It then wires listeners so the radio group, the header tap and the reset icon act on
 * the target view directly.
 */
package com.mm.view.editor.custom

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.mm.view.R

class ImageViewItemView : FrameLayout {

    /**
     * Copy built by clone in setup, holding the target's visibility and drawable as they were at
     * that moment; being lateinit, it throws if read before setup.
     */
    private lateinit var view: ImageView

    /**
     * Starts false, so the first tap on the frame expands the edit group.
     */
    private var expanded : Boolean = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        attrs ?: run { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
        inflate(context, R.layout.view_item_imageview, this)
    }

    @SuppressLint("DiscouragedApi")
    fun setup(app: Application, view: ImageView) {
        // Snapshot is taken before any listener below can change the target.
        clone(view)

        try
        {
            val resources =
                app.packageManager.getResourcesForApplication(app.packageName)
            // getIdentifier gives the numeric id back; when it has no entry getResourceEntryName
            // throws, so the catch labels the row "ImageView".
            val resource = resources.getIdentifier(view.id.toString(), "image_view", app.packageName)
            findViewById<TextView>(R.id.tv_view).text = resources.getResourceEntryName(resource)
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<TextView>(R.id.tv_view).text = "ImageView"
        }

        // Radio children map by position: 0 visible, 1 invisible, 2 gone. This initial check comes
        // before the listener is attached, so it does not write back to the view.
        when (view.visibility) {
            View.VISIBLE -> {
                findViewById<RadioGroup>(R.id.rg_visibility).check(findViewById<RadioGroup>(R.id.rg_visibility).getChildAt(0).id)
            }
            View.INVISIBLE -> {
                findViewById<RadioGroup>(R.id.rg_visibility).check(findViewById<RadioGroup>(R.id.rg_visibility).getChildAt(1).id)
            }
            View.GONE -> {
                findViewById<RadioGroup>(R.id.rg_visibility).check(findViewById<RadioGroup>(R.id.rg_visibility).getChildAt(2).id)
            }
        }

        findViewById<RadioGroup>(R.id.rg_visibility).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Uses the checked button's index among the group's children; if the index is not
                // 0, 1 or 2, the view is left unchanged.
                val radioButton = findViewById<RadioGroup>(R.id.rg_visibility).findViewById<View>(findViewById<RadioGroup>(R.id.rg_visibility).checkedRadioButtonId) as RadioButton?
                val idx = findViewById<RadioGroup>(R.id.rg_visibility).indexOfChild(radioButton)

                when (idx) {
                    0 -> view.visibility = View.VISIBLE
                    1 -> view.visibility = View.INVISIBLE
                    2 -> view.visibility = View.GONE
                }
            }

        })

        // Collapse
        findViewById<View>(R.id.view_frame).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Each tap flips the flag: expanded shows the up arrow and the edit group,
                // collapsed shows the down arrow and hides the group.
                if (expanded) {
                    expanded = !expanded
                    findViewById<ImageView>(R.id.iv_collapse).setImageResource(android.R.drawable.arrow_down_float)
                    findViewById<Group>(R.id.view_edit_group).visibility = View.GONE
                }
                else {
                    expanded = !expanded
                    findViewById<ImageView>(R.id.iv_collapse).setImageResource(android.R.drawable.arrow_up_float)
                    findViewById<Group>(R.id.view_edit_group).visibility = View.VISIBLE
                }
            }
        })

        //Reset
        findViewById<ImageView>(R.id.iv_reset).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The plain name is the setup parameter (the target) and the qualified one is the
                // snapshot, so this restores the visibility captured at setup.
                view.visibility = this@ImageViewItemView.view.visibility
            }
        })

    }


    private fun clone(imageView: ImageView) {
        // New ImageView in the same context, never attached anywhere; only visibility and drawable
        // are copied.
        view = ImageView(imageView.context)
        view.visibility = imageView.visibility
        view.setImageDrawable(imageView.drawable)
    }

}
