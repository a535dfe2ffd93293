/*
 * Map screen presenter that only stores its view; any other behaviour comes from BasePresenter.
 */
package com.selvedex.pioneer_mutual.view.more.map;

import com.selvedex.pioneer_mutual.view.BasePresenter;

public class MapPresenter extends BasePresenter implements IMapPresenter {

    private final IMapView mapView;
    public MapPresenter (IMapView mView) { this.mapView=mView; }
}
