package com.selvedex.pioneer_mutual.view.claim.claimlist;

import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides adapter allowing clients
 * to extend {@code ClaimListModule} module. This class
 * should not be referenced by user code.
 *
 * @see dagger.Module
 * @see dagger.Provides
 */
public final class ClaimListModule$$ModuleAdapter extends ModuleAdapter<ClaimListModule> {
  /**
   * The "members/" key marks field injection and must match the key used in
   * ClaimListFragment$$InjectAdapter.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ClaimListModule$$ModuleAdapter() {
    // Not an override module. It is marked complete, so every dependency must resolve in the graph
    // it is added to, and it is not a library module.
    super(ClaimListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ClaimListModule module) {
    // These keys must equal the ones requested elsewhere, for example the IClaimListPresenter key
    // in the fragment's inject adapter.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.claimlist.IClaimListView", new ProvidesClaimListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.claimlist.IClaimListPresenter", new ProvidesClaimListPresenterProvidesAdapter(module));
  }

  /**
   * A manager of methods to provide values using {@code ClaimListModule} module.
   * This class should not be referenced by user code.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvidesClaimListViewProvidesAdapter extends ProvidesBinding<IClaimListView> {
    private final ClaimListModule module;

    public ProvidesClaimListViewProvidesAdapter(ClaimListModule module) {
      // true marks the binding singleton, matching @Singleton on the provider method.
      super("com.selvedex.pioneer_mutual.view.claim.claimlist.IClaimListView", true, "com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListModule", "providesClaimListView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IClaimListView get() {
      // This provider has no dependencies, so it needs no attach step.
      return module.providesClaimListView();
    }
  }

  /**
   * A manager of methods to provide values using {@code ClaimListModule} module.
   * This class should not be referenced by user code.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvidesClaimListPresenterProvidesAdapter extends ProvidesBinding<IClaimListPresenter> {
    private final ClaimListModule module;

    private Binding<IClaimService> claimService;
    private Binding<IClaimListView> claimListView;

    public ProvidesClaimListPresenterProvidesAdapter(ClaimListModule module) {
      super("com.selvedex.pioneer_mutual.view.claim.claimlist.IClaimListPresenter", true, "com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListModule", "providesClaimListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Bindings are resolved at link time, and ClaimListModule is named as the requirer.
      claimService = (Binding<IClaimService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.claim.IClaimService", ClaimListModule.class, getClass().getClassLoader());
      claimListView = (Binding<IClaimListView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.claimlist.IClaimListView", ClaimListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both go in getBindings because they are arguments of the provider method, not injected
      // members.
      getBindings.add(claimService);
      getBindings.add(claimListView);
    }

    @Override
    public IClaimListPresenter get() {
      // Dependencies are fetched on each call; the singleton flag keeps one presenter per graph.
      return module.providesClaimListPresenter(claimService.get(), claimListView.get());
    }
  }
}
