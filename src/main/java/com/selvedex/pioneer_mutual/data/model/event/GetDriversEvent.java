/*
 * Holds a list of Driver objects in a final field, so the reference cannot change, though the list
 * itself is not copied.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Driver;

import java.util.List;

public class GetDriversEvent {

    private final List<Driver> drivers;

    public GetDriversEvent(List<Driver> drivers) {
        this.drivers = drivers;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }
}
