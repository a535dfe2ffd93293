/*
 * Checks the proof-of-insurance screen for three sources of a policy: one read from the phone's
 * local store after signing in, a copy of the signed-in auto policy with isProofAvail switched
 * off, and a property policy given only by its id. Each test then reads the shown policy id, the
 * vehicle details or the vehicle spinner.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.google.gson.Gson;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.domain.policy.OnPolicyLocalListener;
import com.selvedex.pioneer_mutual.data.domain.policy.PolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PolicyProofFragmentTest extends PolicyScreenTest {

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheProofOfAnAutoPolicyKeptOnThePhone() {
        signIn("jsmith@example.com");
        List<Policy> kept = new ArrayList<>();
        // getPolicies hands its list to the listener as the first argument, and the proxy copies
        // it into kept. The next step needs that list to have arrived before getPolicies returns
        // and to hold at least one policy.
        new PolicyLocalDomain().getPolicies((OnPolicyLocalListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnPolicyLocalListener.class}, (p, m, a) -> {
                    kept.addAll((List<Policy>) a[0]);
                    return null;
                }));

        show(new PolicyProofFragmentBuilder().policy(kept.get(0)).build());

        assertEquals("PA1000101", text(R.id.tv_auto_cert_id));
        assertEquals("1HGCM82633A004352", text(R.id.tv_auto_cert_vin));
        assertEquals("Prairie Insurance Agency", text(R.id.tv_auto_cert_agency));
        // the Tesla has no proof yet
        assertEquals(2, ((Spinner) activity.findViewById(R.id.sp_proof_vehicle)).getCount());
    }

    @Test
    public void showsNoVehicleWhenNoneHasProof() {
        signIn("jsmith@example.com");
        Gson gson = new Gson();
        // Round-trips the held policy through JSON to get a separate copy, then switches every
        // "isProofAvail":true to false by text replacement. The held policy is left unchanged.
        Policy policy = gson.fromJson(gson.toJson(ViewingAccountHolder.getPolicyByNumber("PA1000101"))
                .replace("\"isProofAvail\":true", "\"isProofAvail\":false"), Policy.class);

        show(new PolicyProofFragmentBuilder().policy(policy).build());

        assertEquals("PA1000101", text(R.id.tv_auto_cert_id));
        assertEquals("", text(R.id.tv_auto_cert_vin));
        assertEquals("", text(R.id.tv_auto_cert_vehicle));
    }

    @Test
    public void showsAPolicyThatHasNoVehicles() {
        signIn("jsmith@example.com");
        show(new PolicyProofFragmentBuilder().policyId("HO2000202").build());

        assertEquals("HO2000202", text(R.id.tv_auto_cert_id));
        // With no vehicles, the spinner's selected item is the "Vehicle not found." text itself.
        assertEquals("Vehicle not found.", ((Spinner) activity.findViewById(R.id.sp_proof_vehicle)).getSelectedItem());
    }
}
