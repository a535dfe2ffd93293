/*
 * Shows an umbrella policy summary with the same set-up as the property view: inflate into itself,
 * wire the email button, register with the presenter. Only the policy header, the agency and one
 * coverage value are displayed. The driver, vehicle, location and insured-unit methods of the
 * interface do nothing, and so does clearCoverages. The bind methods set text without asking for
 * an invalidate or relayout.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary.type;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.InsuredUnit;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.PolicySummaryUmbrellaBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter;

import java.util.List;

import timber.log.Timber;

public class UmbrellaSummaryView extends FrameLayout implements ISummaryView {
    /**
     * Inflated once in the constructor, before the presenter is registered.
     */
    private PolicySummaryUmbrellaBinding binding;
    /**
     * Receives email clicks from this view.
     */
    private IPolicySummaryPresenter mPolicySummaryPresenter;

    public UmbrellaSummaryView(Context context, IPolicySummaryPresenter presenter) {
        super(context);

        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        binding = PolicySummaryUmbrellaBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this,
                true
        );
        binding.btnEmailPolicy.setOnClickListener(this::onEmailClick);
        // Registration happens after inflation, so binding is ready if the presenter calls a bind
        // method during setSummaryView.
        mPolicySummaryPresenter = presenter;
        mPolicySummaryPresenter.setSummaryView(this);
    }

    @Override
    public final View getView() {
        return this;
    }

    /**
     * Fills the same header fields as the property summary, including the "start - end" term and
     * the agency fallback, but does not call for a redraw.
     */
    @Override
    public void bindPolicy(Policy policy) {
        binding.summaryPolicy.tvItemPolicyName.setText(policy.getPolicyType());
        binding.summaryPolicy.tvItemPolicyId.setText(policy.getNumber());
        binding.summaryPolicy.tvItemPolicyActive.setText(policy.getStatus());
        binding.summaryPolicy.tvItemPolicyActive.setTextColor(PolicyUtil.getStatusColor(getContext(), policy.getStatus()));
        binding.summaryPolicy.tvItemPolicyOwner.setText(PolicyUtil.getAllInsuredContacts(policy));
        binding.summaryPolicy.tvItemPolicyTerm.setText(
                String.format(
                        "%s - %s",
                        TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate()),
                        TimeUtils.convertDateTimeFromServer(policy.getExpirationDate()))
        );
        binding.summaryPolicy.tvPolicyPremium.setText(StringUtils.toCurrency(policy.getTotalPolicyPremium()));
        if(policy.getAgency() != null) {
            bindAgency(policy.getAgency());
        } else {
            bindAgency(policy.getNumber());
        }
    }

    @Override
    public void bindDrivers(List<Driver> drivers) {
    }

    /**
     * A null or empty list, or a first value that is null or "", leaves tvCoverage unchanged. For
     * example, with [first "", second "1,000,000"] nothing is written, because only index 0 is
     * checked.
     */
    @Override
    public void bindCoverages(List<Coverage> coverages) {
        // only the first coverage is shown
        if(coverages != null && coverages.size() > 0 && !TextUtils.isEmpty(coverages.get(0).getValue())){
            binding.tvCoverage.setText(coverages.get(0).getValue());
        }
    }

    /**
     * Does nothing, so tvCoverage keeps whatever value was bound before.
     */
    @Override
    public void clearCoverages() {
    }

    @Override
    public void bindVehicles(List<Vehicle> vehicles) {
    }

    @Override
    public void bindLocations(List<Location> locations) {
        // only for property policies
    }

    @Override
    public void bindInsuredUnits(List<InsuredUnit> insuredUnits) {
        // only for property policies
    }

    @Override
    public void hideInsuredUnits() {
        // only for property policies
    }

    @Override
    public void showInsuredUnits() {
        // only for property policies
    }

    /**
     * Logs the click through Timber, then hands the email action to the presenter.
     */
    public final void onEmailClick(View view) {
        Timber.i("Email Policy Clicked");
        mPolicySummaryPresenter.emailPolicyClick();
    }

    /**
     * There is no null guard here, so the agency must be non-null. Both callers check it before
     * calling.
     */
    private void bindAgency(Agency agency) {
        binding.tvAgencyName.setText(agency.getName());
        binding.tvAgencyPhone.setText(agency.getPhone());
        binding.tvAgencyEmail.setText(agency.getEmail());
    }

    private void bindAgency(String policyNumber) {
        // If no account policy with this number is found, or it has no agency, the agency fields
        // are left unchanged.
        Policy policy = ViewingAccountHolder.getPolicyByNumber(policyNumber);
        if (policy == null || policy.getAgency() == null)
            return;

        bindAgency(policy.getAgency());
    }
}
