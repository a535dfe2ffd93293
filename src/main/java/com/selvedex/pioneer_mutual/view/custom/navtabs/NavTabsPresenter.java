package com.selvedex.pioneer_mutual.view.custom.navtabs;

import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.view.BasePresenter;

/**
 * The tab bar. A tapped tab opens its activity; a TabNavigationEvent, which each tab's screens post
 * on resume, names the tab to light.
 */
public class NavTabsPresenter extends BasePresenter {

    public enum TabType {
        POLICIES, CLAIMS, PAYMENTS, MORE
    }

    private final NavTabsView navTabsView;

    public NavTabsPresenter(NavTabsView navTabsView) {
        this.navTabsView = navTabsView;
    }

    public void onTabClick(TabType tabType) {
        navTabsView.openTab(tabType);
    }

    public void onEventMainThread(TabNavigationEvent event) {
        navTabsView.setCurrentTab(event.getTabType());
    }
}
