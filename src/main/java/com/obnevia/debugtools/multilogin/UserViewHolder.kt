/*
 * Fills one user row with the username, the password as plain text, and a radio button checked
 * only for the selected user.
 */
package com.obnevia.debugtools.multilogin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.debugtools.multilogin.data.User
import kotlinx.android.synthetic.main.row_user.view.*

class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setUser(user: User, selected: Boolean) {
        itemView.tv_username_value.text = user.username
        itemView.tv_password_value.text = user.password
        itemView.rb_user_selected.isChecked = selected
    }

}
