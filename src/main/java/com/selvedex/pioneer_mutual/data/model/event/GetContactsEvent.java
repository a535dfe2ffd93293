/*
 * Wraps a list of Contact objects; the getter hands back the very list passed to the constructor,
 * not a copy.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Contact;

import java.util.List;

public class GetContactsEvent {

    private List<Contact> contacts;
    public GetContactsEvent(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
