/*
 * Presenter for the policy list. It loads an account's policies into the view and turns a tapped
 * policy into a navigation event. getPolicies must run before onPolicyClick, because it records
 * the selectedOption the click handler later switches on. Screens are opened by posting a
 * StartFragmentEvent on the default EventBus rather than by calling the view.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragmentBuilder;
import com.selvedex.pioneer_mutual.view.claim.agent.AgentFragmentBuilder;
import com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragmentBuilder;

import de.greenrobot.event.EventBus;

public class CombinedOvrPresenter extends BasePresenter implements ICombinedOvrPresenter {

    private final ICombinedOvrView combinedOvrView;

    /**
     * Looked up by account number; it stays null when ViewingAccountHolder has no account for that
     * number.
     */
    private Account account;
    private int selectedOption;

    public CombinedOvrPresenter(ICombinedOvrView combinedOvrView) {
        this.combinedOvrView = combinedOvrView;
    }

    @Override
    public final void getPolicies(int accountNumber, int selectedOption) {
        this.selectedOption = selectedOption;
        account = ViewingAccountHolder.getAccount(accountNumber);
        if (account == null) {
            // With no account the view gets no call, so its list keeps whatever it showed before.
            return;
        }
        // Only option 4 passes "auto" to getPolicies. Every other value, including ones outside 1
        // to 5, uses the no-argument getPolicies.
        if (selectedOption != 4) {
            combinedOvrView.populatePolicies(account.getPolicies());
        } else {
            combinedOvrView.populatePolicies(account.getPolicies("auto"));
        }
    }

    @Override
    public final void onPolicyClick(Policy policy) {
        BaseFragment fragment = null;
        // Options 1 to 5 each map to one destination screen. Any other value leaves fragment null,
        // as does option 3 for a policy without an agency, and then no event is posted.
        switch (selectedOption) {
            case 1:
                fragment = new AddClaimFragmentBuilder(policy).build();
                break;
            case 2:
                fragment = new ClaimListFragmentBuilder().policy(policy).build();
                break;
            case 3:
                // A policy without an agency opens no agent screen.
                if (policy.getAgency() != null)
                    fragment = new AgentFragmentBuilder(policy.getAgency().getId()).build();
                break;
            case 4:
                // Options 4 and 5 key their destination by policy number, while option 3 uses the
                // agency id.
                fragment = new PolicyProofFragmentBuilder()
                        .policyId(policy.getNumber())
                        .build();
                break;
            case 5:
                fragment = new PolicySummaryFragmentBuilder(policy.getNumber()).build();
                break;
        }
        if (fragment != null) {
            EventBus.getDefault().post(new StartFragmentEvent(fragment, true));
        }
    }
}
