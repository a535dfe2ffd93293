package com.selvedex.pioneer_mutual.view.claim.policylist;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragmentBuilder;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;
import com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.list.PolicyListPresenter;

import de.greenrobot.event.EventBus;

/**
 * Routes clicks on the policy list into the claim flow and marks Claims as the active tab.
 */
public class ClaimPolicyListPresenter extends PolicyListPresenter implements IClaimPolicyListPresenter
{
    public ClaimPolicyListPresenter(IClaimPolicyListView view)
    {
        super(view);
    }

    /**
     * For claims, we start the Add Claim screen with the selected policy
     * @param policy The selected policy
     */
    @Override
    public void onPolicyClick(Policy policy)
    {
        // Whoever handles StartFragmentEvent opens Add Claim for the tapped policy.
        eventBus().post(StartFragmentEvent.of(
                new AddClaimFragmentBuilder(policy).build()));
    }

    /**
     * For claims, we start the Combined Overview Screen for the selected
     * combined view here.
     * @param combinedViewIndex The selected combined view index
     */
    @Override
    public void onCombinedPolicyClick(int combinedViewIndex) {
        // Opens the combined overview for the tapped index. The event goes to the default bus.
        EventBus.getDefault().post(new StartFragmentEvent(
                new CombinedOvrFragmentBuilder(combinedViewIndex, 1).build()));
    }

    /**
     * On Resume, we need to notify the Nav Tabs Presenter that Claims is now the Active Tab
     */
    @Override
    public void onResume()
    {
        // The tab event is posted on every resume, so the tab bar shows Claims again after the
        // user returns from elsewhere.
        super.onResume();
        // Inform the NavTabsPresenter: Claims is now the active Tab
        EventBus.getDefault().post(new TabNavigationEvent(NavTabsPresenter.TabType.CLAIMS));
    }

    /**
     * The menu button on the top does nothing here
     */
    @Override
    public void onMenuClick() {
        // Do Nothing
    }
}
