package com.mm.view.editor.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.mm.view.R

class ButtonEditor : FrameLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Created from code when attrs is null: match parent width, wrap content height.
        // Inflated layouts keep their own params.
        attrs ?: run { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
        inflate(context, R.layout.view_button_editor, this)
    }

    fun setup(button: Button) {
    }

}
