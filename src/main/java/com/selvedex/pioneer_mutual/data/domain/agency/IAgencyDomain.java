/*
 * Contract for asynchronous agency lookup, with results delivered to the given OnAgencyListener.
 */
package com.selvedex.pioneer_mutual.data.domain.agency;

public interface IAgencyDomain {

    public void getAgency(int agencyId, final OnAgencyListener onAgencyListener);

}
