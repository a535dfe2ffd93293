/*
 * Payment record carrying schedule and receipt dates as strings, plus the amount, status,
 * confirmation number, funding account, payment method and email. The id is held as a String
 * although the full constructor takes an int, and the transient payment type is set only in memory
 * by callers and is not serialized. A nested enum names the two payment types, and a nested Error
 * class carries a single message string.
 */
package com.selvedex.pioneer_mutual.data.model;

public class Payment extends BaseModel {

    private String id;

    private String actualScheduledDate;

    private String requestedScheduledDate;

    private String dateReceived;

    /**
     * Boxed Double, so the amount may be null when unset, and callers that unbox it must check
     * first.
     */
    private Double amount;

    private String status;

    private String confirmationNumber;

    private FundingAccount fundingAccount;

    private PaymentMethod paymentMethod;

    private String email;

    /**
     * Being transient keeps this out of Java serialization and, by Gson's default, out of JSON, so
     * it is null after any round trip.
     */
    private transient TypeOfPayment typeOfPayment;

    public Payment() {
    }

    public Payment(int id, String actualScheduledDate, String requestedScheduledDate, String dateReceived, Double amount, String status, String confirmationNumber, FundingAccount fundingAccount) {
        // The int id is stored in text form, so 42 becomes "42"; the payment method and email are
        // not set here and stay null.
        this.id = String.valueOf(id);
        this.actualScheduledDate = actualScheduledDate;
        this.requestedScheduledDate = requestedScheduledDate;
        this.dateReceived = dateReceived;
        this.amount = amount;
        this.status = status;
        this.confirmationNumber = confirmationNumber;
        this.fundingAccount = fundingAccount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActualScheduledDate() {
        return actualScheduledDate;
    }

    public void setActualScheduledDate(String actualScheduledDate) {
        this.actualScheduledDate = actualScheduledDate;
    }

    public String getRequestedScheduledDate() {
        return requestedScheduledDate;
    }

    public void setRequestedScheduledDate(String requestedScheduledDate) {
        this.requestedScheduledDate = requestedScheduledDate;
    }

    public String getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(String dateReceived) {
        this.dateReceived = dateReceived;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public FundingAccount getFundingAccount() {
        return fundingAccount;
    }

    public void setFundingAccount(FundingAccount fundingAccount) {
        this.fundingAccount = fundingAccount;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public TypeOfPayment getTypeOfPayment() {
        return typeOfPayment;
    }

    public void setTypeOfPayment(TypeOfPayment typeOfPayment) {
        this.typeOfPayment = typeOfPayment;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public enum TypeOfPayment {
        BANK, CREDIT
    }

    /**
     * Plain holder for an error text; the message field is public and mutable.
     */
    public static class Error {

        public String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
