/*
 * Loads one agency for the agent screen. getAgency shows progress and starts the service request,
 * and the outcome returns as a GetAgencyEvent or GetAgencyEventError on the default EventBus. Both
 * handlers hide the progress dialog, then either bind the agency or show the no-info state. They
 * only run while BasePresenter keeps the presenter registered, between onResume and onPause.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.GetAgencyEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetAgencyEventError;
import com.selvedex.pioneer_mutual.data.service.agency.IAgencyService;
import com.selvedex.pioneer_mutual.view.BasePresenter;

import timber.log.Timber;

/**
 * Asks the agency service for one agency; the answer arrives as a main-thread event.
 */
public class AgentPresenter extends BasePresenter implements IAgentPresenter {

    private final IAgentView agentView;
    private final IAgencyService agencyService;

    public AgentPresenter(IAgentView agentView, IAgencyService agencyService) {
        this.agentView = agentView;
        this.agencyService = agencyService;
    }

    @Override
    public final void getAgency(int agencyId) {
        agentView.showProgress(R.string.progress_loading);
        agencyService.getAgency(agencyId);
    }

    public final void onEventMainThread(GetAgencyEvent event) {
        Timber.i("Got Agency");
        agentView.hideProgress();
        // The agency is passed on as received; bindAgency reads its name, phone, email and
        // website.
        agentView.bindAgency(event.agency);
    }

    public final void onEventMainThread(GetAgencyEventError event) {
        // The error is only logged; the screen shows the no-info text rather than an error
        // message.
        Timber.i("Agency Failure: " + event.getError());
        agentView.hideProgress();
        agentView.showNoInfo();
    }
}
