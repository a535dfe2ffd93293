/*
 * Drives the add-claim screen for one policy: on each resume it binds the policy to the view and
 * decides which buttons show. Each click handler posts a StartFragmentEvent on the default
 * EventBus, carrying a newly built destination fragment. The presenter never asks the view to
 * navigate and only posts events.
 */
package com.selvedex.pioneer_mutual.view.claim.add;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimFragmentBuilder;
import com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassFragmentBuilder;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragment;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragmentBuilder;
import com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragmentBuilder;

import de.greenrobot.event.EventBus;

public class AddClaimPresenter extends BasePresenter implements IAddClaimPresenter {

    private final IAddClaimView addClaimView;
    /**
     * Set once at construction and used by initializeView and reportClaim, while the other three
     * handlers use the policy passed to them.
     */
    private final Policy policy;

    public AddClaimPresenter(IAddClaimView addClaimView, Policy policy) {
        this.addClaimView = addClaimView;
        this.policy = policy;
    }

    // **************************************************************************
    // Presenter Implementation
    // **************************************************************************
    @Override
    public void onResume() {
        super.onResume();
        initializeView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // **************************************************************************
    // IAddClaimPresenter
    // **************************************************************************
    private void initializeView() {
        addClaimView.bindPolicy(policy);

        // Only Auto shows the roadside and auto-glass buttons.
        if (policy.getPolicyCategory() == PolicyCategory.Auto) {
            addClaimView.showAutomobileOptions();
        } else {
            addClaimView.hideAutomobileOptions();
        }

        // Only Commercial hides the report button; for example, an Auto policy shows all three
        // toggled buttons, while a Commercial policy shows none of them.
        if (policy.getPolicyCategory() == PolicyCategory.Commercial) {
            addClaimView.hideReportOption();
        } else {
            addClaimView.showReportOption();
        }
    }

    @Override
    public void reportClaim() {
        // Unlike the other handlers, this uses the presenter's own policy and takes no argument.
        EventBus.getDefault().post(new StartFragmentEvent(new ReportClaimFragmentBuilder(policy).build()));
    }

    @Override
    public void roadsideClick(Policy policy) {
        EventBus.getDefault().post(new StartFragmentEvent(new RoadsideFragmentBuilder().policy(policy).build()));
    }

    @Override
    public void autoGlassClick(Policy policy) {
        EventBus.getDefault().post(new StartFragmentEvent(new AutoGlassFragmentBuilder().policy(policy).build()));
    }

    @Override
    public void howAffectPolicyClick(Policy policy) {
        // The category here comes from the policy number, not from getPolicyCategory as in
        // initializeView.
        if (PolicyCategory.from(policy.getNumber()) == PolicyCategory.Auto) {
            // An Auto result opens the CLAIM_AFFECT page; any other result opens
            // CLAIM_AFFECT_PROPERTY.
            EventBus.getDefault().post(new StartFragmentEvent(new InfoFragmentBuilder(InfoFragment.CLAIM_AFFECT).build()));
        } else {
            EventBus.getDefault().post(new StartFragmentEvent(new InfoFragmentBuilder(InfoFragment.CLAIM_AFFECT_PROPERTY).build()));
        }
    }
}
