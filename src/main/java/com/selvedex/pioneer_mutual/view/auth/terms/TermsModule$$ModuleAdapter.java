/*
 * Registers TermsModule's two provided types with Dagger's object graph under their key strings.
 * The presenter adapter resolves the view and auth service bindings in attach. On get it calls
 * providesTermsPresenter with their values. The view adapter has no dependencies and returns the
 * view stored in the module.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Module adapter for {@link TermsModule}, contributing the bindings of
 * {@link TermsModule#providesTermsPresenter} and {@link TermsModule#providesTermsView}
 * to the object graph.
 */
public final class TermsModule$$ModuleAdapter extends ModuleAdapter<TermsModule> {
  /**
   * The module may inject TermsFragment's members and has no static injections or included
   * modules.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.auth.terms.TermsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public TermsModule$$ModuleAdapter() {
    // Passes the module class along with the injectable keys and the empty static-injection and
    // include lists.
    super(TermsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
  @Override
  public void getBindings(BindingsGroup map, TermsModule module) {
    // Each key string is the fully qualified type name, matching the keys that other bindings
    // request.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.auth.terms.ITermsView", new ProvidesTermsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.auth.terms.ITermsPresenter", new ProvidesTermsPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method's {@link Binding}.
   */
  public static final class ProvidesTermsPresenterProvidesAdapter extends ProvidesBinding<ITermsPresenter> {
    private final TermsModule module;
    private Binding<ITermsView> termsView;
    private Binding<IAuthService> authService;

    public ProvidesTermsPresenterProvidesAdapter(TermsModule module) {
      // true marks this binding as a singleton, in line with @Singleton on the module method that
      // is named by the last two arguments.
      super("com.selvedex.pioneer_mutual.view.auth.terms.ITermsPresenter", true, "com.selvedex.pioneer_mutual.view.auth.terms.TermsModule", "providesTermsPresenter");
      this.module = module;
      setLibrary(false);
    }
    @Override
    public void attach(Linker linker) {
      // Linking resolves each dependency once; get only reads the resolved bindings.
      termsView = (Binding<ITermsView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.auth.terms.ITermsView", TermsModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", TermsModule.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both are arguments to the provides method, so they go in getBindings, not in the members
      // set.
      getBindings.add(termsView);
      getBindings.add(authService);
    }
    @Override
    public ITermsPresenter get() {
      // Builds a presenter from the current view and auth service values.
      return module.providesTermsPresenter(termsView.get(), authService.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method's {@link Binding}.
   */
  public static final class ProvidesTermsViewProvidesAdapter extends ProvidesBinding<ITermsView> {
    private final TermsModule module;

    public ProvidesTermsViewProvidesAdapter(TermsModule module) {
      super("com.selvedex.pioneer_mutual.view.auth.terms.ITermsView", true, "com.selvedex.pioneer_mutual.view.auth.terms.TermsModule", "providesTermsView");
      this.module = module;
      setLibrary(false);
    }
    @Override
    public ITermsView get() {
      // Has no dependencies, so no attach or getDependencies override is needed.
      return module.providesTermsView();
    }
  }
}
