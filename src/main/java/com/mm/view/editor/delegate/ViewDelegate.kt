/*
 * Adapter delegate for the list items that are Views. Each gets a ViewItemView row set up from the
 * app and that view, and a tap on the row passes the view to the IViewEditing's onViewClicked.
 */
package com.mm.view.editor.delegate

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.mm.view.editor.IViewEditing
import com.mm.view.editor.ViewItemView

/**
 * A row naming a view; a tap opens that view's editor.
 */
class ViewDelegate(private val app: Application, private val viewInterface: IViewEditing) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is View

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ViewItemView(parent.context)) {}

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val view = items[position] as View
        (holder.itemView as ViewItemView).setupAsView(app, view)
        // The listener is replaced on every bind, so a reused row reports the view it now shows.
        holder.itemView.setOnClickListener { viewInterface.onViewClicked(view) }
    }
}
