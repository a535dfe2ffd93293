/*
 * View contract for the map screen; it adds nothing to IBaseView.
 */
package com.selvedex.pioneer_mutual.view.more.map;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IMapView extends IBaseView {
}
