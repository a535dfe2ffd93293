/*
 * Three payment method kinds, each with a fixed int code (0, 1, 2) that getMethodType returns
 * regardless of declaration order.
 */
package com.selvedex.pioneer_mutual.data.model;

public enum PaymentMethodType {

    BANK_ACCOUNT(0),
    CREDIT_CARD(1),
    DEBIT_CARD(2);

    private int methodType;

    private PaymentMethodType(int methodType) {
        this.methodType = methodType;
    }

    public int getMethodType() {
        return methodType;
    }
}
