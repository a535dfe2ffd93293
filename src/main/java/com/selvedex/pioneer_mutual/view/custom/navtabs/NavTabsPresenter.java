package com.selvedex.pioneer_mutual.view.custom.navtabs;

import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.view.BasePresenter;

/**
 * The tab bar. A TabNavigationEvent names the current tab: a tapped tab posts one (the activity
 * then opens that tab), and each tab's first screen posts its own on resume.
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
        eventBus().post(new TabNavigationEvent(tabType));
    }

    public void onEventMainThread(TabNavigationEvent event) {
        navTabsView.setCurrentTab(event.getTabType());
    }
}
