/*
 * Callbacks the add-policy presenter uses to show field errors, an add failure, success or a
 * viewing-account failure.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IPolicyAddView extends IBaseView {

    void showPolicyNumberError(String text);

    void showZipError(String text);

    void showAddPolicyError(String text);

    void showSuccessMessage();

    void showViewingAccountError();
}
