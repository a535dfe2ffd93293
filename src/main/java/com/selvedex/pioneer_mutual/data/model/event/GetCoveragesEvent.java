/*
 * Wraps a list of Coverage objects; getCoverages() returns the same list reference the constructor
 * received, with no copying.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Coverage;

import java.util.List;

public class GetCoveragesEvent {

    private List<Coverage> coverages;

    public GetCoveragesEvent(List<Coverage> coverages) {
        this.coverages = coverages;
    }

    public List<Coverage> getCoverages() {
        return coverages;
    }
}
