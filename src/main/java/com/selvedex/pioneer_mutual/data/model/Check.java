package com.selvedex.pioneer_mutual.data.model;

/**
 * A check issued on a claim; date is in the server's date-time format.
 */
public class Check extends BaseModel {

    private String number;
    private String sendTo;
    private String payee;
    private String date;
    private double amount;

    public String getNumber() {
        return number;
    }

    public String getSendTo() {
        return sendTo;
    }

    public String getPayee() {
        return payee;
    }

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }
}
