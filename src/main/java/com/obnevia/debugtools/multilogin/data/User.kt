/*
 * Holds one pair of login credentials and converts lists of them to and from org.json arrays. Each
 * user becomes an object with two fixed keys. jsonToUsers reverses usersToJson and keeps element
 * order, so a stored list reads back in the order it was saved.
 */
package com.obnevia.debugtools.multilogin.data

import org.json.JSONArray
import org.json.JSONObject

data class User(
    val username: String,
    val password: String
) {
    companion object {
        private const val MULTI_LOGIN_USER_KEY = "multi_login_user_key"
        private const val MULTI_LOGIN_PASSWORD_KEY = "multi_login_password_key"

        /**
         * Element i of the list becomes index i of the array; an empty list gives an empty array.
         */
        fun usersToJson(users: List<User>): JSONArray {
            val userJsonArray = JSONArray()
            users.forEach { user ->
                userJsonArray.put(userToJson(user))
            }
            return userJsonArray
        }

        private fun userToJson(user: User): JSONObject {
            val jsonUser = JSONObject()
            jsonUser.put(MULTI_LOGIN_USER_KEY, user.username)
            jsonUser.put(MULTI_LOGIN_PASSWORD_KEY, user.password)
            return jsonUser
        }

        private fun jsonToUser(jsonUser: JSONObject): User {
            // getString throws JSONException when a key is absent, so one malformed entry fails
            // the whole list read.
            val multiLoginUsername = jsonUser.getString(MULTI_LOGIN_USER_KEY)
            val multiLoginPassword = jsonUser.getString(MULTI_LOGIN_PASSWORD_KEY)
            return User(multiLoginUsername, multiLoginPassword)
        }

        fun jsonToUsers(jsonUsers: JSONArray): List<User> {
            val accounts = ArrayList<User>()
            // Reads by index so the result keeps the array order; getJSONObject throws if an
            // element is not an object.
            for (i in 0 until jsonUsers.length()) {
                val jsonUser = jsonUsers.getJSONObject(i)
                val user = jsonToUser(jsonUser)
                accounts.add(user)
            }
            return accounts
        }
    }
}
