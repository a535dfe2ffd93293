/*
 * Process-wide static holder for the ViewingAccount on screen, with lookups of its accounts and
 * policies. Reading the holder while it is empty posts a LogoutEvent on the default EventBus, and
 * every lookup here reads it. isUpdated is set by setViewingAccount with a non-null value and by
 * removePolicy, and it is cleared only through setIsUpdated.
 */
package com.selvedex.pioneer_mutual.utils;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Profile;
import com.selvedex.pioneer_mutual.data.model.ViewingAccount;
import com.selvedex.pioneer_mutual.data.model.event.LogoutEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewingAccountHolder {
    private static ViewingAccount viewingAccount;

    private static boolean isUpdated;

    /**
     * Checks the holder without the LogoutEvent side effect of getViewingAccount.
     */
    public static boolean isViewingAccountSet() {
        return viewingAccount != null;
    }

    public static ViewingAccount getViewingAccount() {
        // Still returns null after posting, so callers need their own null check.
        if (viewingAccount == null) {
            EventBus.getDefault().post(new LogoutEvent());
        }

        return viewingAccount;
    }

    public static void clearViewingAccount() {
        viewingAccount = null;
    }

    public static void setViewingAccount(ViewingAccount viewingAccount) {
        if (viewingAccount != null) {
            isUpdated = true;
        }
        ViewingAccountHolder.viewingAccount = viewingAccount;

        // Stamps each policy with the number of its account. Passing null makes getAccounts find
        // nothing held, post a LogoutEvent and loop over an empty list.
        for (Account account : getAccounts()) {
            for (Policy policy : account.getPolicies()) {
                policy.setAccountNumber(account.getNumber());
            }
        }
    }

    public static Profile getProfile() {
        ViewingAccount viewingAccount = getViewingAccount();
        return (viewingAccount == null) ? null : viewingAccount.getProfile();
    }

    /**
     * Returns a new list, so changes to it leave the held account's list untouched.
     */
    public static List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();

        // When nothing is held the && stops after the first call, so only one LogoutEvent is
        // posted.
        if ((getViewingAccount() != null) && (getViewingAccount().getAccounts() != null)) {
            for (Account account : getViewingAccount().getAccounts()) {
                accounts.add(account);
            }
        }

        return accounts;
    }

    /**
     * The first account with a matching number wins.
     */
    public static Account getAccount(int identifier) {
        for (Account account : getAccounts()) {
            if (account.getNumber() == identifier) {
                return account;
            }
        }
        return null;
    }

    public static List<Policy> getPolicies(String type) {
        List<Policy> policies = new ArrayList<>();

        for (Account account : getAccounts()) {
            policies.addAll(account.getPolicies(type));
        }

        return policies;
    }

    public static Policy getPolicyByNumber(String policyNumber) {
        // Compares case-insensitively; policyNumber must be non-null.
        for (Policy policy : getPolicies(null)) {
            if (policyNumber.equalsIgnoreCase(policy.getNumber())) {
                return policy;
            }
        }
        return null;
    }

    public static Account getAccountByNumber(int accountNumber) {
        for (Account account : getAccounts()) {
            if (account.getNumber() == accountNumber) {
                return account;
            }
        }
        return null;
    }

    /**
     * Removes the first account whose number equals itemNumber from the held account's own list,
     * so later getAccounts calls no longer return it. A viewing account must be set first.
     * isUpdated is set even when nothing matches.
     */
    public static void removePolicy(int itemNumber) {
        isUpdated = true;

        List<Account> accounts = getViewingAccount().getAccounts();

        if (accounts == null) {
            return;
        }

        Iterator<Account> iterator = accounts.iterator();

        while (iterator.hasNext()) {
            Account account = iterator.next();

            if (account.getNumber() == itemNumber) {
                iterator.remove();
                break;
            }
        }
    }

    public static boolean isUpdated() {
        return isUpdated;
    }

    public static void setIsUpdated(boolean isUpdated) {
        ViewingAccountHolder.isUpdated = isUpdated;
    }
}
