/*
 * A Dagger module that supplies the given fragment as IAddClaimView and an AddClaimPresenter built
 * for the constructor's policy. Both providers are @Singleton, so one graph yields a single view
 * and a single presenter.
 */
package com.selvedex.pioneer_mutual.view.claim.add;

import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = {
                AddClaimFragment.class
        }
)
public class AddClaimModule {

    private IAddClaimView addClaimView;
    private Policy policy;

    public AddClaimModule(IAddClaimView addClaimView, Policy policy) {
        this.addClaimView = addClaimView;
        this.policy = policy;
    }

    @Singleton @Provides
    public IAddClaimView providesAddClaimView() {
        return addClaimView;
    }

    @Singleton @Provides
    public IAddClaimPresenter providesClaimPresenter(IAddClaimView addClaimView) {
        // The parameter is resolved through providesAddClaimView, so it is the same view passed to
        // the constructor.
        return new AddClaimPresenter(addClaimView, policy);
    }
}
