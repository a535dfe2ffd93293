/*
 * Supplies the agent screen's view and presenter to a graph scoped to one AgentFragment. The
 * presenter is built from that view and from the agency service found in the parent application
 * graph.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import com.selvedex.pioneer_mutual.data.service.agency.IAgencyService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Adds to the application graph, which supplies IAgencyService.
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = {
                AgentFragment.class
        }
)
public class AgentModule {

    private final IAgentView agentView;

    public AgentModule(IAgentView agentView) {
        this.agentView = agentView;
    }

    @Provides
    @Singleton
    public IAgentView providesAgentView() {
        return agentView;
    }

    @Provides
    @Singleton
    public IAgentPresenter providesAgentPresenter(IAgentView view, IAgencyService agencyService) {
        // With @Singleton the graph calls this once, so every injection point in one fragment's
        // graph shares the same presenter.
        return new AgentPresenter(view, agencyService);
    }
}
