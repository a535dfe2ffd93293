/*
 * Dagger 1 manifest for SelectPolicyListModule: it declares which class may be injected and
 * contributes two provides bindings keyed by interface name. The view binding hands back the view
 * the module was built with. The presenter binding asks the linker for that view binding in
 * attach, then in get calls the module's presenter method with the view it yields. Together they
 * close the loop in which the fragment is both the injected object and the view the presenter is
 * built around.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link SelectPolicyListModule}.
 */
public final class SelectPolicyListModule$$ModuleAdapter extends ModuleAdapter<SelectPolicyListModule> {
  /**
   * Only the fragment's members key is listed, so the graph accepts injecting that class.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SelectPolicyListModule$$ModuleAdapter() {
    super(SelectPolicyListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, SelectPolicyListModule module) {
    // Keys are the full interface names, so any request for either interface resolves to these
    // adapters.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.ISelectPolicyListView", new ProvidesClaimPolicyListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.ISelectPolicyListPresenter", new ProvidesClaimPolicyListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link SelectPolicyListModule#providesClaimPolicyListPresenter}.
   */
  public static final class ProvidesClaimPolicyListPresenterProvidesAdapter extends ProvidesBinding<ISelectPolicyListPresenter>  {
    private final SelectPolicyListModule module;
    private Binding<ISelectPolicyListView> claimPolicyListView;

    public ProvidesClaimPolicyListPresenterProvidesAdapter(SelectPolicyListModule module) {
      // The true flag makes this a singleton, matching @Singleton, so one presenter is reused
      // within the graph.
      super("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.ISelectPolicyListPresenter", true, "com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListModule", "providesClaimPolicyListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      claimPolicyListView = (Binding<ISelectPolicyListView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.ISelectPolicyListView", SelectPolicyListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the view as a dependency lets graph validation check that it is bound.
      getBindings.add(claimPolicyListView);
    }

    @Override
    public ISelectPolicyListPresenter get() {
      return module.providesClaimPolicyListPresenter(claimPolicyListView.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link SelectPolicyListModule#providesClaimPolicyListView}.
   */
  public static final class ProvidesClaimPolicyListViewProvidesAdapter extends ProvidesBinding<ISelectPolicyListView>  {
    private final SelectPolicyListModule module;

    public ProvidesClaimPolicyListViewProvidesAdapter(SelectPolicyListModule module) {
      super("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.ISelectPolicyListView", true, "com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListModule", "providesClaimPolicyListView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ISelectPolicyListView get() {
      // Nothing to attach here; the view comes straight from the module's field.
      return module.providesClaimPolicyListView();
    }
  }

}
