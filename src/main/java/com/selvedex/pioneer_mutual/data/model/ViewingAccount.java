/*
 * Pairs a profile with the accounts it can view, either read by Gson from accountCollection or
 * built directly by a constructor.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ViewingAccount extends BaseModel {

    private Profile profile;
    @SerializedName("accountCollection")
    private List<Account> accounts;

    public ViewingAccount() {
    }

    public ViewingAccount(Profile profile, List<Account> accounts){
        this.profile = profile;
        this.accounts = accounts;
    }

    /**
     * Wraps the single account in a new one-element ArrayList, so getAccounts returns a list that
     * callers can change.
     */
    public ViewingAccount(Profile profile, Account account){
        this.profile = profile;
        this.accounts = new ArrayList<>();
        this.accounts.add(account);
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public Profile getProfile() {
        return profile;
    }
}
