/*
 * Presenter that feeds the viewing account's policies to the view and, on a tap, posts an event
 * carrying an add-claim fragment built for that policy.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragmentBuilder;

import de.greenrobot.event.EventBus;

public class SelectPolicyListPresenter extends BasePresenter implements ISelectPolicyListPresenter {

    private final ISelectPolicyListView claimPolicyListView;

    public SelectPolicyListPresenter(final ISelectPolicyListView claimPolicyListView) {
        this.claimPolicyListView = claimPolicyListView;
    }

    @Override
    public final void getPolicies() {
        // Each call appends the whole list again; the fragment calls this only while its adapter
        // is empty.
        claimPolicyListView.appendPolicies(ViewingAccountHolder.getPolicies(null));
    }

    @Override
    public final void onPolicyClick(Policy policy) {
        // Navigation is posted on the default EventBus rather than going through the view.
        EventBus.getDefault().post(new StartFragmentEvent(new AddClaimFragmentBuilder(policy).build()));
    }
}
