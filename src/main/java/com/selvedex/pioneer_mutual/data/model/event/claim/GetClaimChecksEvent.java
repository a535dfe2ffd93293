/*
 * Holds a list of checks in a final field that the constructor sets once; getChecks returns that
 * same list reference.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.Check;

import java.util.List;

public class GetClaimChecksEvent {
    private final List<Check> checks;

    public GetClaimChecksEvent(List<Check> checks) {
        this.checks = checks;
    }

    public List<Check> getChecks() {
        return checks;
    }
}
