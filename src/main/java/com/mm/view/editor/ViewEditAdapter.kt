/*
 * A recycler adapter over a mixed list of views and models, rendered by two delegates that each
 * get the app and the click callback.
 */
package com.mm.view.editor

import android.app.Application
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import com.mm.view.editor.delegate.ViewDelegate
import com.mm.view.editor.delegate.ViewModelDelegate

class ViewEditAdapter(app: Application, viewInterface: IViewEditing) : ListDelegationAdapter<List<Any>>() {

    init {
        // DelegateAdapters
        delegatesManager.addDelegate(ViewDelegate(app, viewInterface))
                .addDelegate(ViewModelDelegate(app, viewInterface))
    }

    override fun setItems(items: List<Any>) {
        super.setItems(items)
        // Every replacement redraws the whole list, since rows are not diffed.
        notifyDataSetChanged()
    }
}
