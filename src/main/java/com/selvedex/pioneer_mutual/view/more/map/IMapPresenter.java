/*
 * Presenter contract for the map screen; it adds nothing to IBasePresenter.
 */
package com.selvedex.pioneer_mutual.view.more.map;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IMapPresenter extends IBasePresenter {
}
