/*
 * Presenter contract for the roadside screen: location lookup, showing the map, the two service
 * taps, and dialing the assistance number.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface IRoadsidePresenter extends IBasePresenter {

    void getLocation();

    void showMap();

    void onServicesClick();

    void onNoCoverageClick();

    void dialAssistanceNumber();

}
