/*
 * View contract the roadside presenter drives: setting the address, toggling the location-disabled
 * message and the spinner, and starting the dial.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IRoadsideView extends IBaseView {

    void setLocationText(String address);

    void showLocationDisabled();

    void hideLocationDisabled();

    void showLocationProgress();

    void hideLocationProgress();

    void callAssistanceNumber();

}
