/*
 * Contract for starting the claim overview load through getClaim.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IClaimOvrPresenter extends IBasePresenter
{
    void getClaim();
}
