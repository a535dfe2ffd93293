/*
 * Dagger 1 module adapter for ClaimPolicyListModule that registers three provides bindings, keyed
 * by fully qualified interface names: the claim list view, the claim list presenter and the
 * generic policy list presenter. A binding with a dependency asks the Linker for it in attach,
 * reports it from getDependencies, and on get calls the matching module method with the resolved
 * value. The chain runs from view, to claim presenter built on that view, to policy list presenter
 * returning that same claim presenter, so all three keys lead back to the fragment passed to the
 * module.
 */
package com.selvedex.pioneer_mutual.view.claim.policylist;

import com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link ClaimPolicyListModule}.
 */
public final class ClaimPolicyListModule$$ModuleAdapter extends ModuleAdapter<ClaimPolicyListModule> {
  /**
   * ClaimPolicyListFragment is the only injection target; the members/ prefix marks a key for
   * member injection rather than construction.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.policylist.ClaimPolicyListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ClaimPolicyListModule$$ModuleAdapter() {
    // Arguments in order: module class, entry points, no static injections, not overriding, no
    // includes, complete, not a library.
    super(ClaimPolicyListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Each key string must equal the key other bindings request, or that type cannot be linked.
   */
  @Override
  public void getBindings(BindingsGroup map, ClaimPolicyListModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.policylist.IClaimPolicyListView", new ProvidesClaimPolicyListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.policylist.IClaimPolicyListPresenter", new ProvidesClaimPolicyListPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter", new ProvidesPolicyListPresenterProvidesAdapter(module));
  }

  /**
   * Provides {@link ClaimPolicyListModule#providesClaimPolicyListView()}.
   */
  public static final class ProvidesClaimPolicyListViewProvidesAdapter extends ProvidesBinding<IClaimPolicyListView> {
    private final ClaimPolicyListModule module;

    public ProvidesClaimPolicyListViewProvidesAdapter(ClaimPolicyListModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the module method,
      // so it is called once per graph.
      super("com.selvedex.pioneer_mutual.view.claim.policylist.IClaimPolicyListView", true, "com.selvedex.pioneer_mutual.view.claim.policylist.ClaimPolicyListModule", "providesClaimPolicyListView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IClaimPolicyListView get() {
      return module.providesClaimPolicyListView();
    }
  }

  /**
   * Provides {@link ClaimPolicyListModule#providesClaimPolicyListPresenter(IClaimPolicyListView)}.
   */
  public static final class ProvidesClaimPolicyListPresenterProvidesAdapter extends ProvidesBinding<IClaimPolicyListPresenter> {
    private final ClaimPolicyListModule module;
    private Binding<IClaimPolicyListView> claimPolicyListView;

    public ProvidesClaimPolicyListPresenterProvidesAdapter(ClaimPolicyListModule module) {
      super("com.selvedex.pioneer_mutual.view.claim.policylist.IClaimPolicyListPresenter", true, "com.selvedex.pioneer_mutual.view.claim.policylist.ClaimPolicyListModule", "providesClaimPolicyListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolved through the same graph, so this is the view bound by
      // ProvidesClaimPolicyListViewProvidesAdapter.
      claimPolicyListView = (Binding<IClaimPolicyListView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.policylist.IClaimPolicyListView", ClaimPolicyListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the view lets the linker confirm it is bound before get is called.
      getBindings.add(claimPolicyListView);
    }

    @Override public IClaimPolicyListPresenter get() {
      // Wraps the resolved view in a new ClaimPolicyListPresenter; singleton scoping keeps it to
      // one instance.
      return module.providesClaimPolicyListPresenter(claimPolicyListView.get());
    }
  }

  /**
   * Provides {@link ClaimPolicyListModule#providesPolicyListPresenter(IClaimPolicyListPresenter)}.
   */
  public static final class ProvidesPolicyListPresenterProvidesAdapter extends ProvidesBinding<IPolicyListPresenter> {
    private final ClaimPolicyListModule module;
    private Binding<IClaimPolicyListPresenter> presenter;

    public ProvidesPolicyListPresenterProvidesAdapter(ClaimPolicyListModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter", true, "com.selvedex.pioneer_mutual.view.claim.policylist.ClaimPolicyListModule", "providesPolicyListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      presenter = (Binding<IClaimPolicyListPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.policylist.IClaimPolicyListPresenter", ClaimPolicyListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override public IPolicyListPresenter get() {
      // Returns the same claim presenter under the generic key, so both presenter types share one
      // instance.
      return module.providesPolicyListPresenter(presenter.get());
    }
  }
}
