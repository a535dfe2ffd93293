/*
 * Registers the roadside screen's two provider bindings with a Dagger object graph and resolves
 * them on demand. getBindings hands the graph one binding for the view and one for the presenter.
 * The linker then calls attach on the presenter binding so it can look up its view and
 * location-utility dependencies. Later, get calls the module's provider method with the values
 * those bindings return. The view binding has no dependencies and forwards straight to the module.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides a mechanism for mapping a module to its provider methods
 * dispatch.
 */
public final class RoadsideModule$$ModuleAdapter extends ModuleAdapter<RoadsideModule> {
  /**
   * Keys of the types this module may inject; the "members/" prefix marks a members-injection key
   * for RoadsideFragment rather than a provided instance.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public RoadsideModule$$ModuleAdapter() {
    // In ModuleAdapter's constructor the booleans are overrides=false, complete=true and
    // library=false, with empty static-injection and include lists.
    super(RoadsideModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RoadsideModule module) {
    // Each key is the plain fully qualified interface name, which is the same string the presenter
    // binding later requests in attach.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.roadside.IRoadsideView", new ProvidesRoadsideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.roadside.IRoadsidePresenter", new ProvidesRoadsidePresenterProvidesAdapter(module));
  }

  /**
   * A provides dispatch for {@link RoadsideModule#providesRoadsidePresenter(IRoadsideView,ILocationUtils)}.
   */
  public static final class ProvidesRoadsidePresenterProvidesAdapter extends ProvidesBinding<IRoadsidePresenter> {
    private final RoadsideModule module;
    private Binding<IRoadsideView> roadsideView;
    private Binding<ILocationUtils> locationUtils;

    public ProvidesRoadsidePresenterProvidesAdapter(RoadsideModule module) {
      // The true flag marks the binding as a singleton, mirroring @Singleton on
      // providesRoadsidePresenter, so the graph caches the first presenter it builds instead of
      // calling the module again.
      super("com.selvedex.pioneer_mutual.view.more.roadside.IRoadsidePresenter", true, "com.selvedex.pioneer_mutual.view.more.roadside.RoadsideModule", "providesRoadsidePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // These fields are filled only during linking and stay null until attach runs, so get must
      // not be called before the graph has linked this binding; RoadsideModule is named as the
      // requester of both lookups.
      roadsideView = (Binding<IRoadsideView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.roadside.IRoadsideView", RoadsideModule.class, getClass().getClassLoader());
      locationUtils = (Binding<ILocationUtils>) linker.requestBinding("com.selvedex.pioneer_mutual.utils.location.ILocationUtils", RoadsideModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both as get-dependencies tells the linker that the view and location bindings must
      // be linked before this one is used.
      getBindings.add(roadsideView);
      getBindings.add(locationUtils);
    }

    @Override
    public IRoadsidePresenter get() {
      // Each call asks the dependency bindings for their current values; the view comes from a
      // singleton binding, so it is the same view instance that was passed to the module.
      return module.providesRoadsidePresenter(roadsideView.get(), locationUtils.get());
    }
  }

  /**
   * A provides dispatch for {@link RoadsideModule#providesRoadsideView()}.
   */
  public static final class ProvidesRoadsideViewProvidesAdapter extends ProvidesBinding<IRoadsideView> {
    private final RoadsideModule module;

    public ProvidesRoadsideViewProvidesAdapter(RoadsideModule module) {
      super("com.selvedex.pioneer_mutual.view.more.roadside.IRoadsideView", true, "com.selvedex.pioneer_mutual.view.more.roadside.RoadsideModule", "providesRoadsideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IRoadsideView get() {
      // Returns the view the module was built with, so every request for IRoadsideView yields that
      // one object.
      return module.providesRoadsideView();
    }
  }
}
