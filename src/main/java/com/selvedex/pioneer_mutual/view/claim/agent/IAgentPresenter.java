/*
 * Presenter for the agent screen; it is asked for one agency by id.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IAgentPresenter extends IBasePresenter {
    void getAgency(int agencyId);
}
