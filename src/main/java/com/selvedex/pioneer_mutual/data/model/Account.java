/*
 * Holds one account's billing state as read from the server and turns it into display text.
 * Amounts are kept as floats and formatted through one shared currency formatter. Policy helpers
 * filter or join the policy list and treat a null list as empty. The due-amount helpers subtract
 * pending payments and clamp at zero, so they never show a negative figure. Message lookup scans
 * the messageList field that the base model supplies.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Account extends BaseModel {

    private int number;
    private float currentAmountDue;
    private float pendingAmountPaid;
    private float lastPaymentAmount;
    private float accountBalance;

    /**
     * Gson fills this list from the policyCollection key rather than from the field name, and it
     * stays null when that key is absent, which the helpers below allow for.
     */
    @SerializedName("policyCollection")
    private List<Policy> policies;

    private float minimumPaymentAmount;
    private float maximumPaymentAmount;
    private boolean isEftEnrolled;
    private boolean isPastDue;
    private boolean isPaymentAllowed;
    private String dateDueCurrent;
    private String dateDueExtended;
    private String dateLastPayment;
    private String paymentPlanDescription;

    /**
     * The full constructor never sets these fields, pastDueAmount or paymentPlanDescription, so an
     * Account built with it keeps 0, false or null for them.
     */
    private boolean ispifEligible;
    private float pifAmount;
    private String pifExpiration;
    private float pastDueAmount;

    /**
     * The formatter is created once, when the class loads, from the default locale, so every
     * account formats with the same symbol and grouping. For example, 1234.5f gives $1,234.50
     * under a US locale.
     */
    private static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    public Account() { }

    /**
     * Stores each argument as given, keeping the two lists by reference.
     */
    public Account(int number, float currentAmountDue, float pendingAmountPaid, float lastPaymentAmount,
                   float accountBalance, boolean isEftEnrolled, boolean isPastDue,
                   boolean isPaymentAllowed, String dateDueCurrent, String dateDueExtended,
                   String dateLastPayment, List<Policy> policies, List<Message> messageList,
                   float minimumPaymentAmount, float maximumPaymentAmount) {

        this.number = number;
        this.currentAmountDue = currentAmountDue;
        this.pendingAmountPaid = pendingAmountPaid;
        this.lastPaymentAmount = lastPaymentAmount;
        this.accountBalance = accountBalance;
        this.isEftEnrolled = isEftEnrolled;
        this.isPastDue = isPastDue;
        this.isPaymentAllowed = isPaymentAllowed;
        this.dateDueCurrent = dateDueCurrent;
        this.dateDueExtended = dateDueExtended;
        this.dateLastPayment = dateLastPayment;
        this.policies = policies;
        this.minimumPaymentAmount = minimumPaymentAmount;
        this.maximumPaymentAmount = maximumPaymentAmount;
        this.messageList = messageList;

    }

    public int getNumber() {
        return number;
    }

    public float getCurrentAmountDue() {
        return currentAmountDue;
    }

    public float getPendingAmountPaid() {
        return pendingAmountPaid;
    }

    public float getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public float getAccountBalance() {
        return accountBalance;
    }

    public boolean getIsEftEnrolled() {
        return isEftEnrolled;
    }

    public boolean getIsPastDue() {
        return isPastDue;
    }

    public boolean getIsPaymentAllowed() {
        return isPaymentAllowed;
    }

    public String getDateDueCurrent() {
        return dateDueCurrent;
    }

    public String getDateDueExtended() {
        return dateDueExtended;
    }

    public String getDateLastPayment() {
        return dateLastPayment;
    }

    public String getPaymentPlanDescription() {
        return paymentPlanDescription;
    }

    public boolean ispifEligible() {
        return ispifEligible;
    }

    public float getPifAmount() {
        return pifAmount;
    }

    /**
     * True only when there are at least two policies; a null list or a single policy counts as not
     * combined.
     */
    public boolean isCombined() {
        return policies != null && policies.size() > 1;
    }

    public List<Policy> getPolicies() {
        return policies;
    }

    public float getPastDueAmount() {
        return pastDueAmount;
    }

    /**
     * Returns a new list, so callers may change it without touching the account. A null type keeps
     * every policy, "auto" keeps Auto policies and "home" keeps Property ones. Any other string,
     * such as "life", yields an empty list because neither flag is set. A null policy list also
     * gives an empty list.
     */
    public List<Policy> getPolicies(String policyType) {
        boolean isAuto = "auto".equals(policyType);
        boolean isProperty = "home".equals(policyType);

        List<Policy> policies = new ArrayList<>();
        if (this.policies != null) {
            for (Policy eachPolicy : this.policies) {
                if (policyType == null ||
                        (isAuto && eachPolicy.getPolicyCategory() == PolicyCategory.Auto) ||
                                (isProperty && eachPolicy.getPolicyCategory() == PolicyCategory.Property)) {
                    policies.add(eachPolicy);
                }
            }
        }

        return policies;
    }

    /**
     * Joins the policy numbers with " | ", and a null or empty policy list gives an empty string.
     */
    public String getPolicyNumberListAsString() {
        StringBuilder policyListStringBuilder = new StringBuilder();
        if (policies != null) {
            for (Policy eachPolicy : policies) {
                policyListStringBuilder.append(eachPolicy.getNumber());
                policyListStringBuilder.append(" | ");
            }
            // strip the trailing separator
            if (policyListStringBuilder.length() >= 3) {
                // The length check covers the empty case. For example, numbers 101 and 202 build
                // "101 | 202 | ", and deleting the last three characters leaves "101 | 202".
                policyListStringBuilder.delete(policyListStringBuilder.length() - 3,
                policyListStringBuilder.length());
            }
        }
        return policyListStringBuilder.toString();
    }

    public float getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    public float getMaximumPaymentAmount() {
        return maximumPaymentAmount;
    }

    public String getCurrentAmountDueAsString() {
        return currencyFormat.format(getCurrentAmountDue());
    }

    public String getAccountBalanceAsString() {
        return currencyFormat.format(getAccountBalance());
    }

    public String getMinimumPaymentAmountAsString() {
        return currencyFormat.format(getMinimumPaymentAmount());
    }

    /**
     * A pastDueAmount of 50 with a pendingAmountPaid of 70 gives -20, which is clamped and
     * formatted as zero.
     */
    public String getPastDueDisplayAmountAsString() {
        float rawPastDuePaymentAmount = this.pastDueAmount - this.pendingAmountPaid;
        return rawPastDuePaymentAmount < 0f ? currencyFormat.format(0L) : currencyFormat.format(rawPastDuePaymentAmount);
    }

    /**
     * Applies the same clamp to the current amount due: 120 due with 45 pending shows 75 in
     * currency form, while 30 due with 45 pending shows zero.
     */
    public String getDueDisplayAmountAsString() {
        float rawDuePaymentAmount = this.currentAmountDue - this.pendingAmountPaid;
        return rawDuePaymentAmount < 0f ? currencyFormat.format(0L) : currencyFormat.format(rawDuePaymentAmount);
    }

    public String getMaximumPaymentAmountAsString() {
        return currencyFormat.format(getMaximumPaymentAmount());
    }

    /**
     * Joins the two formatted limits, so a minimum of 10 and a maximum of 500 give "$10.00 -
     * $500.00" under a US locale.
     */
    public String getPaymentRangeAsString() {
        return String.format("%s - %s", getMinimumPaymentAmountAsString(), getMaximumPaymentAmountAsString());
    }

    public String getLastPaymentAmountAsString() {
        return currencyFormat.format(getLastPaymentAmount());
    }

    public String getPifAmountAsString() {
        return currencyFormat.format(pifAmount);
    }

    /**
     * TimeUtils converts pifExpiration using the M/d/yyyy pattern, and this method only adds the
     * fixed prefix.
     */
    public String getPrettyPifExpirationString() {
        return "Discount available until " + TimeUtils.convertDateTimeFromServer(pifExpiration, "M/d/yyyy");
    }

    /**
     * The loop does not stop at the first match, so when several entries share the code, the last
     * one's display message wins. It returns null when none match. messageCode must not be null,
     * because equals is called on it.
     */
    public String getMessageForCode(String messageCode) {
        String returnMessage = null;
        for (Message eachMessage : messageList) {
            if (messageCode.equals(eachMessage.getCode())) {
                returnMessage = eachMessage.getDisplayMessage();
            }
        }
        return returnMessage;
    }

    @Override
    public String toString() {
        return "Account{" +
                "number=" + number +
                ", currentAmountDue=" + currentAmountDue +
                ", pendingAmountPaid=" + pendingAmountPaid +
                ", lastPaymentAmount=" + lastPaymentAmount +
                ", accountBalance=" + accountBalance +
                ", minimumPaymentAmount=" + minimumPaymentAmount +
                ", maximumPaymentAmount=" + maximumPaymentAmount +
                ", isEftEnrolled=" + isEftEnrolled +
                ", isPastDue=" + isPastDue +
                ", isPaymentAllowed=" + isPaymentAllowed +
                ", dateDueCurrent='" + dateDueCurrent + '\'' +
                ", dateDueExtended='" + dateDueExtended + '\'' +
                ", dateLastPayment='" + dateLastPayment + '\'' +
                ", paymentPlanDescription='" + paymentPlanDescription + '\'' +
                ", ispifEligible=" + ispifEligible +
                ", pifAmount=" + pifAmount +
                ", pifExpiration='" + pifExpiration + '\'' +
                ", policies=" + policies +
                ", pastDueAmount=" + pastDueAmount +
                '}';
    }
}
