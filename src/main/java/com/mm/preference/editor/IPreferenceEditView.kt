package com.mm.preference.editor

/**
 * Receives a preference key and its new value from an edit row.
 */
interface IPreferenceEditView {

    /**
     * Called when a preference is edited.
     * @param[key] The key modified
     * @param[value] The new value.  A null value requests removal of the preference
     */
    fun onPreferenceEdited(key: String, value: Any?)

}
