/*
 * Dagger module for the terms screen, added onto the application graph. It hands out the view
 * given to its constructor. It builds a TermsPresenter from that view and from an IAuthService,
 * which this module does not provide and so must come from the parent graph.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = ApplicationModule.class, injects = TermsFragment.class)
public class TermsModule
{
    private ITermsView termsView;

    /**
     * The view is fixed at construction; TermsFragment passes itself.
     */
    public TermsModule(ITermsView termsView){this.termsView = termsView;}

    @Provides
    @Singleton
    public ITermsView providesTermsView()
    {
        return termsView;
    }

    @Provides
    @Singleton
    public ITermsPresenter providesTermsPresenter(ITermsView termsView, IAuthService authService)
    {
        return new TermsPresenter(termsView, authService);
    }
}
