/*
 * Holds one reserve entry as text fields plus three amounts (paid, current and incurred), each
 * with its own getter and setter. No value is derived from another, so setting paid leaves
 * incurred as it was.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

public class Reserve implements Serializable {

    private String type;
    private String status;
    private String account;
    private String adjuster;
    private String claimant;
    /**
     * The amounts are double, so sums of them can carry binary rounding error; for example, 0.1 +
     * 0.2 is not exactly 0.3.
     */
    private double paid;
    private double current;
    private double incurred;
    /**
     * entered is kept as a raw String; nothing here parses or checks its format.
     */
    private String entered;

    /**
     * After this constructor the strings start null and the three amounts start at 0.0, until
     * setters or a parser fill them.
     */
    public Reserve() {}

    /**
     * Takes values in declaration order. Neighbouring String arguments, and the three double
     * arguments, can be swapped without any compile error, so argument order matters.
     */
    public Reserve(String type,
                   String status,
                   String account,
                   String adjuster,
                   String claimant,
                   double paid,
                   double current,
                   double incurred,
                   String entered) {
        this.type = type;
        this.status = status;
        this.account = account;
        this.adjuster = adjuster;
        this.claimant = claimant;
        this.paid = paid;
        this.current = current;
        this.incurred = incurred;
        this.entered = entered;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAdjuster() {
        return adjuster;
    }

    public void setAdjuster(String adjuster) {
        this.adjuster = adjuster;
    }

    public String getClaimant() {
        return claimant;
    }

    public void setClaimant(String claimant) {
        this.claimant = claimant;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getIncurred() {
        return incurred;
    }

    public void setIncurred(double incurred) {
        this.incurred = incurred;
    }

    public String getEntered() {
        return entered;
    }

    public void setEntered(String entered) {
        this.entered = entered;
    }
}
