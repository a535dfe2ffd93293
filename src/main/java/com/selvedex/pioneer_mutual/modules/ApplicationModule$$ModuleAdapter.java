/*
 * Registers ApplicationModule's two provider methods with a Dagger 1 object graph through direct
 * calls. getBindings adds one ProvidesBinding per method under its string key. The graph then
 * calls attach on each binding to resolve dependencies, getDependencies to learn them, and get to
 * produce the value. The tracker binding depends on the Application binding, whose value is passed
 * into provideMyriadTracker.
 */
package com.selvedex.pioneer_mutual.modules;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager for a specific module. Can construct graph objects for
 * {@link ApplicationModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  // A members/ key asks the graph to be able to inject Picasso's members as an entry point.
  private static final String[] INJECTS = new String[] { "members/com.squareup.picasso.Picasso", };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };

  // These modules' bindings are loaded into the same graph together with this module's.
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      DataModule.class,
      AttachmentUploadModule.class,
  };

  // There is no newModule override: ApplicationModule needs a PioneerApplication, so the caller
  // has to supply the instance.
  public ApplicationModule$$ModuleAdapter() {
    // No overrides, complete is true and library is true, as on the module annotation.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ApplicationModule module) {
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    // The qualifier before the slash means only a Tracker request marked @MyriadTracker matches; a
    // plain Tracker request does not.
    map.contributeProvidesBinding("@com.selvedex.pioneer_mutual.utils.MyriadTracker()/com.google.android.gms.analytics.Tracker", new ProvideMyriadTrackerProvidesAdapter(module));
  }

  /**
   * Binding for {@link ApplicationModule#provideApplication}.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // true marks the binding as a singleton to match @Singleton; the last two arguments identify
      // the provider method. setLibrary stops the binding being reported as unused.
      super("android.app.Application", true, "com.selvedex.pioneer_mutual.modules.ApplicationModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Application get() {
      return module.provideApplication();
    }
  }

  /**
   * Binding for {@link ApplicationModule#provideMyriadTracker}.
   */
  public static final class ProvideMyriadTrackerProvidesAdapter extends ProvidesBinding<Tracker> {
    private final ApplicationModule module;

    /**
     * Set by attach. It stays null until the linker has called attach, so get before attach would
     * throw NullPointerException.
     */
    private Binding<Application> app;

    public ProvideMyriadTrackerProvidesAdapter(ApplicationModule module) {
      super("@com.selvedex.pioneer_mutual.utils.MyriadTracker()/com.google.android.gms.analytics.Tracker", true, "com.selvedex.pioneer_mutual.modules.ApplicationModule", "provideMyriadTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // ApplicationModule.class is passed as the requester, so a missing Application binding is
      // reported against this module.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the Application binding lets the graph link and check it before this binding is
      // used.
      getBindings.add(app);
    }

    @Override
    public Tracker get() {
      // The Application is fetched from its binding at call time; with the singleton flag the
      // graph keeps the first Tracker rather than asking again.
      return module.provideMyriadTracker(app.get());
    }
  }
}
