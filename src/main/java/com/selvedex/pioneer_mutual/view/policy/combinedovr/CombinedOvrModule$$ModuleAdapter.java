/*
 * Registers CombinedOvrModule's two provider methods with the dependency graph under the string
 * keys of ICombinedOvrView and ICombinedOvrPresenter. getBindings contributes one binding per
 * method. The presenter binding requests the view binding in attach and passes its value into
 * providesCombinedOvrPresenter, so the presenter receives the view the module was built with. Both
 * bindings are flagged singleton, matching the @Singleton on the module's methods.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link CombinedOvrModule}.
 */
public final class CombinedOvrModule$$ModuleAdapter extends ModuleAdapter<CombinedOvrModule> {
  /**
   * Only the fragment's members key is listed: the one type this module declares it injects.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CombinedOvrModule$$ModuleAdapter() {
    // complete is true, meaning every dependency of the listed type must resolve within this
    // module and the graph it is added to.
    super(CombinedOvrModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, CombinedOvrModule module) {
    // Each binding is keyed by the interface's fully qualified name. Consumers requesting that
    // interface get whatever these adapters return.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.combinedovr.ICombinedOvrView", new ProvidesCombinedOvrViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.combinedovr.ICombinedOvrPresenter", new ProvidesCombinedOvrPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ICombinedOvrPresenter>} used to inject this class with the new instance
   * created by method {@code CombinedOvrModule.providesCombinedOvrPresenter}.
   */
  public static final class ProvidesCombinedOvrPresenterProvidesAdapter extends ProvidesBinding<ICombinedOvrPresenter> {
    private final CombinedOvrModule module;
    private Binding<ICombinedOvrView> combinedOvrView;

    public ProvidesCombinedOvrPresenterProvidesAdapter(CombinedOvrModule module) {
      // true flags the binding as singleton. The last two strings identify the providing module
      // and method.
      super("com.selvedex.pioneer_mutual.view.policy.combinedovr.ICombinedOvrPresenter", true, "com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrModule", "providesCombinedOvrPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The view is looked up by key, so whichever binding the graph holds for ICombinedOvrView
      // feeds the presenter.
      combinedOvrView = (Binding<ICombinedOvrView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.combinedovr.ICombinedOvrView", CombinedOvrModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as a get dependency because the view is passed as an argument to the provider
      // method, not injected into fields.
      getBindings.add(combinedOvrView);
    }

    @Override
    public ICombinedOvrPresenter get() {
      // Each call hands the view binding's current value to the module method, which wraps it in a
      // presenter.
      return module.providesCombinedOvrPresenter(combinedOvrView.get());
    }
  }

  /**
   * A {@code Binding<ICombinedOvrView>} used to inject this class with the new instance
   * created by method {@code CombinedOvrModule.providesCombinedOvrView}.
   */
  public static final class ProvidesCombinedOvrViewProvidesAdapter extends ProvidesBinding<ICombinedOvrView> {
    private final CombinedOvrModule module;

    public ProvidesCombinedOvrViewProvidesAdapter(CombinedOvrModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.combinedovr.ICombinedOvrView", true, "com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrModule", "providesCombinedOvrView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ICombinedOvrView get() {
      // Returns the view instance stored in the module; no new object is created here.
      return module.providesCombinedOvrView();
    }
  }
}
