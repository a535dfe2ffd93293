package com.mm.view.editor.model

import android.view.View

/**
 * A list item that shows the editor of its view, where a plain View item shows only its row.
 */
class ViewEditModel(val view: View)
