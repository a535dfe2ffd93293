/*
 * Builds the auto-policy summary card. It inflates its layout, registers itself with the
 * presenter, and then fills itself as the presenter pushes data through the ISummaryView bind
 * methods. bindPolicy supplies the policy header and agency. bindCoverages fills coverage rows
 * matched by description key. bindVehicles builds a vehicle spinner whose selections go back to
 * the presenter by position, and bindDrivers adds one inflated row per driver. Coverage fields
 * start at a placeholder so any the server omits still read sensibly, and several bind methods end
 * by requesting a new layout because new text can change the card's wrap-content height.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.InsuredUnit;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.PolicySummaryAutoBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AutoSummaryView extends FrameLayout implements ISummaryView {

	private PolicySummaryAutoBinding binding;
	private IPolicySummaryPresenter mPolicySummaryPresenter;
	/**
	 * Driver rows this view added to driverContainer, kept so a later bindDrivers removes exactly
	 * those rows and leaves any other children of the container in place.
	 */
	private final List<View> mDriverRows = new ArrayList<>();

	/*======================================= Constructors =============================================*/

    public AutoSummaryView(Context context, IPolicySummaryPresenter presenter) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this as parent and attachToRoot true makes the layout a child of this
        // FrameLayout; the binding must exist before the presenter is registered below, since from
        // then on the presenter can call any bind method.
        binding = PolicySummaryAutoBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
		binding.btnEmailPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {onEmailClick(v);}
		});

        mPolicySummaryPresenter = presenter;
        mPolicySummaryPresenter.setSummaryView(this);

        // Start every coverage field at the placeholder so fields that bindCoverages never
        // receives still show the default text.
        clearCoverages();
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
        // Prefer the agency on the policy itself; otherwise look the policy up by number, and if
        // neither yields an agency the agency fields keep whatever text they had.
        if(policy.getAgency() != null){
            bindAgency(policy.getAgency());
        } else {
            bindAgency(policy.getNumber());
        }

		redraw();
    }

	@Override
	public void showInsuredUnits(){
	}

	@Override
	public void hideInsuredUnits(){
	}

	@Override
	public void bindInsuredUnits(List<InsuredUnit> insuredUnits){
	}

	@Override
	public final View getView() {
		return this;
	}

	/**
	 * Description strings that bindCoverages matches exactly and case-sensitively against
	 * Coverage.getDescription; a coverage with any other description is ignored.
	 */
	private static class CoverageKeys {
		public static final String COLLISION_TYPE = "CollisionType";
		public static final String COLLISION_DEDUCTIBLE = "CollisionDeductible";
		public static final String OTC_COVERAGE = "OTCCoverage";
		public static final String PROPERTY_DAMAGE_LIMIT = "PropertyDamageLimit";
		public static final String MINITORT = "MiniTort";
		public static final String ROADSIDE_COVERAGE = "RoadsideCoverage";
		public static final String BODILY_INJURY_LIMIT = "BodilyInjuryLimit";
		public static final String PERSONAL_INJURY = "PersonalInjuryProtection";
		public static final String PROPERTY_PROTECTION = "PropertyProtectionCoverage";
		public static final String UNINSURED_LIMIT= "UnInsuredLimit";
		public static final String UNDERINSURED_LIMIT = "UnderInsuredLimit";
	}

	@Override
	public void bindCoverages(List<Coverage> coverages) {
		String collisionType = null;
		String collisionDeductible = null;

		for (Coverage coverage : coverages) {
			String name = coverage.getDescription();
			// A switch on a null String throws NullPointerException, so coverages with no
			// description are skipped.
			if(name == null) continue;
			String value = coverage.getValue();
			// If the list holds the same description twice, the later value overwrites the earlier
			// one on screen.
			switch(name){
				// Collision type and deductible are held until the loop ends because they share
				// one text field.
				case CoverageKeys.COLLISION_TYPE:
					collisionType = value;
					break;
				case CoverageKeys.COLLISION_DEDUCTIBLE:
					collisionDeductible = value;
					break;
				case CoverageKeys.OTC_COVERAGE:
					binding.summaryVehicle.tvOtherCollision.setText(value);
					break;
				case CoverageKeys.PROPERTY_DAMAGE_LIMIT:
					binding.summaryLiability.tvPropertyDamage.setText(value);
					break;
				case CoverageKeys.MINITORT:
					binding.summaryVehicle.tvMiniTort.setText(value);
					break;
				case CoverageKeys.ROADSIDE_COVERAGE:
					binding.summaryVehicle.tvHasRoadside.setText(value);
					break;
				case CoverageKeys.BODILY_INJURY_LIMIT:
					binding.summaryLiability.tvBodilyInjury.setText(value);
					break;
				case CoverageKeys.PERSONAL_INJURY:
					binding.summaryLiability.tvPersonalInjury.setText(value);
					break;
				case CoverageKeys.PROPERTY_PROTECTION:
					binding.summaryLiability.tvPropertyProtection.setText(value);
					break;
				case CoverageKeys.UNINSURED_LIMIT:
					binding.summaryLiability.tvUninsured.setText(value);
					break;
				case CoverageKeys.UNDERINSURED_LIMIT:
					binding.summaryLiability.tvUnderinsured.setText(value);
					break;
			}
		}

		// tvCollision is set only when both parts were seen; for example, type A with deductible
		// 500 gives "A - 500". If either is missing the field keeps its previous text, which after
		// clearCoverages is the placeholder.
		if(collisionType != null && collisionDeductible != null)
			binding.summaryVehicle.tvCollision.setText(String.format("%s - %s", collisionType, collisionDeductible));

		redraw();
	}

	@Override
	public void clearCoverages(){
		// All ten coverage fields, tvCollision included, get the same placeholder string from
		// resources.
		String defaultPlaceholder = getResources().getString(R.string.coverage_default);
		binding.summaryVehicle.tvCollision.setText(defaultPlaceholder);
		binding.summaryVehicle.tvOtherCollision.setText(defaultPlaceholder);
		binding.summaryLiability.tvPropertyDamage.setText(defaultPlaceholder);
		binding.summaryVehicle.tvHasRoadside.setText(defaultPlaceholder);
		binding.summaryLiability.tvBodilyInjury.setText(defaultPlaceholder);
		binding.summaryLiability.tvPersonalInjury.setText(defaultPlaceholder);
		binding.summaryLiability.tvPropertyProtection.setText(defaultPlaceholder);
		binding.summaryLiability.tvUninsured.setText(defaultPlaceholder);
		binding.summaryLiability.tvUnderinsured.setText(defaultPlaceholder);
		binding.summaryVehicle.tvMiniTort.setText(defaultPlaceholder);
	}

	@Override
	public void bindVehicles(List<Vehicle> vehicles) {
		// A null list hides the whole vehicle section; an empty list still installs an adapter,
		// just with no items.
		if (vehicles == null) {
			Timber.i("No vehicles found");
			binding.summaryVehicle.vehicleContainer.setVisibility(GONE);
			return;
		}

		// ArrayAdapter shows each Vehicle in the spinner rows using its toString().
		ArrayAdapter<Vehicle> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, vehicles);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		binding.summaryVehicle.spVehicle.setAdapter(adapter);
		// Selections go to onItemSelectedListener, which forwards only the position, so the
		// presenter must index the same list it passed here.
		binding.summaryVehicle.spVehicle.setOnItemSelectedListener(onItemSelectedListener);

		// With zero or one vehicle there is nothing to choose between, so the spinner is disabled.
		if(vehicles.size() < 2){
			binding.summaryVehicle.spVehicle.setEnabled(false);
		}

		redraw();
	}

	@Override
	public void bindDrivers(List<Driver> drivers) {
		// Null hides the driver section; an empty list just removes the rows from the previous
		// call.
		if (drivers == null) {
			Timber.i("No drivers found");
			binding.summaryDriver.driverContainer.setVisibility(GONE);
			return;
		}

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Remove the rows from the last call first so rebinding does not show drivers twice.
		for (View row : mDriverRows) {
			binding.summaryDriver.driverContainer.removeView(row);
		}
		mDriverRows.clear();
		for (Driver driver : drivers) {
			// Inflated with the container as parent so its layout params resolve, but not
			// attached, so addView below adds it exactly once.
			View list_item = inflater.inflate(R.layout.summary_driver_item, binding.summaryDriver.driverContainer, false);

			((TextView)list_item.findViewById(R.id.tv_driver_name)).setText(driver.toString());
			((TextView)list_item.findViewById(R.id.tv_driver_date)).setText(TimeUtils.convertDateTimeFromServer(driver.getDateOfBirth()));
			((TextView)list_item.findViewById(R.id.tv_driver_license)).setText(driver.getLicenseNumber());

			binding.summaryDriver.driverContainer.addView(list_item);
			mDriverRows.add(list_item);
		}
	}

	@Override
	public void bindLocations(List<Location> locations) {
		// Locations are not shown on this card; the call does nothing.
		return;
	}

    /*======================================= OnClickListeners =============================================*/

	public final void onEmailClick(View v){
		Timber.i("Email Policy Clicked");
		// The view only reports the tap; what is emailed, and how, is up to the presenter.
		mPolicySummaryPresenter.emailPolicyClick();
	}

	/**
	 * Shared by every adapter bindVehicles installs; it passes the selected position into the
	 * vehicle list straight to the presenter.
	 */
	private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener(){
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			mPolicySummaryPresenter.vehicleItemSelected(position);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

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
     * Fallback when the policy carries no agency: look the policy up by number in
     * ViewingAccountHolder; no match or no agency leaves the agency fields unchanged.
     */
    private void bindAgency(String policyNumber){
        Policy policy = ViewingAccountHolder.getPolicyByNumber(policyNumber);
        if(policy != null && policy.getAgency() != null){
            bindAgency(policy.getAgency());
        }
    }

	/**
	 * invalidate repaints and requestLayout re-measures, needed because new text can change this
	 * wrap-content view's height.
	 */
	private void redraw(){
		invalidate();
		requestLayout();
	}
}
