/*
 * Bridges the agency domain layer and the event bus. getAgency passes the id to the domain along
 * with this object as the listener. The domain reports back through getAgencySuccess or
 * getAgencyFailure, and each one logs through Timber and posts a GetAgencyEvent or
 * GetAgencyEventError on the default EventBus. Callers get the outcome by subscribing to those
 * event types, not from a return value.
 */
package com.selvedex.pioneer_mutual.data.service.agency;

import com.selvedex.pioneer_mutual.data.domain.agency.IAgencyDomain;
import com.selvedex.pioneer_mutual.data.domain.agency.OnAgencyListener;
import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.data.model.event.GetAgencyEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetAgencyEventError;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class AgencyService implements IAgencyService, OnAgencyListener {
    private final IAgencyDomain agencyDomain;

    public AgencyService(IAgencyDomain agencyDomain) {
        this.agencyDomain = agencyDomain;
    }

    @Override
    public void getAgency(int agencyId) {
        // Registers this service as the callback, so the domain's result reaches the two listener
        // methods below.
        agencyDomain.getAgency(agencyId, this);
    }

    @Override
    public void getAgencySuccess(Agency agency) {
        Timber.i("Get Agency Success");
        // Any subscriber on the default bus that is registered for GetAgencyEvent receives the
        // agency.
        EventBus.getDefault().post(new GetAgencyEvent(agency));
    }

    @Override
    public void getAgencyFailure(String message) {
        Timber.i("Get Agency Failure");
        // Only the failure message is forwarded; subscribers to GetAgencyEventError receive it.
        EventBus.getDefault().post(new GetAgencyEventError(message));
    }
}
