/*
 * Callbacks the presenter uses to show progress and email results.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

public interface IAdverseReactionView
{
    void showProgress();
    void hideProgress();
    void showEmailSuccessMessage();
    void showEmailFailureMessage();
}
