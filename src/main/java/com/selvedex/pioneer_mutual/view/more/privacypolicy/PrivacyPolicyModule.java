/*
 * Dagger 1 module that adds to the application graph. It holds the fragment as its view and
 * provides both that view and a presenter built around it as singletons; PrivacyPolicyFragment is
 * its only injection target.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                PrivacyPolicyFragment.class
        }
)
public class PrivacyPolicyModule {

    private final IPrivacyPolicyView legalView;

    public PrivacyPolicyModule(IPrivacyPolicyView view) {
        this.legalView = view;
    }

    @Provides
    @Singleton
    public IPrivacyPolicyView providesLegalView() {
        return legalView;
    }

    @Provides
    @Singleton
    public IPrivacyPolicyPresenter providesLegalPresenter(IPrivacyPolicyView view) {
        return new PrivacyPolicyPresenter(view);
    }

}
