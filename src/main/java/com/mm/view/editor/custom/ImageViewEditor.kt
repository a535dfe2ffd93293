package com.mm.view.editor.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.mm.view.R

class ImageViewEditor : FrameLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // With no attrs the view was built in code, so default to match-parent width and
        // wrap-content height.
        attrs ?: run { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
        inflate(context, R.layout.view_imageview_editor, this)
    }

    fun setup(imageView: ImageView) {
    }

}
