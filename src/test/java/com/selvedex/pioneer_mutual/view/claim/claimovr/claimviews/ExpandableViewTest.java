package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.selvedex.pioneer_mutual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableViewTest {

    @Test
    public void headerTapCollapsesAndThenExpandsTheBodyTurningTheArrow() {
        ClaimChecksView view = new ClaimChecksView(RuntimeEnvironment.getApplication());
        View header = view.findViewById(R.id.rl_view_claim_checks);
        View body = view.findViewById(R.id.ln_claim_ovr_checks_collapse);
        View arrow = view.findViewById(R.id.iv_arrow);
        assertEquals(View.VISIBLE, body.getVisibility());

        header.performClick();
        assertEquals(View.GONE, body.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);

        header.performClick();
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(180f, arrow.getRotation(), 0f);
    }
}
