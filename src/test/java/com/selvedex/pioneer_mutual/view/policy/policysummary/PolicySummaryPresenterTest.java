/*
 * Checks, without Android, which summary-view method the presenter calls first for a loaded
 * policy. Dynamic proxies stand in for the view, recording method names, and for the service,
 * where every call returns null.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.GetPolicyEvent;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PolicySummaryPresenterTest {

    /** The summary view a loaded policy gets follows its number's prefix; commercial ones get the generic view. */
    @Test
    public void eachPolicyTypeGetsItsSummaryView() {
        // Each case holds a policy number, isCommercial as JSON text, and the view method expected
        // first. WC4000404 gets the generic view while not commercial, and CA7000707 gets it
        // because it is.
        String[][] cases = {
                {"PA1000101", "false", "addAutoPolicy"},
                {"HO2000202", "false", "addPropertyPolicy"},
                {"UP3000303", "false", "addUmbrellaPolicy"},
                {"WC4000404", "false", "addGenericPolicy"},
                {"CA7000707", "true", "addGenericPolicy"},
        };
        for (String[] c : cases) {
            List<String> calls = new ArrayList<>();
            IPolicySummaryView view = (IPolicySummaryView) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IPolicySummaryView.class}, (p, m, a) -> {
                        calls.add(m.getName());
                        return null;
                    });
            IPolicyService service = (IPolicyService) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IPolicyService.class}, (p, m, a) -> null);
            // The JSON sets only number and isCommercial, so these are all the presenter has to
            // choose the view by.
            Policy policy = new Gson().fromJson("{\"number\":\"" + c[0] + "\",\"isCommercial\":" + c[1] + "}", Policy.class);

            new PolicySummaryPresenter(view, service).onEventMainThread(new GetPolicyEvent(policy));

            // The policy number is the failure message, so a failure names its case.
            assertEquals(c[0], c[2], calls.get(0));
        }
    }
}
