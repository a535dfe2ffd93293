/*
 * Stores a list of username/password pairs and a selected index in one app-private
 * SharedPreferences file named after the package. The list is kept as a single JSON array string
 * built and parsed by User's converters. The selected index is a separate int, where -1 means no
 * choice. initialize must run before any other call, because every method reads the lateinit
 * prefs.
 */
package com.obnevia.debugtools.multilogin.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray

object MultiLoginPreferenceHelper {

    private const val MULTI_LOGIN_USER = "multi_login_user"
    private const val MULTI_LOGIN_USER_CHOICE = "multi_login_user_choice"

    private lateinit var prefs: SharedPreferences

    fun initialize(app: Application) {
        // Repeated calls keep the first SharedPreferences instance.
        if (::prefs.isInitialized) return
        prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Overwrites the whole stored list; apply writes to disk asynchronously.
     */
    private fun setMultiLoginUsers(value: List<User>) {
        prefs.edit().putString(MULTI_LOGIN_USER, User.usersToJson(value).toString()).apply()
    }

    fun getMultiLoginUsers(): List<User> {
        val rawMultiUserJsonArray = prefs.getString(MULTI_LOGIN_USER, "")
        // A missing key reads back as the empty default, so an unset or deleted list yields an
        // empty list.
        return if (rawMultiUserJsonArray.isNullOrBlank()) {
            emptyList()
        } else {
            User.jsonToUsers(JSONArray(rawMultiUserJsonArray))
        }
    }

    fun setMultiLoginUserChoice(value: Int): Boolean {
        // commit writes synchronously and reports success, unlike the apply calls elsewhere.
        return prefs.edit().putInt(MULTI_LOGIN_USER_CHOICE, value).commit()
    }

    fun getMultiLoginUserChoice(): Int = prefs.getInt(MULTI_LOGIN_USER_CHOICE, -1)

    fun getSelectedUser(): User? {
        val index = getMultiLoginUserChoice()
        // The -1 default also covers a choice that was never stored or was deleted.
        return if (index == -1) {
            null
        } else {
            getMultiLoginUsers()[getMultiLoginUserChoice()]
        }
    }

    fun deleteAllUsers() {
        prefs.edit().remove(MULTI_LOGIN_USER).apply()
        prefs.edit().remove(MULTI_LOGIN_USER_CHOICE).apply()
    }

    /**
     * Appends to the end of the list. When no choice is stored, index 0 becomes selected: adding
     * to an empty list stores [user] with choice 0, and later additions keep the existing choice.
     */
    fun addUser(user: User) {
        val accounts = getMultiLoginUsers().toMutableList()
        accounts.add(user)
        setMultiLoginUsers(accounts)

        if (getSelectedUser() == null) {
            setMultiLoginUserChoice(0)
        }

    }
}
