/*
 * Actions the settings overview screen forwards to its presenter, one per tappable entry, plus
 * logout.
 */
package com.selvedex.pioneer_mutual.view.more.overview;

import com.selvedex.pioneer_mutual.view.IBasePresenter;

public interface ISettingsOvrPresenter extends IBasePresenter {

    void onAccountClick();

    void onRoadsideClick();

    void onAutoGlassClick();

    void onAccidentClick();

    void onPrivacyClick();

    void onLogoutClick();
}
