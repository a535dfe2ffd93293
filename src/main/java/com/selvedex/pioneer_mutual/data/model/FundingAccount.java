/*
 * Holds one saved funding account: its server id, nickname, type, status, auto-debit flags and
 * payment method, plus a transient account kind that is kept out of serialization. Its
 * constructors cover partial states: only a payment method, only a nickname, or the full server
 * fields without a payment method. A nested Error class carries a single message.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

public class FundingAccount extends BaseModel {

    /**
     * Serialized by Gson under the key fundingId.
     */
    @SerializedName("fundingId") private String id;
    private String nickName;
    private String accountType;
    private String status;
    /**
     * Boxed so each flag can be null when absent.
     */
    private Boolean isAutoDebit;
    private Boolean isPrimaryAutoDebit;
    private Boolean saveWithPayment;
    private PaymentMethod paymentMethod;

    /**
     * Transient, so both Gson and Java serialization skip it; it lives only in memory and stays
     * null until setTypeOfAccount is called.
     */
    private transient TypeOfAccount typeOfAccount;

    public FundingAccount() {
    }

    public FundingAccount(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public FundingAccount(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The parameter is spelled nickname but fills nickName; paymentMethod and typeOfAccount stay
     * null.
     */
    public FundingAccount(String id, String nickname, String accountType, String status,
                          Boolean isAutoDebit, Boolean isPrimaryAutoDebit, Boolean saveWithPayment) {
        this.id = id;
        this.nickName = nickname;
        this.accountType = accountType;
        this.status = status;

        this.isAutoDebit = isAutoDebit;
        this.isPrimaryAutoDebit = isPrimaryAutoDebit;
        this.saveWithPayment = saveWithPayment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getIsAutoDebit() {
        return isAutoDebit;
    }

    public void setIsAutoDebit(Boolean autoDebit) {
        isAutoDebit = autoDebit;
    }

    public Boolean getIsPrimaryAutoDebit() {
        return isPrimaryAutoDebit;
    }

    public void setIsPrimaryAutoDebit(Boolean primaryAutoDebit) {
        isPrimaryAutoDebit = primaryAutoDebit;
    }

    public Boolean getSaveWithPayment() {
        return saveWithPayment;
    }

    public void setSaveWithPayment(Boolean saveWithPayment) {
        this.saveWithPayment = saveWithPayment;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public TypeOfAccount getTypeOfAccount() {
        return typeOfAccount;
    }

    public void setTypeOfAccount(TypeOfAccount typeOfAccount) {
        this.typeOfAccount = typeOfAccount;
    }

    public enum TypeOfAccount {BANK, CREDIT}

    /**
     * Has only a public message field and a constructor that sets it.
     */
    public static class Error {

        public String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
