/*
 * Presenter for the settings overview that turns row clicks into navigation requests. Each click
 * handler builds a new destination fragment and posts it, wrapped in a StartFragmentEvent, on the
 * default EventBus. Whoever handles that event performs the navigation. Logout is handed back to
 * the view instead. onResume posts a TabNavigationEvent so the MORE tab is marked as current
 * whenever this screen resumes.
 */
package com.selvedex.pioneer_mutual.view.more.overview;

import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;
import com.selvedex.pioneer_mutual.view.more.account.AccountFragment;
import com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassFragmentBuilder;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragment;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragmentBuilder;
import com.selvedex.pioneer_mutual.view.more.privacypolicy.PrivacyPolicyFragment;
import com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragmentBuilder;

import de.greenrobot.event.EventBus;

public class SettingsOvrPresenter extends BasePresenter implements ISettingsOvrPresenter {

    private final ISettingsOvrView settingsOvrView;

    public SettingsOvrPresenter(ISettingsOvrView settingsOvrView) {
        this.settingsOvrView = settingsOvrView;
    }

    @Override
    public final void onAccountClick() {

        // A fresh fragment is created on every click, so repeated taps post separate instances.
        EventBus.getDefault().post(new StartFragmentEvent(new AccountFragment()));
    }

    @Override
    public final void onRoadsideClick() {

        EventBus.getDefault().post(new StartFragmentEvent(new RoadsideFragmentBuilder().build()));
    }

    @Override
    public final void onAutoGlassClick() {

        EventBus.getDefault().post(new StartFragmentEvent(new AutoGlassFragmentBuilder().build()));
    }

    @Override
    public final void onAccidentClick() {

        // The info screen is shared by several topics, and the AFTER_ACCIDENT argument passed to
        // its builder selects this one.
        EventBus.getDefault().post(new StartFragmentEvent(new InfoFragmentBuilder(InfoFragment.AFTER_ACCIDENT).build()));
    }

    @Override
    public final void onPrivacyClick() {

        EventBus.getDefault().post(new StartFragmentEvent(new PrivacyPolicyFragment()));
    }

    @Override
    public final void onLogoutClick() {

        // Logout needs the fragment's context and preferences, so the presenter only delegates to
        // the view.
        settingsOvrView.logout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted after the base resume so the tab bar reflects this screen each time it returns to
        // the foreground.
        EventBus.getDefault().post(new TabNavigationEvent(NavTabsPresenter.TabType.MORE));
    }
}
