/*
 * One step of the payment flow: it is wired to the presenter and reports its step number and the
 * view to display.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.view.View;

public interface IPaymentStep {
    void setup(IMakePaymentPresenter presenter);
    int getStepNumber();
    View getView();
}
