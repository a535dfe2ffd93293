/*
 * Presenter for the policy overview screen. It loads either one policy or one account from
 * ViewingAccountHolder, keeps it, and tells the view which header to fill and which actions to
 * hide, show or disable. Each action method builds the next fragment, choosing a policy-specific
 * screen when a policy is loaded and otherwise a CombinedOvr screen for the account. It then posts
 * a StartFragmentEvent on the default EventBus. When neither policy nor account was found, those
 * action methods post nothing.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragmentBuilder;
import com.selvedex.pioneer_mutual.view.claim.agent.AgentFragmentBuilder;
import com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListFragmentBuilder;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentFragment;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.MakeChangesFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragmentBuilder;

import de.greenrobot.event.EventBus;

public class PolicyOvrPresenter extends BasePresenter implements IPolicyOvrPresenter {

    private final IPolicyOvrView policyOvrView;
    private final StringPreference authInfo;
    private final String makeChangesUrl;

    /**
     * Usually only one of these is set, by whichever of getPolicy or getAccount the fragment
     * called; every action checks policy before account.
     */
    private Policy policy;
    private Account account;

    public PolicyOvrPresenter(IPolicyOvrView policyOvrView, StringPreference authInfo, String makeChangesUrl) {
        this.policyOvrView = policyOvrView;
        this.authInfo = authInfo;
        this.makeChangesUrl = makeChangesUrl;
    }

    @Override
    public void getPolicy(String policyNumber) {
        policy = ViewingAccountHolder.getPolicyByNumber(policyNumber);
        // If the lookup fails, the view is left unpopulated and policy stays null.
        if (policy == null) return;
        policyOvrView.populateHeader(policy);
        // Workmancomp policies get the report-claim action disabled.
        if (policy.getPolicyCategory() == PolicyCategory.Workmancomp)
            policyOvrView.disableReportClaim();
        // A null or empty vehicle list hides proof of insurance, so the proof action stays visible
        // only for policies that have at least one vehicle.
        if (policy.getVehicles() == null || policy.getVehicles().size() == 0)
            policyOvrView.hideProofOfInsurance();
        // Make changes appears only when IPC is allowed, the type is exactly "Personal Auto
        // Policy" and the status is "Active" or "Pending Cancel"; a policy with status
        // "Cancelled", for example, never triggers showMakeChanges.
        if (policy.getIsIPCAllowed() && policy.getPolicyType().equals("Personal Auto Policy") && (policy.getStatus().equals("Active") || policy.getStatus().equals("Pending Cancel")))
            policyOvrView.showMakeChanges();
    }

    private boolean checkForAutoPolicy(Account account) {
        // Stops at the first Auto policy found; an account with no policies returns false.
        for (Policy p : account.getPolicies())
            if (p.getPolicyCategory() == PolicyCategory.Auto)
                return true;

        return false;
    }

    @Override
    public void getAccount(int accountNumber) {
        account = ViewingAccountHolder.getAccount(accountNumber);
        if (account == null) return;
        policyOvrView.populateHeader(account);
        // The account view keeps proof of insurance only when at least one of its policies is
        // Auto.
        if (!checkForAutoPolicy(account))
            policyOvrView.hideProofOfInsurance();
    }

    @Override
    public final void makePayment() {
        MakePaymentFragment fragment = null;
        if (policy != null) {
            // Payment is always keyed by account number, even when the screen shows a single
            // policy.
            fragment = new MakePaymentFragmentBuilder(policy.getAccountNumber()).build();
        } else if (this.account != null) {
            fragment = new MakePaymentFragmentBuilder(account.getNumber()).build();
        }
        if (fragment != null)
            EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    @Override
    public final void reportAClaim() {
        BaseFragment fragment = null;
        if (policy != null) {
            fragment = new AddClaimFragmentBuilder(policy).build();
        } else if (this.account != null) {
            // Each account-level action opens the same CombinedOvr screen, but with its own second
            // argument (1 to 5), so the five actions remain distinguishable there.
            fragment = new CombinedOvrFragmentBuilder(account.getNumber(), 1).build();
        }
        if (fragment != null)
            EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    @Override
    public final void viewClaims() {
        BaseFragment fragment = null;
        if (this.policy != null) {
            fragment = new ClaimListFragmentBuilder().policy(this.policy).build();
        } else if (this.account != null) {
            fragment = new CombinedOvrFragmentBuilder(account.getNumber(), 2).build();
        }
        if (fragment != null)
            EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    @Override
    public final void contactAgent() {
        BaseFragment fragment = null;
        if (this.policy != null) {
            // A policy without an agency opens no agent screen.
            if (this.policy.getAgency() != null)
                fragment = new AgentFragmentBuilder(this.policy.getAgency().getId()).build();
        } else if (this.account != null) {
            fragment = new CombinedOvrFragmentBuilder(account.getNumber(), 3).build();
        }
        if (fragment != null)
            EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    @Override
    public final void viewProofOfInsurance() {
        BaseFragment fragment = null;
        if (this.policy != null) {
            // Proof and summary screens are opened by the policy number.
            fragment = new PolicyProofFragmentBuilder().policyId(policy.getNumber()).build();
        } else if (this.account != null) {
            fragment = new CombinedOvrFragmentBuilder(account.getNumber(), 4).build();
        }
        if (fragment != null)
            EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    @Override
    public final void viewPolicySummary() {
        BaseFragment fragment = null;
        if (this.policy != null) {
            fragment = new PolicySummaryFragmentBuilder(policy.getNumber()).build();
        } else if (this.account != null) {
            fragment = new CombinedOvrFragmentBuilder(account.getNumber(), 5).build();
        }
        if (fragment != null)
            EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    @Override
    public final void viewMakeChanges() {
        // makeChangesUrl serves as a String.format pattern with the policy number as its argument,
        // and the stored auth token goes with it; the four animation ids drive the slide-in and
        // slide-out transitions.
        StartFragmentEvent e = new StartFragmentEvent(new MakeChangesFragmentBuilder(this.authInfo.get(), String.format(this.makeChangesUrl, this.policy.getNumber())).build(), false, R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        EventBus.getDefault().post(e);
    }
}
