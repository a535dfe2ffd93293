/*
 * Reuses the generic policy list screen for claims by supplying a module that binds this fragment
 * as the claim list view, titling the toolbar for claims, and building the list adapter with true
 * as its second argument.
 */
package com.selvedex.pioneer_mutual.view.claim.policylist;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.policy.list.PolicyListAdapter;
import com.selvedex.pioneer_mutual.view.policy.list.PolicyListFragment;

import java.util.Arrays;
import java.util.List;

public class ClaimPolicyListFragment extends PolicyListFragment implements IClaimPolicyListView
{
    @Override
    protected List<Object> getModules()
    {
        return Arrays.asList(new ClaimPolicyListModule(this));
    }

    @Override
    protected void setupToolbar()
    {
        // Setup the Toolbar
        binding.toolbar.setTitle(R.string.claims_title);
    }

    @Override
    protected void setupAdapter()
    {
        policyListAdapter = new PolicyListAdapter(policyListPresenter, true);
    }
}
