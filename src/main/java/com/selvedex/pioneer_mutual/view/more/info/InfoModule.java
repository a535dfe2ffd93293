/*
 * Provides the info screen's view and presenter to a graph extending ApplicationModule's graph.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                InfoFragment.class
        }
)
public class InfoModule {

    private final IInfoView infoView;

    public InfoModule (IInfoView infoView) {
        this.infoView = infoView;
    }

    @Provides
    @Singleton
    public IInfoView providesInfoView() {
        return this.infoView;
    }

    @Provides
    @Singleton
    public IInfoPresenter providesInfoPresenter(IInfoView infoView) {
        // @Singleton gives one presenter per graph, all wired to the fragment passed into the
        // constructor.
        return new InfoPresenter(infoView);
    }
}
