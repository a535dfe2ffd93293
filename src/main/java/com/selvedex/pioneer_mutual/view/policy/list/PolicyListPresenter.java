/*
 * Presenter for the policy list. Loading reads the current accounts from the shared
 * ViewingAccountHolder and hands them straight to the view, with no background work. Row and menu
 * clicks post StartFragmentEvent on the event bus rather than navigating directly, and resuming
 * posts a tab event naming the policies tab.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;
import com.selvedex.pioneer_mutual.view.policy.editlist.EditPolicyListFragment;
import com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrFragmentBuilder;

import de.greenrobot.event.EventBus;

public class PolicyListPresenter extends BasePresenter implements IPolicyListPresenter {

    private final IPolicyListView policyListView;

    public PolicyListPresenter(IPolicyListView policyListView) {
        this.policyListView = policyListView;
    }

    @Override
    public void getPolicies() {
        // Synchronous: whatever list the holder holds now is shown, replacing the adapter's rows.
        policyListView.populatePolicies(ViewingAccountHolder.getAccounts());
    }

    @Override
    public void onPolicyClick(Policy policy) {
        // Passing true and a policy number opens the overview for one policy; the combined case
        // below passes false and an account number.
        eventBus().post(new StartFragmentEvent(
                new PolicyOvrFragmentBuilder(true).policyNumber(policy.getNumber()).build()));
    }

    @Override
    public void onCombinedPolicyClick(int accountNumber) {
        eventBus().post(new StartFragmentEvent(
                new PolicyOvrFragmentBuilder(false).accountNumber(accountNumber).build()));
    }

    @Override
    public void onMenuClick() {
        eventBus().post(new StartFragmentEvent(new EditPolicyListFragment()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on the default EventBus, marking POLICIES as the current tab each time this
        // screen resumes.
        EventBus.getDefault().post(new TabNavigationEvent(NavTabsPresenter.TabType.POLICIES));
    }
}
