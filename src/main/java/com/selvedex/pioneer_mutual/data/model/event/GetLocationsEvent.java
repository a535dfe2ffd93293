/*
 * Holds a list of Location objects in a final field; getLocations() returns that same reference,
 * not a copy.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Location;

import java.util.List;

public class GetLocationsEvent {

    private final List<Location> locations;

    public GetLocationsEvent(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
