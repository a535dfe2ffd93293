/*
 * Shows the helper's stored users as rows and marks the selected one. The selection is kept in two
 * places: the helper stores the index, and this adapter stores the User object. A tap writes the
 * index and then redraws the rows. updateUsers rebuilds the rows and selection from storage.
 */
package com.obnevia.debugtools.multilogin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.debugtools.multilogin.data.MultiLoginPreferenceHelper
import com.obnevia.debugtools.multilogin.data.User

class UserAdapter : RecyclerView.Adapter<UserViewHolder>() {

    /**
     * Compared with == in onBindViewHolder, so the row whose User equals this one is checked.
     */
    private var selectedUser: User? = null
    private var items: ArrayList<User> = arrayListOf()

    fun updateUsers() {
        items.clear()
        // A stored choice of -1 means no user is chosen.
        val list = MultiLoginPreferenceHelper.getMultiLoginUsers()
        val selectedIndex = MultiLoginPreferenceHelper.getMultiLoginUserChoice()
        if (list.isNotEmpty()) {
            // Reads the list a second time rather than reusing list.
            items.addAll(MultiLoginPreferenceHelper.getMultiLoginUsers())
        }
        if (selectedIndex != -1) {
            // The stored index is applied to the freshly loaded items; if it is -1, the previous
            // selectedUser is kept.
            selectedUser = items[selectedIndex]
        }
        notifyDataSetChanged()
    }

    private fun setSelectedUser(user: User) {
        selectedUser = user
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_user,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = items[position]
        holder.setUser(item, item == selectedUser)
        holder.itemView.setOnClickListener {
            // indexOf returns the first equal item; with rows [a, b], tapping b stores 1.
            MultiLoginPreferenceHelper.setMultiLoginUserChoice(items.indexOf(item))
            setSelectedUser(item)
            notifyDataSetChanged()
        }
    }


}
