/*
 * Opens a single policy's overview and checks each link on it: summary, proof, agent and
 * make-changes each open their own fragment. The make-changes fragment gets a URL built from the
 * policy number. opensAndBack taps a link, presses back and returns the fragment the tap opened,
 * so each link is tapped from the overview again.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.claim.agent.AgentFragment;
import com.selvedex.pioneer_mutual.view.policy.MakeChangesFragment;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;
import com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryFragment;
import com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragment;

import org.junit.Test;

public class PolicyOvrFragmentTest extends PolicyScreenTest {

    @Test
    public void aPolicyOpensItsSummaryProofAgentAndChanges() {
        signIn("kbrown@example.com");
        show(new PolicyOvrFragmentBuilder(true).policyNumber("PA5000505").build());
        assertEquals("PA5000505 - Active", text(R.id.tv_policy_ovr_number_active));

        assertTrue(opensAndBack(R.id.tv_policy_summary) instanceof PolicySummaryFragment);
        assertTrue(opensAndBack(R.id.tv_policy_proof) instanceof PolicyProofFragment);
        assertTrue(opensAndBack(R.id.tv_policy_agent) instanceof AgentFragment);
        Fragment changes = opensAndBack(R.id.make_changes_container);
        assertTrue(changes instanceof MakeChangesFragment);
        // The URL is the fixed login page with policyNumber set to this policy, passed in the
        // fragment's "url" argument.
        assertEquals("https://www.insurer.example/IPCLogin/IPCLogin?policyNumber=PA5000505", changes.getArguments().getString("url"));
    }

    private Fragment opensAndBack(int link) {
        Fragment opened = tap(link);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }
}
