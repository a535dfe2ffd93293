/*
 * Callbacks a presenter uses to drive the login screen: errors and messages, the policy list,
 * progress indicators, the keyboard and navigation after login.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface ILoginView extends IBaseView {
    void setNetworkError(String errMessage);

    void populatePolicyList(List<Policy> policies);
    void success();

    void showMessage(String message);

    void showSimpleProgress();
    void hideSimpleProgress();

    void hideKeyboard();
}
