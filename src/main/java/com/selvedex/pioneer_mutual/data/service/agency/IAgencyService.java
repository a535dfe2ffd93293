/*
 * Declares a single request by agency id with a void return, so the result reaches callers by some
 * other channel.
 */
package com.selvedex.pioneer_mutual.data.service.agency;

public interface IAgencyService {
    void getAgency(int agencyId);
}
