/*
 * Dependency module for the policy list screen, added onto the application graph. It holds the
 * view passed at construction and serves it as ICombinedOvrView. It builds a CombinedOvrPresenter
 * around that same view, and both providers are singleton-scoped.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = ApplicationModule.class,
    injects = CombinedOvrFragment.class
)
public class CombinedOvrModule {
    private ICombinedOvrView combinedOvrView;

    public CombinedOvrModule(ICombinedOvrView combinedOvrView) {
        this.combinedOvrView = combinedOvrView;
    }

    @Provides
    @Singleton
    public ICombinedOvrView providesCombinedOvrView() {
        return combinedOvrView;
    }

    @Provides
    @Singleton
    public ICombinedOvrPresenter providesCombinedOvrPresenter(ICombinedOvrView view) {
        return new CombinedOvrPresenter(view);
    }
}
