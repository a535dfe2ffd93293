/*
 * Holds one preference's key and its untyped stored value, possibly null.
 */
package com.mm.preference.editor

data class PreferenceModel(val key: String, val value: Any?)
