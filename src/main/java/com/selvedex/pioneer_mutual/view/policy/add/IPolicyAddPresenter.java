/*
 * Presenter contract for adding a policy by policy number and ZIP, with a validation step first.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IPolicyAddPresenter extends IBasePresenter {
    void addPolicy(String policyNumber, String zip);

    void validate(String policyNumber, String zip);
}
