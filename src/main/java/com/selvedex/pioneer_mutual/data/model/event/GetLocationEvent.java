/*
 * Carries one android.location.Address, set at construction and readable through getLocation(),
 * with no setter.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import android.location.Address;

public class GetLocationEvent {

    private Address location;
    public GetLocationEvent(Address location) {
        this.location = location;
    }

    public Address getLocation() {
        return location;
    }
}
