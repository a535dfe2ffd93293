package com.mm.view.editor.delegate

import android.app.Application
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.mm.view.editor.IViewEditing
import com.mm.view.editor.custom.ViewEditor
import com.mm.view.editor.model.ViewEditModel

/**
 * The editor of one view; a group's "View Children" button lists its children. Its holder is not
 * recycled: an editor keeps the listeners it set up for its view, so each view gets a new one.
 */
class ViewModelDelegate(private val app: Application, private val viewInterface: IViewEditing) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is ViewEditModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ViewEditor(parent.context)) {}.apply { setIsRecyclable(false) }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as ViewEditor).setup(app, (items[position] as ViewEditModel).view, viewInterface)
    }
}
