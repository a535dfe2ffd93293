/*
 * Dagger module that extends the application graph for MapFragment. It holds the view passed to
 * its constructor and offers that view, plus a MapPresenter built around it, as singletons.
 */
package com.selvedex.pioneer_mutual.view.more.map;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = MapFragment.class
)

public class MapModule {
    private final IMapView mapView;

    public MapModule(IMapView mapView) {
        this.mapView = mapView;
    }

    @Provides
    @Singleton
    public IMapView providesMapView() {
        // Returns the instance given to the constructor, so the graph never constructs a view
        // itself.
        return mapView;
    }

    @Provides
    @Singleton
    public IMapPresenter providesMapPresenter(IMapView mapView) {
        // The mapView parameter is resolved by the graph, which here means the same view returned
        // above.
        return new MapPresenter(mapView);
    }
}
