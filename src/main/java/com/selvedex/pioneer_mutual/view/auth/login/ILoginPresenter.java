/*
 * Actions the login screen and its list rows forward to the presenter: loading policies, login,
 * password reset, registration, remember-me changes and row clicks.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import androidx.annotation.NonNull;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {
    void getPolicies();

    void login(@NonNull String username, @NonNull String password);
    void forgotPassword(@NonNull String username);
    void register();

    void rememberMeChanged(boolean checked);

    /**
     * Hands over the form row that should receive field errors and the remembered username.
     */
    void setupSimpleLoginView(ISimpleLoginView loginView);

    void hideKeyboard();

    void onInsuranceClick();
    void onItemClick(Policy policy);
}
