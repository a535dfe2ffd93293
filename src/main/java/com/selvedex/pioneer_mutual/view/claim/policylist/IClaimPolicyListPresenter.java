/*
 * Marker type for the claim list presenter; adds nothing to IPolicyListPresenter.
 */
package com.selvedex.pioneer_mutual.view.claim.policylist;

import com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter;

public interface IClaimPolicyListPresenter extends IPolicyListPresenter
{
}
