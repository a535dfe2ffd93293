/*
 * Callbacks the presenter uses to fill the screen header from a policy or an account, and to hide,
 * show or disable individual actions.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IPolicyOvrView extends IBaseView {
    void populateHeader(Policy policy);

    void populateHeader(Account account);

    void hideProofOfInsurance();

    void showMakeChanges();

    void disableReportClaim();
}
