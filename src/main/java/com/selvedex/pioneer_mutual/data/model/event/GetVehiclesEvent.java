/*
 * Carries a list of vehicles as an event; the list reference is fixed at construction.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Vehicle;

import java.util.List;

public class GetVehiclesEvent {

    private final List<Vehicle> vehicles;

    public GetVehiclesEvent(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
