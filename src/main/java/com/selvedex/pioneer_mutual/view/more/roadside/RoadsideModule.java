/*
 * Supplies the roadside screen's view and presenter to a Dagger graph that extends the application
 * graph. The presenter is built from the view handed to the constructor plus a location utility,
 * which this module does not provide and must come from the parent graph.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;

import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@dagger.Module(addsTo = ApplicationModule.class, injects = RoadsideFragment.class)
public class RoadsideModule
{
    private final IRoadsideView roadsideView;

    public RoadsideModule(IRoadsideView roadsideView)
    {
        this.roadsideView = roadsideView;
    }

    @Provides @Singleton
    public IRoadsideView providesRoadsideView()
    {
        return roadsideView;
    }

    @Provides @Singleton
    public IRoadsidePresenter providesRoadsidePresenter(IRoadsideView view, ILocationUtils locationUtils)
    {
        return new RoadsidePresenter(view, locationUtils);
    }
}
