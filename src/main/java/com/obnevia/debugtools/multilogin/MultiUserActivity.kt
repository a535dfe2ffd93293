/*
 * Shows the stored logins in a list, with a toolbar for going back, adding a user and deleting all
 * users. Each change to storage goes through MultiLoginPreferenceHelper and is followed by
 * adapter.updateUsers(), because the adapter keeps its own copy of the list and only rereads it
 * then. The add dialog checks both fields and stays open until they are filled. Picking a row is
 * handled inside UserAdapter, not here.
 */
package com.obnevia.debugtools.multilogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnevia.debugtools.multilogin.data.MultiLoginPreferenceHelper
import com.obnevia.debugtools.multilogin.data.User
import kotlinx.android.synthetic.main.activity_multi_user.*
import kotlinx.android.synthetic.main.dialog_add_user.view.*

class MultiUserActivity : AppCompatActivity() {
    // The one adapter for this screen; it loads its rows from the helper, not from this activity.
    private val adapter = UserAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_multi_user)
        tb_users.apply {
            setNavigationIcon(R.drawable.ic_action_navigation_arrow_back)
            setNavigationOnClickListener {
                finish()
            }
            inflateMenu(R.menu.menu_users)
            // The handler returns true for every menu item, so an unknown id is consumed and
            // nothing happens.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_add -> addUserClicked()
                    R.id.action_delete -> deleteAllUsersClicked()
                }
                true
            }
        }
        rv_users.layoutManager = LinearLayoutManager(this)
        rv_users.overScrollMode = View.OVER_SCROLL_NEVER
        rv_users.adapter = adapter
        rv_users.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Loads the stored users into the list for the first time, since the adapter starts empty.
        adapter.updateUsers()
    }

    // Nothing is deleted until OK is pressed in the confirmation dialog.
    private fun deleteAllUsersClicked() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_logins))
            .setMessage(getString(R.string.delete_logins_message))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                deleteAllUsers()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun deleteAllUsers() {
        MultiLoginPreferenceHelper.deleteAllUsers()
        // Reloads so the emptied storage shows in the list.
        adapter.updateUsers()
    }

    private fun addUserClicked() {
        // The view is inflated with no parent because the dialog supplies the container through
        // setView.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_add_user, null)
        val alert = AlertDialog.Builder(this)
            .setView(view)
            .setPositiveButton(R.string.add, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Buttons exist only after show(). Replacing the positive listener here stops the
        // automatic dismiss, so a form with errors stays open.
        alert.show()
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Both fields are always checked, so an empty username and an empty password both show
            // their errors at once.
            var formCorrect = true
            if (view.et_username.text.isEmpty()) {
                view.et_username.error = getString(R.string.must_not_be_empty_error)
                formCorrect = false
            }
            if (view.et_password.text.isEmpty()) {
                view.et_password.error = getString(R.string.must_not_be_empty_error)
                formCorrect = false
            }
            if (formCorrect) {
                val user = User(view.et_username.text.toString(), view.et_password.text.toString())
                MultiLoginPreferenceHelper.addUser(user)
                adapter.updateUsers()
                // Dismissed only after the user is saved and the list is reloaded.
                alert.dismiss()
            }
        }

    }


}
