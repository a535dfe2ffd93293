/*
 * Feeds PreferenceModel rows into a RecyclerView, each shown by a new PreferenceItemView that
 * receives its model and the shared edit listener on bind. setItems copies the given list into
 * dataItems, so later changes to the caller's list show only after another setItems call.
 */
package com.mm.preference.editor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PreferenceEditingAdapter(private val listener: (String, Any?) -> Unit) :
    RecyclerView.Adapter<PreferenceEditingAdapter.PreferenceEditingViewHolder>() {

    private val dataItems = mutableListOf<PreferenceModel>()

    class PreferenceEditingViewHolder(val item: PreferenceItemView) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceEditingViewHolder {
        return PreferenceEditingViewHolder(PreferenceItemView(parent.context))
    }

    override fun onBindViewHolder(holder: PreferenceEditingViewHolder, position: Int) {
        holder.item.setup(dataItems[position], listener)
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

    fun setItems(data: List<PreferenceModel>) {
        dataItems.clear()
        dataItems.addAll(data)
        notifyDataSetChanged()
    }
}
