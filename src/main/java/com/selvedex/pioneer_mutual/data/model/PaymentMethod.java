/*
 * Holds either a card or a bank account, whichever constructor chose, plus a billing address.
 * methodType records which kind it is, and isCredit and getMaskedPaymentInfo both branch on that
 * code.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

/**
 * A card or a bank account to pay with, as entered by the user; methodType holds a
 * PaymentMethodType code.
 */
public class PaymentMethod implements Serializable {

    private int methodType;
    /**
     * Boxed, so for a bank account the month and year stay null instead of 0.
     */
    private Integer expirationMonth;
    private Integer expirationYear;
    private String cardNumber;
    private String cardType;
    private String securityCode;
    private String nameOnCard;
    private String bankAccountType;
    private String routingNumber;
    private String accountNumber;
    private String nameOnAccount;
    private Address paymentAddress;

    public PaymentMethod() {
    }

    /**
     * Card form: sets the card methodType code and leaves every bank field null.
     */
    public PaymentMethod(int expirationMonth, int expirationYear, String cardNumber, String cardType,
                         String securityCode, String nameOnCard, Address paymentAddress) {
        this.methodType = PaymentMethodType.CREDIT_CARD.getMethodType();
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.nameOnCard = nameOnCard;
        this.paymentAddress = paymentAddress;
    }

    /**
     * Bank form: sets the bank-account methodType code and leaves every card field, including the
     * expiration values, null.
     */
    public PaymentMethod(String bankAccountType, String routingNumber, String accountNumber,
                         String nameOnAccount, Address paymentAddress) {
        this.methodType = PaymentMethodType.BANK_ACCOUNT.getMethodType();
        this.bankAccountType = bankAccountType;
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
        this.nameOnAccount = nameOnAccount;
        this.paymentAddress = paymentAddress;
    }

    /**
     * Anything other than the bank-account code counts as a card, so the result rests on that
     * single comparison.
     */
    public boolean isCredit() {
        return methodType != PaymentMethodType.BANK_ACCOUNT.getMethodType();
    }

    public Address getPaymentAddress() {
        return paymentAddress;
    }

    /**
     * The card type or "Account" and the last four digits, e.g. "Visa ****1111".
     */
    public String getMaskedPaymentInfo() {
        String number = isCredit() ? cardNumber : accountNumber;
        // Keeps the last four characters; "4111111111111111" gives "1111". Math.max covers a short
        // value, so "12" gives "12", and null gives "".
        String lastFour = number == null ? "" : number.substring(Math.max(0, number.length() - 4));
        // A bank account "987654" gives "Account ****7654"; a card with a null cardType gives
        // "null ****" followed by the digits.
        return (isCredit() ? cardType : "Account") + " ****" + lastFour;
    }
}
