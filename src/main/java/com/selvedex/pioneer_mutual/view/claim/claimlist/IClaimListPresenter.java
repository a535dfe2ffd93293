/*
 * Actions the claim list fragment and its adapter ask of the presenter, besides those inherited
 * from IBasePresenter.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IClaimListPresenter extends IBasePresenter {
    void getClaims();

    void reportNewClaim();

    void onClaimClick(Claim claim);

    void onRetryUploadClick(String claimNumber);
}
