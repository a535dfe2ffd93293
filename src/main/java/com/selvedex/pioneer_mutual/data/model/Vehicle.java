/*
 * Describes an insured vehicle, either parsed by Gson (id from sequenceNumber, coverages from
 * coverageCollection) or built from a LocalVehicle or from explicit values. It also renders a
 * short year, make and model label.
 */
package com.selvedex.pioneer_mutual.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Vehicle extends BaseModel implements Serializable {
    public static final String OTHER_VEHICLE = "Other";
    public static final String INJURY_CLAIM_ONLY = "Injury Claim Only";

    /**
     * id is a nullable Integer while getId returns int. getId and getIdentity therefore throw
     * NullPointerException when id was never set, as after the four-argument and LocalVehicle
     * constructors.
     */
    @SerializedName("sequenceNumber")
    private Integer id;
    private String vin;
    private String make;
    private String model;
    private int year;
    private int vehicleNumber;
    private boolean hasRoadSide;

    @SerializedName("coverageCollection")
    private List<Coverage> coverages;

    private boolean isProofAvail;

    public Vehicle() {
    }

    /**
     * year is unboxed into an int, so a null year throws here. The same holds for vehicleNumber
     * and hasRoadSide in the eight-argument constructor.
     */
    public Vehicle(String vin, String make, String model, Integer year) {
        this.vin = vin;
        this.make = make;
        this.model = model;
        this.year = year;
    }

    public Vehicle(LocalVehicle localVehicle) {
        this.vin = localVehicle.getVin();
        this.make = localVehicle.getMake();
        this.model = localVehicle.getModel();
        this.year = localVehicle.getYear();
        this.isProofAvail = localVehicle.isProofAvail();
    }

    public Vehicle(int id,
                   String vin,
                   String make,
                   String model,
                   Integer year,
                   Integer vehicleNumber,
                   Boolean hasRoadSide,
                   List<Coverage> coverages) {
        this.id = id;
        this.vin = vin;
        this.make = make;
        this.model = model;
        this.year = year;
        this.vehicleNumber = vehicleNumber;
        this.hasRoadSide = hasRoadSide;
        this.coverages = coverages;
    }

    private Vehicle(int id, int vehicleNumber) {
        this.id = id;
        this.vehicleNumber =  vehicleNumber;
    }

    public int getId() {
        return id;
    }

    public String getVin() {
        return vin;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getVehicleNumber() {
        return vehicleNumber;
    }

    public Boolean getHasRoadSide() {
        return hasRoadSide;
    }

    public boolean isProofAvail() {
        return isProofAvail;
    }

    public List<Coverage> getCoverages() {
        return coverages;
    }

    @Override
    public String toString(){
        // Example: year 2015, make "Ford" and an empty model build "2015 Ford/", then the trailing
        // slash is removed to give "2015 Ford". Year 0 with null make and model gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        builder.append(year == 0 ? "": year + " ");
        builder.append( TextUtils.isEmpty(getMake()) ? "": getMake() + "/" );
        builder.append(TextUtils.isEmpty(getModel()) ? "" : getModel());
        if(builder.length()!= 0 && builder.charAt(builder.length()-1) == '/') {
            builder.deleteCharAt(builder.length()-1);
        }
        return builder.toString();
    }

    /**
     * Returns a new Vehicle holding only id and vehicleNumber, with VIN, make, model and coverages
     * left unset. A null argument gives null.
     */
    public static Vehicle getIdentity(Vehicle vehicle) {
        if(vehicle == null) return null;
        return new Vehicle(vehicle.id, vehicle.vehicleNumber);
    }

}
