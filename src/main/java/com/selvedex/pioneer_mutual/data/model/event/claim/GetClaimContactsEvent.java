/*
 * Holds a list of claim contacts in a final field that the constructor sets once; getContacts
 * returns that same list reference.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.Contact;

import java.util.List;

public class GetClaimContactsEvent {
    private final List<Contact> contacts;

    public GetClaimContactsEvent(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
