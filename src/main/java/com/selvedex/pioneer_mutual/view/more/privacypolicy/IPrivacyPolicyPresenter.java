/*
 * Presenter contract for the privacy screen: one call asks the view to show the statement.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IPrivacyPolicyPresenter extends IBasePresenter {
    void showPrivacyStatement();
}
