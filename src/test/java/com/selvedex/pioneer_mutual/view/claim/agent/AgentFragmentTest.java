/*
 * Uses the PolicyScreenTest helpers to sign in, show the agent fragment built for id 501 and wait
 * until the agency name is bound. The phone, email and website views then hold the server's
 * values, and the no-information view is not shown.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;

import org.junit.Test;

public class AgentFragmentTest extends PolicyScreenTest {

    @Test
    public void showsTheAgencysContacts() {
        signIn("jsmith@example.com");
        show(AgentFragmentBuilder.newAgentFragment(501));
        await(() -> text(R.id.tv_agency_name).equals("Prairie Insurance Agency"));

        // The phone is compared as bare digits, with no formatting added.
        assertEquals("8165550142", text(R.id.tv_agency_phone));
        assertEquals("service@prairie-agency.example", text(R.id.tv_agency_email));
        assertEquals("https://www.prairie-agency.example", text(R.id.tv_agency_url));
        assertFalse(shown(R.id.tv_no_info_available));
    }
}
