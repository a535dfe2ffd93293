/*
 * Lists the setters a presenter calls to fill the payment verification screen with policy,
 * payment, address and message text.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.verify;

public interface IVerifyPaymentView {

    void setBillingAddress(String lookupAddressDisplay);
    void setPaymentInfo(String displayPaymentInfo, String cost, String todaysDate);
    void setPolicyInfo(String policyType, String policyNumber);
    void setMessages(String editMessages);
}
