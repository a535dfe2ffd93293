/*
 * A claim report step, set up with the presenter and shown through its view.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.view.View;

public interface IReportClaimStep
{
    void setup(IReportClaimPresenter presenter);
    View getView();
}
