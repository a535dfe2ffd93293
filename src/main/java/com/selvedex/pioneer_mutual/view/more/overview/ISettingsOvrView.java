package com.selvedex.pioneer_mutual.view.more.overview;

import com.selvedex.pioneer_mutual.view.IBaseView;

/**
 * Interface for View of settings feature which is responsible for visual display of data
 * and interaction with user
 */

public interface ISettingsOvrView extends IBaseView {

    /**
     *  clears stored session data and opens AuthActivity (login screen)
     */

    void logout();
}
