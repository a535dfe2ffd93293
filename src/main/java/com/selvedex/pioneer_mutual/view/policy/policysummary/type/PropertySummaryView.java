/*
 * Shows a property policy summary inside a FrameLayout. The constructor registers the view with
 * the presenter, inflates the layout into itself and wires the email button. The presenter then
 * pushes policy, coverage, location and insured-unit data through the bind methods. Spinner
 * selections and email clicks go back to the presenter as positions or calls. Coverage fields are
 * matched by exact description text, and the bind methods that change content, apart from
 * clearCoverages, end with redraw.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.InsuredUnit;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.PolicySummaryPropertyBinding;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter;

import java.util.List;

import timber.log.Timber;

public class PropertySummaryView extends FrameLayout implements ISummaryView {

    /**
     * bindCoverages switches on these exact, case-sensitive strings, so a description such as
     * "dwelling" or "Dwelling " matches no key and is ignored.
     */
    private static class CoverageKeys {
        public static final String DWELLING = "Dwelling";
        public static final String LOSS_DEDUCTIBLE = "Deductible";
        public static final String OTHER_STRUCTURES = "Other Structure";
        public static final String PERSONAL_PROPERTY = "Personal Property";
        public static final String PERSONAL_LIABILITY = "Personal Liability";
        public static final String MEDICAL_PAY_OTHERS = "Medical Payment";
    }

    /**
     * Passes the spinner position of the chosen location to the presenter. Clearing the selection
     * is ignored.
     */
    private AdapterView.OnItemSelectedListener onLocationItemSelected = new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mPolicySummaryPresenter.locationItemSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Passes the spinner position of the chosen insured unit to the presenter. Clearing the
     * selection is ignored.
     */
    private AdapterView.OnItemSelectedListener onInsuredUnitSelected = new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mPolicySummaryPresenter.insuredUnitSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Set once in the constructor and used by every bind, show and hide method.
     */
    private PolicySummaryPropertyBinding binding;
    /**
     * Receives selection positions and email clicks from this view.
     */
    private IPolicySummaryPresenter mPolicySummaryPresenter;


    public PropertySummaryView(Context context, IPolicySummaryPresenter presenter) {
        super(context);
        mPolicySummaryPresenter = presenter;
        // This registration runs before the layout is inflated, so binding is still null here and
        // no bind method can work yet.
        mPolicySummaryPresenter.setSummaryView(this);

        // Full width with a wrap_content height, so the summary grows or shrinks with its text.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        // With attachToParent set to true, the inflated layout becomes a child of this
        // FrameLayout.
        binding = PolicySummaryPropertyBinding.inflate(
                        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        this,
                        true
        );

        binding.btnEmailPolicy.setOnClickListener(this::onEmailClick);

    }

    @Override
    public final View getView() {
        return this;
    }

    /**
     * Fills the header from the policy. The term shows the effective and expiration dates, each
     * converted from server format, joined as "start - end". The agency comes from the policy or,
     * failing that, from a lookup by policy number.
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
        // When the policy carries no agency, the same number is looked up through
        // ViewingAccountHolder.
        if(policy.getAgency() != null) {
            bindAgency(policy.getAgency());
        } else {
            bindAgency(policy.getNumber());
        }
        redraw();
    }

    @Override
    public void bindDrivers(List<Driver> drivers) {
    }

    /**
     * Writes each coverage value into the field named by its description. Fields with no matching
     * coverage keep their earlier text unless clearCoverages reset them. If two coverages share a
     * description, the later one in the list wins.
     */
    @Override
    public void bindCoverages(List<Coverage> coverages) {
        for (Coverage coverage: coverages) {
            // A switch on a null String throws NullPointerException, so coverages without a
            // description are skipped.
            if (coverage.getDescription() == null)
                continue;

            String value = coverage.getValue();
            switch (coverage.getDescription()) {
                case CoverageKeys.DWELLING:
                    binding.summaryCoverages.tvDwelling.setText(value); break;
                case CoverageKeys.OTHER_STRUCTURES:
                    binding.summaryCoverages.tvOtherStructures.setText(value); break;
                case CoverageKeys.PERSONAL_PROPERTY:
                    binding.summaryCoverages.tvPersonalProperty.setText(value); break;
                case CoverageKeys.LOSS_DEDUCTIBLE:
                    binding.summaryCoverages.tvLossDeductible.setText(value); break;
                case CoverageKeys.PERSONAL_LIABILITY:
                    binding.summaryCoverages.tvPersonalLiability.setText(value); break;
                case CoverageKeys.MEDICAL_PAY_OTHERS:
                    binding.summaryCoverages.tvMedicalPayOthers.setText(value); break;
                default: break;
            }
        }
        redraw();
    }

    /**
     * Resets all six coverage fields to the coverage_default string. Unlike the bind methods, it
     * does not call redraw.
     */
    @Override
    public void clearCoverages() {
        String defaultValue = getResources().getString(R.string.coverage_default);
        binding.summaryCoverages.tvDwelling.setText(defaultValue);
        binding.summaryCoverages.tvOtherStructures.setText(defaultValue);
        binding.summaryCoverages.tvPersonalProperty.setText(defaultValue);
        binding.summaryCoverages.tvLossDeductible.setText(defaultValue);
        binding.summaryCoverages.tvPersonalLiability.setText(defaultValue);
        binding.summaryCoverages.tvMedicalPayOthers.setText(defaultValue);
    }

    @Override
    public void bindVehicles(List<Vehicle> vehicles) {
    }

    /**
     * There is no empty check, so an empty list gives an empty adapter. A list of zero or one
     * location disables the spinner, since there is nothing to choose between.
     */
    @Override
    public void bindLocations(List<Location> locations) {
        ArrayAdapter<Location> adapter = new ArrayAdapter<Location>(getContext(), android.R.layout.simple_spinner_item, locations);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.summaryLocation.spLocation.setAdapter(adapter);
        binding.summaryLocation.spLocation.setOnItemSelectedListener(onLocationItemSelected);
        if (locations.size() < 2)
            binding.summaryLocation.spLocation.setEnabled(false);

        redraw();
    }

    @Override
    public void bindInsuredUnits(List<InsuredUnit> insuredUnits) {
        // An empty list returns at once and leaves the previous adapter, listener and enabled
        // state in place.
        if (ListUtils.isEmpty(insuredUnits))
            return;

        ArrayAdapter<InsuredUnit> adapter = new ArrayAdapter<InsuredUnit>(getContext(),
                        android.R.layout.simple_spinner_item,
                        insuredUnits
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.summaryInsuredUnits.spInsuredUnit.setAdapter(adapter);
        binding.summaryInsuredUnits.spInsuredUnit.setOnItemSelectedListener(onInsuredUnitSelected);
        // For example, one unit disables the spinner and three enable it. Unlike bindLocations,
        // this can also turn the spinner back on.
        binding.summaryInsuredUnits.spInsuredUnit.setEnabled(insuredUnits.size() >= 2);

        redraw();
    }

    @Override
    public void hideInsuredUnits() {
        // GONE also removes the container from layout, so it takes up no space.
        binding.insuredUnitsContainer.setVisibility(GONE);
    }

    @Override
    public void showInsuredUnits() {
        binding.insuredUnitsContainer.setVisibility(VISIBLE);
    }

    /**
     * Logs the click through Timber, then hands the email action to the presenter.
     */
    public final void onEmailClick(View view) {
        Timber.i("Email Policy Clicked");
        mPolicySummaryPresenter.emailPolicyClick();
    }

    private void bindAgency(Agency agency) {
        // Null agencies are skipped, so the agency fields keep their current text.
        if(agency == null)
            return;
        binding.tvAgencyName.setText(agency.getName());
        binding.tvAgencyPhone.setText(agency.getPhone());
        binding.tvAgencyEmail.setText(agency.getEmail());
    }

    private void bindAgency(String policyNumber) {
        // Finds the account's policy with this number. If it or its agency is missing, the agency
        // fields are left unchanged.
        Policy policy = ViewingAccountHolder.getPolicyByNumber(policyNumber);
        if (policy == null || policy.getAgency() == null)
            return;

        bindAgency(policy.getAgency());
    }

    /**
     * invalidate schedules a repaint, and requestLayout forces a re-measure. The re-measure is
     * needed because the wrap_content height can change after new text is set.
     */
    private void redraw(){
        this.invalidate();
        this.requestLayout();
    }
}
