/*
 * Realm copy of a Vehicle holding VIN, make, model, year and the proof-availability flag; the copy
 * constructor snapshots those five values, and later changes go through the setters.
 */
package com.selvedex.pioneer_mutual.data.model;

import io.realm.RealmObject;

public class LocalVehicle extends RealmObject {

    private String vin;
    private String make;
    private String model;
    private int year;
    private boolean isProofAvail;

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows.
     */
    public LocalVehicle() {
    }

    /**
     * Values are copied once; later changes to the source Vehicle are not reflected here.
     */
    public LocalVehicle(Vehicle vehicle) {
        this.vin = vehicle.getVin();
        this.make = vehicle.getMake();
        this.model = vehicle.getModel();
        this.year = vehicle.getYear();
        this.isProofAvail = vehicle.isProofAvail();
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isProofAvail() {
        return isProofAvail;
    }

    public void setProofAvail(boolean isProofAvail) {
        this.isProofAvail = isProofAvail;
    }

}
