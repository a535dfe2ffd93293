/*
 * Registers the two provider methods of ClaimOvrModule with Dagger's object graph.
 * ClaimOvrFragment is declared as the only injection target, with no includes and no static
 * injections. getBindings adds one binding per provided interface. The view binding simply returns
 * what the module holds, while the presenter binding first resolves the view and both services
 * through the linker and then calls the module with them.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides adapters allowing clients
 * to extend {@code ClaimOvrModule} module.
 */
public final class ClaimOvrModule$$ModuleAdapter extends ModuleAdapter<ClaimOvrModule> {
  /**
   * This members key matches the module's injects entry, which lets the graph inject
   * ClaimOvrFragment.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.claimovr.ClaimOvrFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ClaimOvrModule$$ModuleAdapter() {
    super(ClaimOvrModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ClaimOvrModule module) {
    // Each binding is keyed by the full interface name, the same strings that the fragment adapter
    // and the presenter adapter request.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.claimovr.IClaimOvrView", new ProvidesClaimOvrViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.claimovr.IClaimOvrPresenter", new ProvidesClaimOvrPresenterProvidesAdapter(module));
  }

  public static final class ProvidesClaimOvrViewProvidesAdapter extends ProvidesBinding<IClaimOvrView> {
    private final ClaimOvrModule module;

    public ProvidesClaimOvrViewProvidesAdapter(ClaimOvrModule module) {
      // Marked singleton to match the @Singleton provider, so the graph hands out one view
      // instance.
      super("com.selvedex.pioneer_mutual.view.claim.claimovr.IClaimOvrView", true, "com.selvedex.pioneer_mutual.view.claim.claimovr.ClaimOvrModule", "providesClaimOvrView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * There is no attach override, because providesClaimOvrView takes no arguments and has nothing
     * to resolve.
     */
    @Override
    public IClaimOvrView get() {
      return module.providesClaimOvrView();
    }
  }

  public static final class ProvidesClaimOvrPresenterProvidesAdapter extends ProvidesBinding<IClaimOvrPresenter> {
    private final ClaimOvrModule module;
    private Binding<IClaimOvrView> view;
    private Binding<IPolicyService> policyService;
    private Binding<IClaimService> claimService;

    public ProvidesClaimOvrPresenterProvidesAdapter(ClaimOvrModule module) {
      super("com.selvedex.pioneer_mutual.view.claim.claimovr.IClaimOvrPresenter", true, "com.selvedex.pioneer_mutual.view.claim.claimovr.ClaimOvrModule", "providesClaimOvrPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The provider above answers the IClaimOvrView request, so the presenter receives the view
      // held by the module.
      view = (Binding<IClaimOvrView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.claimovr.IClaimOvrView", ClaimOvrModule.class, getClass().getClassLoader());
      policyService = (Binding<IPolicyService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", ClaimOvrModule.class, getClass().getClassLoader());
      claimService = (Binding<IClaimService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.claim.IClaimService", ClaimOvrModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These go into getBindings, not injectMembersBindings, because they are arguments to a
      // provider call and not injected fields.
      getBindings.add(view);
      getBindings.add(policyService);
      getBindings.add(claimService);
    }

    @Override
    public IClaimOvrPresenter get() {
      // attach must have run before this, or the three bindings are still null here.
      return module.providesClaimOvrPresenter(view.get(), policyService.get(), claimService.get());
    }
  }
}
