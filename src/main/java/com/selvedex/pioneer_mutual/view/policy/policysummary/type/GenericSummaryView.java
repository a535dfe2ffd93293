/*
 * Builds a summary card that shows only the policy header, the agency contact and an email button.
 * It inflates its layout, registers with the presenter, and fills the header and agency when
 * bindPolicy is called. Every other ISummaryView data method does nothing, so the presenter can
 * drive it through the same calls as any summary view without effect on screen.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.InsuredUnit;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.PolicySummaryGenericBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter;

import java.util.List;

import timber.log.Timber;

public class GenericSummaryView extends FrameLayout implements ISummaryView {

	private PolicySummaryGenericBinding binding;
	private IPolicySummaryPresenter mPolicySummaryPresenter;

	/*======================================= Constructors =============================================*/

    public GenericSummaryView(Context context, IPolicySummaryPresenter presenter) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The layout is inflated and attached to this FrameLayout before the presenter is
		// registered, so any bind call the presenter makes afterwards finds the widgets in place.
		binding = PolicySummaryGenericBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
		binding.btnEmailPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {onEmailClick(v);}
		});

        mPolicySummaryPresenter = presenter;
        // Registration hands this view to the presenter, which fills it through bindPolicy and
        // receives email taps through onEmailClick.
        mPolicySummaryPresenter.setSummaryView(this);
    }

    /*======================================= ISummaryView implementation =============================================*/

    @Override
    public void bindPolicy(Policy policy){
        binding.summaryPolicy.tvItemPolicyName.setText(policy.getPolicyType());
        binding.summaryPolicy.tvItemPolicyId.setText(policy.getNumber());
        binding.summaryPolicy.tvItemPolicyActive.setText(policy.getStatus());
        binding.summaryPolicy.tvItemPolicyActive.setTextColor(PolicyUtil.getStatusColor(getContext(), policy.getStatus()));
        binding.summaryPolicy.tvItemPolicyOwner.setText(PolicyUtil.getAllInsuredContacts(policy));
        binding.summaryPolicy.tvItemPolicyTerm.setText(String.format("%s - %s", TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate()), TimeUtils.convertDateTimeFromServer(policy.getExpirationDate())));
        binding.summaryPolicy.tvPolicyPremium.setText(StringUtils.toCurrency(policy.getTotalPolicyPremium()));
        // Prefer the policy's own agency; otherwise look the policy up again by number, and if
        // neither has an agency the agency fields keep their current text.
        if(policy.getAgency() != null){
            bindAgency(policy.getAgency());
        } else {
            bindAgency(policy.getNumber());
        }
    }

	@Override
	public final View getView() {
		return this;
	}

	@Override
	public void bindInsuredUnits(List<InsuredUnit> insuredUnits){

	}

	@Override
	public void showInsuredUnits(){
	}

	@Override
	public void hideInsuredUnits(){
	}

	/**
	 * This card displays no coverages, vehicles, drivers, locations or insured units, so these
	 * calls return at once and the layout is never touched.
	 */
	@Override
	public void bindCoverages(List<Coverage> coverages) {
		return;
	}

	@Override
	public void clearCoverages() {
		return;
	}

	@Override
	public void bindVehicles(List<Vehicle> vehicles) {
		return;
	}

	@Override
	public void bindDrivers(List<Driver> drivers) {
		return;
	}

	@Override
	public void bindLocations(List<Location> locations) {
		return;
	}

	/*======================================= OnClickListeners =============================================*/

	public final void onEmailClick(View v){
		Timber.i("Email Policy Clicked");
		// The view only reports the tap; the presenter decides what is emailed.
		mPolicySummaryPresenter.emailPolicyClick();
	}

	/*======================================= Helpers =============================================*/

    private void bindAgency(Agency agency){
        if(agency == null){
            return;
        }

        binding.tvAgencyName.setText(agency.getName());
        binding.tvAgencyPhone.setText(agency.getPhone());
        binding.tvAgencyEmail.setText(agency.getEmail());
    }

    /**
     * Looks the policy up by number in ViewingAccountHolder; no match or a policy without an
     * agency leaves the agency fields unchanged.
     */
    private void bindAgency(String policyNumber){
        Policy policy = ViewingAccountHolder.getPolicyByNumber(policyNumber);
        if(policy != null && policy.getAgency() != null){
            bindAgency(policy.getAgency());
        }
    }
}
