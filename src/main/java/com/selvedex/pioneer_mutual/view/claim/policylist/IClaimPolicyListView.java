/*
 * Marker type for the claim list view; adds no methods to IPolicyListView.
 */
package com.selvedex.pioneer_mutual.view.claim.policylist;

import com.selvedex.pioneer_mutual.view.policy.list.IPolicyListView;

public interface IClaimPolicyListView extends IPolicyListView
{
}
