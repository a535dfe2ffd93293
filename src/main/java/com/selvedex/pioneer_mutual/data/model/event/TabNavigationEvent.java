/*
 * Carries one NavTabsPresenter.TabType, set at construction and read through getTabType(), with no
 * setter.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;

public class TabNavigationEvent {
    private NavTabsPresenter.TabType tabType;

    public TabNavigationEvent(NavTabsPresenter.TabType tabType) {
        this.tabType = tabType;
    }


    public NavTabsPresenter.TabType getTabType() {
        return tabType;
    }
}
