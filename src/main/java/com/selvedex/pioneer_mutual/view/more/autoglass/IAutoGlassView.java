/*
 * Operations the auto-glass presenter drives on the screen: dialing, the disabled notice, progress
 * and the location text.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IAutoGlassView extends IBaseView {
	void callAssistanceNumber();
	void showLocationDisabled();
	void hideLocationDisabled();
	void showLocationProgress();
	void hideLocationProgress();
	void setLocationText(String text);
}
