/*
 * Contract the registration step views call into: moving forward and back through the steps,
 * validating search and account input, fetching remote data, and toggling the toolbar and
 * keyboard.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IRegisterPresenter extends IBasePresenter {
    void startProcess(IRegisterStep sub);

    void nextStep();

    void submit();

    void validateAccount(String email, String password, String confirmPassword, int id, String answer);

    void validateSearch(String policy, String zipCode);

    void popStep();

    void getSecurityQuestions();

    void toolbarShowCancel(boolean show);

    void showEmail();

    void done();

    void getPrePolicies();

    void hideKeyboard();
}
