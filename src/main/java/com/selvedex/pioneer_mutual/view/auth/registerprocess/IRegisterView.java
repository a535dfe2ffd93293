/*
 * Operations the presenter drives on the hosting screen: swapping the shown step, showing or
 * updating the step counter, toolbar cancel, keyboard, and error dialogs.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IRegisterView extends IBaseView {
    void showView(IRegisterStep sub);

    void complete();

    void updateStepText(String text);

    void showStepText();

    void hideStepText();

    void toolbarShowCancel(boolean show);

    void hideKeyboard();

    void showNetworkError(String message);
}
