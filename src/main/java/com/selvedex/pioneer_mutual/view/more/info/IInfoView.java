/*
 * View contract for the info screen, adding nothing to IBaseView.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IInfoView extends IBaseView {}
