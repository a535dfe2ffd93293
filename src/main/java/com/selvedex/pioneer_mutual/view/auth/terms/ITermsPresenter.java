/*
 * Presenter contract for the terms screen: reacts to the accept action.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface ITermsPresenter extends IBasePresenter
{
    void acceptClicked();
}
