/*
 * Builds two claim overview views straight from the application context, with no activity. It
 * checks that tapping the checks header toggles its body between gone and visible and sets the
 * arrow's rotation, and that binding the same adjuster twice leaves one phone row.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExpandableViewTest {

    @Test
    public void headerTapCollapsesAndThenExpandsTheBodyTurningTheArrow() {
        ClaimChecksView view = new ClaimChecksView(RuntimeEnvironment.getApplication());
        View header = view.findViewById(R.id.rl_view_claim_checks);
        View body = view.findViewById(R.id.ln_claim_ovr_checks_collapse);
        View arrow = view.findViewById(R.id.iv_arrow);
        // The body starts expanded.
        assertEquals(View.VISIBLE, body.getVisibility());

        header.performClick();
        assertEquals(View.GONE, body.getVisibility());
        // Collapsed gives rotation 0 and expanded gives 180; both are compared with zero
        // tolerance.
        assertEquals(0f, arrow.getRotation(), 0f);

        header.performClick();
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(180f, arrow.getRotation(), 0f);
    }

    @Test
    public void theAdjusterBoundAgainListsEachPhoneOnce() {
        ClaimAdjusterView view = new ClaimAdjusterView(RuntimeEnvironment.getApplication());
        // A contact with only a role, names, an email and one phone set; every other field is
        // null.
        Contact adjuster = new Contact("adjuster", "Dana", "Reyes", null, "dreyes@insurer.example", null, null,
                null, null, null, null, null, Collections.singletonList(new Phone("Mobile", "8165550190", true)));
        view.setAdjuster(adjuster);
        // A second bind of the same contact must replace the phone rows, not add to them: one
        // phone in gives one child out.
        view.setAdjuster(adjuster);
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.phone_container)).getChildCount());
    }
}
