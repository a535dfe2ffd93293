/*
 * Walks from an account's overview to its combined proof list and back. The overview shows the
 * account's policy numbers joined by " | ", and tapping the list's auto row shows that policy's
 * proof. A single back then returns to the overview, with the proof no longer shown.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;
import com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrFragment;
import com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrFragmentBuilder;

import org.junit.Test;

public class CombinedOvrFragmentTest extends PolicyScreenTest {

    @Test
    public void anAccountsProofListsItsAutoPolicyAndBackSkipsTheList() {
        signIn("jsmith@example.com");
        show(new PolicyOvrFragmentBuilder(false).accountNumber(1001).build());
        assertEquals("PA1000101 | HO2000202", text(R.id.tv_policy_numbers));

        assertTrue(tap(R.id.tv_policy_proof) instanceof CombinedOvrFragment);
        ViewGroup rows = activity.findViewById(R.id.rv_policies);
        // The rows appear only after the list has loaded, so this waits for more than one before
        // counting them.
        await(() -> rows.getChildCount() > 1);
        // the header and the one auto policy: the homeowners policy has no proof
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).performClick();
        await(() -> text(R.id.tv_auto_cert_id).equals("PA1000101"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof PolicyOvrFragment);
        assertFalse(shown(R.id.tv_auto_cert_id));
    }
}
