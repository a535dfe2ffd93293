/*
 * Dagger 1 adapter that exposes AccountModule's two provider methods as bindings. getBindings
 * registers an IAccountView binding and an IAccountPresenter binding, each holding the module
 * instance. The presenter binding's attach looks up the view and profile service bindings, and its
 * get passes their values to providesAccountPresenter. As a result, the view handed to the module
 * becomes the presenter's view.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import com.selvedex.pioneer_mutual.data.service.profile.IProfileService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link AccountModule}.
 */
public final class AccountModule$$ModuleAdapter extends ModuleAdapter<AccountModule> {
  /**
   * The only key this module may inject is the AccountFragment members key.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.account.AccountFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AccountModule$$ModuleAdapter() {
    // The positional flags mean: not an overriding module, complete, and not a library.
    super(AccountModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, AccountModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.account.IAccountView", new ProvidesAccountViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.account.IAccountPresenter", new ProvidesAccountPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IAccountPresenter>} which was declared in {@link AccountModule}.
   */
  public static final class ProvidesAccountPresenterProvidesAdapter extends ProvidesBinding<IAccountPresenter> {
    private final AccountModule module;
    private Binding<IAccountView> accountView;
    private Binding<IProfileService> profileService;

    public ProvidesAccountPresenterProvidesAdapter(AccountModule module) {
      // True marks the binding as singleton, matching @Singleton on the provider, so the graph
      // makes one presenter and reuses it.
      super("com.selvedex.pioneer_mutual.view.more.account.IAccountPresenter", true, "com.selvedex.pioneer_mutual.view.more.account.AccountModule", "providesAccountPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      accountView = (Binding<IAccountView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.account.IAccountView", AccountModule.class, getClass().getClassLoader());
      profileService = (Binding<IProfileService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.profile.IProfileService", AccountModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both are arguments to the provider method, so they go in the get set rather than the
      // members set.
      getBindings.add(accountView);
      getBindings.add(profileService);
    }

    @Override
    public IAccountPresenter get() {
      // Each call passes fresh dependency values; reuse of the presenter comes from the singleton
      // flag, not from this method.
      return module.providesAccountPresenter(accountView.get(), profileService.get());
    }
  }

  /**
   * A {@code Binding<IAccountView>} which was declared in {@link AccountModule}.
   */
  public static final class ProvidesAccountViewProvidesAdapter extends ProvidesBinding<IAccountView> {
    private final AccountModule module;

    public ProvidesAccountViewProvidesAdapter(AccountModule module) {
      super("com.selvedex.pioneer_mutual.view.more.account.IAccountView", true, "com.selvedex.pioneer_mutual.view.more.account.AccountModule", "providesAccountView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IAccountView get() {
      // Returns the view the module was constructed with.
      return module.providesAccountView();
    }
  }
}
