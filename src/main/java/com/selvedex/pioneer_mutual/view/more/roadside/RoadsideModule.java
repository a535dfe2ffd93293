package com.selvedex.pioneer_mutual.view.more.roadside;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;

import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@dagger.Module(addsTo = ApplicationModule.class, injects = RoadsideFragment.class)
public class RoadsideModule
{
    /**
     * The view given at construction; every injection of IRoadsideView in this graph gets this
     * same instance.
     */
    private final IRoadsideView legalView;

    public RoadsideModule(IRoadsideView legalView)
    {
        this.legalView = legalView;
    }

    @Provides @Singleton
    public IRoadsideView providesLegalView()
    {
        return legalView;
    }

    /**
     * One presenter per graph, built from the view above and ILocationUtils, which must come from
     * the graph this module adds to.
     */
    @Provides @Singleton
    public IRoadsidePresenter providesLegalPresenter(IRoadsideView view, ILocationUtils locationUtils)
    {
        return new RoadsidePresenter(view, locationUtils);
    }
}
