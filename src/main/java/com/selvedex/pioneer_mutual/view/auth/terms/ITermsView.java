/*
 * Callbacks the terms presenter uses to report success or a network failure.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface ITermsView extends IBaseView
{
    void onSuccess();
    void showNetworkError(String message);
}
