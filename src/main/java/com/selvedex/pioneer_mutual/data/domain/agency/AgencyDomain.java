/*
 * Fetches one agency by id through AppService without blocking the caller. The result goes to the
 * caller's OnAgencyListener: the Agency object on success, or a fixed message on failure.
 */
package com.selvedex.pioneer_mutual.data.domain.agency;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.Agency;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AgencyDomain
    implements IAgencyDomain {

    private final AppService appService;

    public AgencyDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getAgency(final int agencyId, final OnAgencyListener onAgencyListener) {
        this.appService.getAgency(agencyId, new Callback<Agency>() {
            @Override
            public void success(Agency response, Response response2) {
                onAgencyListener.getAgencySuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                // The RetrofitError is dropped here, and the listener sees only this fixed text.
                // It cannot learn the HTTP status or whether the network failed.
                onAgencyListener.getAgencyFailure("Retrieval of agency failed.");
            }
        });
    }

}
