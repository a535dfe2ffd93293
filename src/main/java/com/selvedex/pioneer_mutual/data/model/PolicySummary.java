/*
 * Groups a policy with vehicle and location lists that are set separately through the setters. The
 * lists are held apart from the policy's own vehicles, and each getter returns null until its
 * setter runs.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.util.List;

public class PolicySummary {

    private Policy mPolicy;
    private List<Vehicle> mVehicles;
    private List<Location> mLocations;

    public Policy getPolicy() {
        return mPolicy;
    }

    public List<Vehicle> getVehicles() {
        return mVehicles;
    }

    public List<Location> getLocations() {
        return mLocations;
    }

    public void setPolicy(Policy policy) {
        mPolicy = policy;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        mVehicles = vehicles;
    }

    public void setLocations(List<Location> locations) {
        mLocations = locations;
    }
}
