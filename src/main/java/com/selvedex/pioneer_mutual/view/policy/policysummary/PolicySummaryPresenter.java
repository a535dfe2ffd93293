/*
 * Loads one policy and drives the summary screen from the service's asynchronous result events.
 * getPolicySummary sends the first request. The GetPolicyEvent handler picks a layout by category;
 * for property, auto and umbrella policies it sends a second request, and the Locations, Vehicles
 * or Coverages handler then hides the progress. Selection calls from the summary view re-pick a
 * location, insured unit or vehicle from the stored lists and rebind coverages. Results reach the
 * fragment through iPolicySummaryView and the detail layout through mSummaryView, which stays null
 * until setSummaryView is called.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.InsuredUnit;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.data.model.event.GetCoveragesEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetDriversEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationsEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetPolicyEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetVehiclesEvent;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.ISummaryView;

import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class PolicySummaryPresenter extends BasePresenter implements IPolicySummaryPresenter {

    private final IPolicySummaryView iPolicySummaryView;
    private final IPolicyService mPolicyService;
    /**
     * The last loaded policy. emailPolicyClick reads its number, so it needs a non-null policy to
     * have arrived first.
     */
    private Policy mPolicy;
    /**
     * Set by the vehicles event; vehicleItemSelected positions index into this list.
     */
    private List<Vehicle> mVehicles;
    private Vehicle mSelectedVehicle;
    /**
     * Set by the locations event; locationItemSelected positions index into this list.
     */
    private List<Location> mLocations;
    private Location mSelectedLocation;
    /**
     * Belongs to mSelectedLocation. Its coverages take precedence over the location's own.
     */
    private InsuredUnit mSelectedInsuredUnit;
    /**
     * Null until a summary view registers, so most uses check it first.
     */
    private ISummaryView mSummaryView;


    public PolicySummaryPresenter(IPolicySummaryView iPolicySummaryView, IPolicyService policyService) {
        this.iPolicySummaryView = iPolicySummaryView;
        this.mPolicyService = policyService;
    }

    @Override
    public void getPolicySummary(String policyNumber) {
        // This progress stays up until the handler that ends the request chain hides it.
        iPolicySummaryView.showProgress(R.string.service_progress_get_policy);

        mPolicyService.getPolicy(policyNumber);
    }

    @Override
    public void setSummaryView(ISummaryView mSummaryView) {
        this.mSummaryView = mSummaryView;
    }

    @Override
    public void emailPolicyClick() {
        // Confirmation is shown before the request is sent and does not wait for its outcome.
        iPolicySummaryView.showEmailSuccessMsg();
        mPolicyService.sendEmailPolicyDeclaration(mPolicy.getNumber(), ViewingAccountHolder.getProfile().getLogin());
    }

    @Override
    public void vehicleItemSelected(int position) {
        Timber.i("Vehicle selection changed");
        setSelectedVehicle(position);
    }

    @Override
    public void locationItemSelected(int position) {
        Timber.i("Location selection changed");
        setSelectedLocation(position);
    }

    @Override
    public void insuredUnitSelected(int position) {
        Timber.i("Insured selection changed");
        setSelectedInsuredUnit(position);
    }

    //region -- Event Handlers
    public final void onEventMainThread(GetPolicyEvent event) {
        Timber.i("Got Policy");

        // Taken once, so whichever follow-up request fires receives the same timestamp.
        final DateTime latestPolicyTimestamp = DateTime.now();
        mPolicy = event.policy;
        if (mPolicy == null) {
            Timber.i("Policy returned is null");
            // A null policy leaves the screen instead of showing an empty summary.
            popBackStack();
        } else {    //Bind policy to policy view
            // The commercial flag is checked first, so a commercial policy of any category gets
            // the generic layout. This path sends no second request, so progress ends here.
            if (mPolicy.getIsCommercial() || mPolicy.getPolicyCategory() == PolicyCategory.Workmancomp) {
                iPolicySummaryView.addGenericPolicy(mPolicy);
                iPolicySummaryView.hideProgress();
            } else if (mPolicy.getPolicyCategory() == PolicyCategory.Property) {
                iPolicySummaryView.addPropertyPolicy(mPolicy);
                // Progress stays up with a new message until GetLocationsEvent arrives.
                iPolicySummaryView.setProgressMessage(R.string.service_progress_get_locations);
                mPolicyService.getLocations(mPolicy.getNumber(), latestPolicyTimestamp);
            } else if (mPolicy.getPolicyCategory() == PolicyCategory.Auto) {
                iPolicySummaryView.addAutoPolicy(mPolicy);
                iPolicySummaryView.setProgressMessage(R.string.service_progress_get_vehicles);
                mPolicyService.getVehicles(mPolicy.getNumber(), latestPolicyTimestamp);

                if (mSummaryView != null) {
                    // Drivers come embedded in the policy and are bound right away, alongside the
                    // vehicle request.
                    mSummaryView.bindDrivers(mPolicy.getDrivers());
                }
            } else if (mPolicy.getPolicyCategory() == PolicyCategory.Umbrella) {
                iPolicySummaryView.addUmbrellaPolicy(mPolicy);
                iPolicySummaryView.setProgressMessage("Retrieving Coverages");
                mPolicyService.getCoverages(mPolicy.getNumber(), latestPolicyTimestamp);
            }

            if (mSummaryView != null) {
                // Runs after the category's add call for every non-null policy, including generic
                // ones.
                mSummaryView.bindPolicy(mPolicy);
            }
        }
    }

    public final void onEventMainThread(GetLocationsEvent event) {
        Timber.i("Got Locations");

        mLocations = event.getLocations();
        if (!ListUtils.isEmpty(mLocations)) {
            // The first location is preselected, along with its first insured unit if it has any.
            mSelectedLocation = mLocations.get(0);

            List<InsuredUnit> mSelectedInsuredUnits = mSelectedLocation.getInsuredUnits();
            mSelectedInsuredUnit = ListUtils.isEmpty(mSelectedInsuredUnits) ? null : mSelectedInsuredUnits.get(0);

            // The unit picker appears only for two or more units. For example, 3 units show and
            // bind all three with unit 0 selected, while 0 or 1 units hide it.
            if (mSelectedInsuredUnits != null && mSelectedInsuredUnits.size() > 1) {
                if (mSummaryView != null) {
                    mSummaryView.showInsuredUnits();
                    mSummaryView.bindInsuredUnits(mSelectedLocation.getInsuredUnits());
                }
            } else {
                if (mSummaryView != null) {
                    mSummaryView.hideInsuredUnits();
                }
            }

            setPropertyCoverage();
        }

        if (mSummaryView != null) {
            // Bound even when the list is null or empty, so the view still receives the result.
            mSummaryView.bindLocations(mLocations);
        }

        // Ends the progress started in getPolicySummary for property policies.
        iPolicySummaryView.hideProgress();
    }

    public final void onEventMainThread(GetVehiclesEvent event) {
        Timber.i("Got Vehicles");

        mVehicles = event.getVehicles();
        if (!ListUtils.isEmpty(mVehicles)) {
            // The first vehicle is preselected and its coverages shown.
            mSelectedVehicle = mVehicles.get(0);
            setVehicleCoverage();
        }

        if (mSummaryView != null) {
            mSummaryView.bindVehicles(mVehicles);
        }

        iPolicySummaryView.hideProgress();
    }

    public final void onEventMainThread(GetDriversEvent event) {
        Timber.i("Got Drivers");

        if (mSummaryView != null) {
            mSummaryView.bindDrivers(event.getDrivers());
        }

        iPolicySummaryView.hideProgress();
    }

    /**
     * The umbrella path's follow-up result; coverages are bound as received.
     */
    public final void onEventMainThread(GetCoveragesEvent event) {
        if (mSummaryView != null) {
            mSummaryView.bindCoverages(event.getCoverages());
        }

        iPolicySummaryView.hideProgress();
    }
    //endregion

    //region -- Private Helpers

    /**
     * Set the selected location
     *
     * @param position
     */
    private void setSelectedLocation(int position) {
        iPolicySummaryView.showProgress();

        // A position at or beyond the list size, e.g. 5 with 3 locations, clears the selection and
        // the coverages.
        if (mLocations != null && position < mLocations.size()) {
            mSelectedLocation = mLocations.get(position);
            // Choosing a location resets the insured unit to that location's first.
            mSelectedInsuredUnit = ListUtils.isEmpty(mSelectedLocation.getInsuredUnits()) ? null : mSelectedLocation.getInsuredUnits().get(0);

            if (mSummaryView != null) {
                // Units are rebound but the picker's visibility is not changed here.
                mSummaryView.bindInsuredUnits(mSelectedLocation.getInsuredUnits());
            }

            setPropertyCoverage();
            iPolicySummaryView.hideProgress();
        } else {
            mSelectedLocation = null;
            clearCoverages();
            iPolicySummaryView.hideProgress();
        }
    }

    /**
     * Set the insured unit to selected
     *
     * @param position
     */
    private void setSelectedInsuredUnit(int position) {
        iPolicySummaryView.showProgress();

        // Requires a selected location with a unit list; otherwise the unit and coverages are
        // cleared.
        if (mSelectedLocation != null && mSelectedLocation.getInsuredUnits() != null && position < mSelectedLocation.getInsuredUnits().size()) {
            mSelectedInsuredUnit = mSelectedLocation.getInsuredUnits().get(position);

            setPropertyCoverage();
            iPolicySummaryView.hideProgress();
        } else {
            mSelectedInsuredUnit = null;
            clearCoverages();
            iPolicySummaryView.hideProgress();
        }
    }

    /**
     * Set the vehicle to selected
     *
     * @param position
     */
    private void setSelectedVehicle(int position) {
        iPolicySummaryView.showProgress();

        if (mVehicles != null && position < mVehicles.size()) {
            mSelectedVehicle = mVehicles.get(position);

            setVehicleCoverage();
            iPolicySummaryView.hideProgress();
        } else {
            mSelectedVehicle = null;
            clearCoverages();
            iPolicySummaryView.hideProgress();
        }
    }

    /**
     * Set the coverages on the summary view for a property policy
     */
    private void setPropertyCoverage() {
        // Precedence is unit coverages, then location coverages, then clear. A unit with an empty
        // list under a location with 2 coverages shows the location's 2.
        if (mSelectedInsuredUnit != null && !ListUtils.isEmpty(mSelectedInsuredUnit.getCoverages())) {
            mSummaryView.bindCoverages(mSelectedInsuredUnit.getCoverages());
        } else {
            if (mSelectedLocation != null && !ListUtils.isEmpty(mSelectedLocation.getCoverages())) {
                mSummaryView.bindCoverages(mSelectedLocation.getCoverages());
            } else {
                clearCoverages();
            }
        }
    }

    /**
     * Set the coverages on the summary view for a vehicle
     */
    private void setVehicleCoverage() {
        if (mSelectedVehicle != null) {
            // Vehicle coverages are bound as-is, even when empty, unlike the property path's
            // fallback.
            mSummaryView.bindCoverages(mSelectedVehicle.getCoverages());
        } else {
            clearCoverages();
        }
    }

    /**
     * Clear coverages on summary view
     */
    private void clearCoverages() {
        if (mSummaryView != null) {
            mSummaryView.clearCoverages();
        }
    }
//endregion
}
