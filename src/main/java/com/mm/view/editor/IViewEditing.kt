/*
 * Callback pair through which list rows report a tapped leaf view or view group.
 */
package com.mm.view.editor

import android.view.View
import android.view.ViewGroup

interface IViewEditing {

    fun onViewClicked(view: View)

    fun onViewGroupClicked(viewGroup: ViewGroup)
}
