/*
 * Screen operations the report presenter uses: swapping in a step's view, step title and number
 * text, toast messages, and the toolbar's cancel controls.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IReportClaimView extends IBaseView
{
    void showView(IReportClaimStep viewContainer);

    void updateStepTitleText(String text);
    void updateStepNumberText(String stepCount);
    void hideStepText();
    void showStepText();

    void showMessage();
    void showError(String errorMessage);
    void toolbarShowCancel(boolean show);
}
