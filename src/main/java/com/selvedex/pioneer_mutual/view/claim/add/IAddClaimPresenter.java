/*
 * Actions the add-claim screen forwards to its presenter: reportClaim takes no policy, and the
 * other three receive the policy the view holds.
 */
package com.selvedex.pioneer_mutual.view.claim.add;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IAddClaimPresenter extends IBasePresenter {

    // **************************************************************************
    // Interactors
    // **************************************************************************
    void reportClaim();
    void roadsideClick(Policy policy);
    void autoGlassClick(Policy policy);
    void howAffectPolicyClick(Policy policy);
}
