/*
 * Actions the adverse-reaction fragment calls on its presenter, including saving and restoring
 * presenter state when the fragment is recreated.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IAdverseReactionPresenter extends IBasePresenter
{
    void setAccount(int accountId);
    void onSendNoticeToEmailClick(String referenceNumber);
    void onCloseClick();
    void onRestoreInstanceState(Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
}
