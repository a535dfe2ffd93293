/*
 * Provides the adverse-reaction view and presenter to a graph layered on the application graph.
 * The view is whatever object was passed to the constructor, which
 * AdverseReactionFragment.getModules sets to the fragment itself. The presenter is created from
 * that view plus the payment service supplied by the parent graph.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = ApplicationModule.class, injects = AdverseReactionFragment.class)
public class AdverseReactionModule
{
    private IAdverseReactionView adverseReactionView;

    public AdverseReactionModule(IAdverseReactionView adverseReactionView)
    {
        this.adverseReactionView = adverseReactionView;
    }

    @Provides @Singleton
    public IAdverseReactionView providesAdverseReactionView()
    {
        return adverseReactionView;
    }

    @Provides @Singleton
    public IAdverseReactionPresenter providesAdverseReactionPresenter(IAdverseReactionView view,
            IPaymentService service)
    {
        return new AdverseReactionPresenter(view, service);
    }
}
