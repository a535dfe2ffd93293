/*
 * Contract the payment fragment drives: bind an account, start the step flow, move forward or back
 * through steps, and save or restore flow state through a Bundle.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.content.Context;
import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IMakePaymentPresenter extends IBasePresenter {
    void startProcess(Context context);
    void setAccount(int accountId);
    void nextStep();
    void nextStep(boolean checkBoxChecked);
    void popStep();
    void setStepNumber(int stepNumber);
    void onSaveInstanceState(Bundle outstate);
    void onRestoreInstanceState(Bundle instate);
}
