/*
 * Common contract for policy summary views: a presenter receives one through setSummaryView and
 * fills it through the bind, clear, show and hide calls.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary.type;

import android.view.View;

import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.InsuredUnit;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;

import java.util.List;

public interface ISummaryView {
    void bindPolicy(Policy policy);
	void showInsuredUnits();
	void hideInsuredUnits();
	void bindInsuredUnits(List<InsuredUnit> insuredUnits);
	void bindCoverages(List<Coverage> coverages);
	void clearCoverages();
	/**
	 * Returns the widget to place on screen; AutoSummaryView and GenericSummaryView return
	 * themselves.
	 */
	View getView();
	void bindVehicles(List<Vehicle> vehicles);
	void bindDrivers(List<Driver> drivers);
	void bindLocations(List<Location> locations);
}
