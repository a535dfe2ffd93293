/*
 * Dagger module that extends the application graph for SettingsOvrFragment. It keeps the view
 * passed to its constructor and exposes it, plus a SettingsOvrPresenter built on that view, as
 * singletons.
 */
package com.selvedex.pioneer_mutual.view.more.overview;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = SettingsOvrFragment.class
)
public class SettingsOvrModule {

    private final ISettingsOvrView settingsOvrView;

    public SettingsOvrModule(ISettingsOvrView settingsOvrView) {
        this.settingsOvrView = settingsOvrView;
    }

    @Provides
    @Singleton
    public ISettingsOvrView providesSettingsOvrView() {
        // No construction happens here; the graph reuses the constructor argument.
        return settingsOvrView;
    }

    @Provides
    @Singleton
    public ISettingsOvrPresenter providesSettingsOvrPresenter(ISettingsOvrView settingsOvrView) {
        // The argument is resolved by the graph from providesSettingsOvrView, so presenter and
        // module share one view.
        return new SettingsOvrPresenter(settingsOvrView);
    }
}
