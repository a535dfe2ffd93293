/*
 * Registers PrivacyPolicyModule's two provides methods with Dagger 1. getBindings adds one binding
 * keyed by the view interface and one keyed by the presenter interface, and each calls back into
 * the module instance. The presenter binding depends on the view binding, so resolving the
 * presenter first resolves the view the module was built with. The constructor declares the module
 * complete and non-library, with only the privacy fragment's members listed as injectable.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of the {@code @Provides} methods of {@link PrivacyPolicyModule}.
 */
public final class PrivacyPolicyModule$$ModuleAdapter extends ModuleAdapter<PrivacyPolicyModule> {
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.privacypolicy.PrivacyPolicyFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PrivacyPolicyModule$$ModuleAdapter() {
    super(PrivacyPolicyModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/ true, /*library*/ false);
  }

  @Override
  public void getBindings(BindingsGroup map, PrivacyPolicyModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.privacypolicy.IPrivacyPolicyView", new ProvidesLegalViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.privacypolicy.IPrivacyPolicyPresenter", new ProvidesLegalPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesLegalPresenterProvidesAdapter extends ProvidesBinding<IPrivacyPolicyPresenter> {
    private final PrivacyPolicyModule module;
    private Binding<IPrivacyPolicyView> legalView;

    public ProvidesLegalPresenterProvidesAdapter(PrivacyPolicyModule module) {
      // true marks this binding as a singleton, matching @Singleton on the method; the last two
      // strings name the module class and the provides method.
      super("com.selvedex.pioneer_mutual.view.more.privacypolicy.IPrivacyPolicyPresenter", true, "com.selvedex.pioneer_mutual.view.more.privacypolicy.PrivacyPolicyModule", "providesLegalPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The view is looked up by its interface key, a key this same module provides.
      legalView = (Binding<IPrivacyPolicyView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.privacypolicy.IPrivacyPolicyView", PrivacyPolicyModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view is a provides-method argument and not an injected field, so it goes in
      // getBindings.
      getBindings.add(legalView);
    }

    @Override
    public IPrivacyPolicyPresenter get() {
      // The module builds a presenter around whatever view the view binding returns; any reuse of
      // a single instance comes from the singleton flag, not from this method.
      return module.providesLegalPresenter(legalView.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesLegalViewProvidesAdapter extends ProvidesBinding<IPrivacyPolicyView> {
    private final PrivacyPolicyModule module;

    public ProvidesLegalViewProvidesAdapter(PrivacyPolicyModule module) {
      super("com.selvedex.pioneer_mutual.view.more.privacypolicy.IPrivacyPolicyView", true, "com.selvedex.pioneer_mutual.view.more.privacypolicy.PrivacyPolicyModule", "providesLegalView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPrivacyPolicyView get() {
      return module.providesLegalView();
    }
  }
}
