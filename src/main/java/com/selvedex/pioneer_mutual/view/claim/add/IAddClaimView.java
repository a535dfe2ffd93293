/*
 * Callbacks a presenter uses to show a policy and toggle the automobile and report buttons.
 */
package com.selvedex.pioneer_mutual.view.claim.add;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IAddClaimView extends IBaseView {

    void bindPolicy(Policy policy);

    void showAutomobileOptions();

    void hideAutomobileOptions();

    void showReportOption();

    void hideReportOption();
}
