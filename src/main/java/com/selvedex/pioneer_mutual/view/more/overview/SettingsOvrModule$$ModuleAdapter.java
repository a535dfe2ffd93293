/*
 * Registers SettingsOvrModule's two provider methods, for ISettingsOvrView and
 * ISettingsOvrPresenter, with a Dagger object graph. The view binding just returns what the module
 * holds. The presenter binding first links to the view binding in attach. When asked for a value,
 * it resolves the view and passes it to the module's presenter factory, so the presenter always
 * gets the view instance given to that module.
 */
package com.selvedex.pioneer_mutual.view.more.overview;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for SettingsOvrModule.
 */
public final class SettingsOvrModule$$ModuleAdapter extends ModuleAdapter<SettingsOvrModule> {
  /**
   * Members-injection key for SettingsOvrFragment, matching the module's injects entry;
   * SettingsOvrFragment's own field injection resolves its presenter through this module.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.overview.SettingsOvrFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SettingsOvrModule$$ModuleAdapter() {
    super(SettingsOvrModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, SettingsOvrModule module) {
    // The key strings must equal the ones requested by dependents, such as the view key requested
    // in attach below and the presenter key the fragment requests.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.overview.ISettingsOvrView", new ProvidesSettingsOvrViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.overview.ISettingsOvrPresenter", new ProvidesSettingsOvrPresenterProvidesAdapter(module));
  }

  /**
   * Provides a Dagger binding to the singleton instance of {@link ISettingsOvrView}
   * for {@link SettingsOvrModule}.
   */
  public static final class ProvidesSettingsOvrViewProvidesAdapter extends ProvidesBinding<ISettingsOvrView> {
    private final SettingsOvrModule module;

    public ProvidesSettingsOvrViewProvidesAdapter(SettingsOvrModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // providesSettingsOvrView; the remaining strings name the module class and method.
      super("com.selvedex.pioneer_mutual.view.more.overview.ISettingsOvrView", true, "com.selvedex.pioneer_mutual.view.more.overview.SettingsOvrModule", "providesSettingsOvrView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns whatever view the module was built with; when the fragment supplies the module, that
     * is the fragment itself.
     */
    @Override public ISettingsOvrView get() {
      return module.providesSettingsOvrView();
    }
  }

  /**
   * Provides a Dagger binding to the singleton instance of {@link ISettingsOvrPresenter}
   * for {@link SettingsOvrModule}.
   */
  public static final class ProvidesSettingsOvrPresenterProvidesAdapter extends ProvidesBinding<ISettingsOvrPresenter> {
    private final SettingsOvrModule module;
    /**
     * Stays null until attach runs, so get must not be called before the binding has been linked.
     */
    private Binding<ISettingsOvrView> settingsOvrView;

    public ProvidesSettingsOvrPresenterProvidesAdapter(SettingsOvrModule module) {
      super("com.selvedex.pioneer_mutual.view.more.overview.ISettingsOvrPresenter", true, "com.selvedex.pioneer_mutual.view.more.overview.SettingsOvrModule", "providesSettingsOvrPresenter");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Requests the view binding through the module's class loader, so the key resolves within the
     * same graph.
     */
    @Override public void attach(Linker linker) {
      settingsOvrView = (Binding<ISettingsOvrView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.overview.ISettingsOvrView", SettingsOvrModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Recorded as a get dependency because the view is passed as a provider argument rather than
      // injected into fields.
      getBindings.add(settingsOvrView);
    }

    @Override public ISettingsOvrPresenter get() {
      // Resolves the view first, then hands it to providesSettingsOvrPresenter, which constructs a
      // new SettingsOvrPresenter around it.
      return module.providesSettingsOvrPresenter(settingsOvrView.get());
    }
  }
}
