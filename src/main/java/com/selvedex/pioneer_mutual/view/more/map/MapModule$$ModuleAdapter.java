/*
 * Registers MapModule's two provider methods with a Dagger object graph. getBindings adds one
 * binding for IMapView and one for IMapPresenter. During attach, the presenter binding links to
 * the view binding. In get, it passes the resolved view into the module's presenter factory. Both
 * bindings call back into the same MapModule instance, so the view that module holds is the one
 * the presenter receives.
 */
package com.selvedex.pioneer_mutual.view.more.map;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for MapModule.
 */
public final class MapModule$$ModuleAdapter extends ModuleAdapter<MapModule> {
  /**
   * Members-injection key for MapFragment, matching the injects entry on MapModule; the members/
   * prefix marks a key used for field injection rather than construction.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.map.MapFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MapModule$$ModuleAdapter() {
    super(MapModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, MapModule module) {
    // Each key is the fully qualified interface name, and it must match the key requested by
    // dependents, such as the IMapView key requested in attach below.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.map.IMapView", new ProvidesMapViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.map.IMapPresenter", new ProvidesMapPresenterProvidesAdapter(module));
  }

  /**
   * Provides a Dagger binding to the singleton instance of {@link IMapView}
   * for {@link MapModule}.
   */
  public static final class ProvidesMapViewProvidesAdapter extends ProvidesBinding<IMapView> {
    private final MapModule module;

    public ProvidesMapViewProvidesAdapter(MapModule module) {
      // The true argument marks this binding as a singleton, matching @Singleton on
      // providesMapView; the last two arguments name the module class and its method.
      super("com.selvedex.pioneer_mutual.view.more.map.IMapView", true, "com.selvedex.pioneer_mutual.view.more.map.MapModule", "providesMapView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IMapView get() {
      return module.providesMapView();
    }
  }

  /**
   * Provides a Dagger binding to the singleton instance of {@link IMapPresenter}
   * for {@link MapModule}.
   */
  public static final class ProvidesMapPresenterProvidesAdapter extends ProvidesBinding<IMapPresenter> {
    private final MapModule module;
    private Binding<IMapView> mapView;

    public ProvidesMapPresenterProvidesAdapter(MapModule module) {
      super("com.selvedex.pioneer_mutual.view.more.map.IMapPresenter", true, "com.selvedex.pioneer_mutual.view.more.map.MapModule", "providesMapPresenter");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Resolves the IMapView key through the linker; this must run before get, because mapView
     * stays null until then.
     */
    @Override public void attach(Linker linker) {
      mapView = (Binding<IMapView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.map.IMapView", MapModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view goes into getBindings because get obtains it through a get call rather than
      // through field injection.
      getBindings.add(mapView);
    }

    @Override public IMapPresenter get() {
      // Resolves the view binding first, then hands that view to providesMapPresenter, which
      // builds the presenter.
      return module.providesMapPresenter(mapView.get());
    }
  }
}
