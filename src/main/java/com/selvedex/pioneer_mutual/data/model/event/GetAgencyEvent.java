/*
 * Wraps one Agency in a public, non-final field set by the constructor.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Agency;

public class GetAgencyEvent {
    public Agency agency;

    public GetAgencyEvent(Agency agency) {
        this.agency = agency;
    }
}
