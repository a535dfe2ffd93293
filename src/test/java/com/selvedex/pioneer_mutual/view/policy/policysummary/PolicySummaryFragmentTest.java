/*
 * Shows the summary screen for an auto, a property and an umbrella policy of one account. It
 * checks the values each kind of summary fills in, such as vehicle coverages, dwelling amounts and
 * the umbrella limit.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;

import org.junit.Test;

public class PolicySummaryFragmentTest extends PolicyScreenTest {

    @Test
    public void autoSummaryShowsVehiclesTheirCoveragesAndDrivers() {
        signIn("jsmith@example.com");
        show(PolicySummaryFragmentBuilder.newPolicySummaryFragment("PA1000101"));
        // The summary loads from the server, so each test first waits until one field holds its
        // expected value and only then reads the rest.
        await(() -> text(R.id.tv_collision).equals("Broad Form - $500"));

        // the third vehicle is still pending
        assertEquals(2, ((Spinner) activity.findViewById(R.id.sp_vehicle)).getCount());
        assertEquals("$100,000/$300,000", text(R.id.tv_bodily_injury));
        assertEquals("John Smith", text(R.id.tv_driver_name));
        assertEquals("Prairie Insurance Agency", text(R.id.tv_agency_name));
    }

    @Test
    public void propertySummaryShowsTheLocationAndItsInsuredUnitsCoverages() {
        signIn("jsmith@example.com");
        show(PolicySummaryFragmentBuilder.newPolicySummaryFragment("HO2000202"));
        await(() -> text(R.id.tv_dwelling).equals("$320,000"));

        assertEquals(2, ((Spinner) activity.findViewById(R.id.sp_insured_unit)).getCount());
        assertEquals("$32,000", text(R.id.tv_other_structures));
        assertEquals("120 Main St Kansas City, MO 64105", ((Spinner) activity.findViewById(R.id.sp_location)).getSelectedItem().toString());
    }

    @Test
    public void umbrellaSummaryShowsItsLimit() {
        signIn("jsmith@example.com");
        show(PolicySummaryFragmentBuilder.newPolicySummaryFragment("UP3000303"));
        // The wait is the whole assertion: if the limit never shows, await fails after its
        // timeout.
        await(() -> text(R.id.tv_coverage).equals("$1,000,000"));
    }
}
