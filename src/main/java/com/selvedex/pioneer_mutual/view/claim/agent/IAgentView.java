package com.selvedex.pioneer_mutual.view.claim.agent;

import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.view.IBaseView;

/**
 * Shows one agency's contact rows, or the no-info text when the agency can't be had.
 */
public interface IAgentView extends IBaseView {
    void bindAgency(Agency agency);

    void showNoInfo();
}
