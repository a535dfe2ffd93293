/*
 * Registers PolicyListModule's two provider methods with Dagger under the string keys of
 * IPolicyListView and IPolicyListPresenter. INJECTS names the fragment's members key as the only
 * entry point, and the module declares no static injections and no includes. The view binding just
 * returns the view the module was built with, while the presenter binding first resolves the view
 * binding in attach and then passes its value to the module's presenter provider in get. The
 * presenter key therefore depends on the view key being present in the same graph.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for PolicyListModule.
 */
public final class PolicyListModule$$ModuleAdapter extends ModuleAdapter<PolicyListModule> {
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.list.PolicyListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PolicyListModule$$ModuleAdapter() {
    super(PolicyListModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, PolicyListModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListView", new ProvidesPolicyListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter", new ProvidesPolicyListPresenterProvidesAdapter(module));
  }

  /**
   * A provides method binding for PolicyListModule#providesPolicyListView()
   */
  public static final class ProvidesPolicyListViewProvidesAdapter extends ProvidesBinding<IPolicyListView> {
    private final PolicyListModule module;

    public ProvidesPolicyListViewProvidesAdapter(PolicyListModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListView", true, "com.selvedex.pioneer_mutual.view.policy.list.PolicyListModule", "providesPolicyListView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IPolicyListView get() {
      return module.providesPolicyListView();
    }
  }

  /**
   * A provides method binding for PolicyListModule#providesPolicyListPresenter(IPolicyListView)
   */
  public static final class ProvidesPolicyListPresenterProvidesAdapter extends ProvidesBinding<IPolicyListPresenter> {
    /**
     * Filled in by attach; get fails if called before linking.
     */
    private Binding<IPolicyListView> policyListView;
    private final PolicyListModule module;

    public ProvidesPolicyListPresenterProvidesAdapter(PolicyListModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter", true, "com.selvedex.pioneer_mutual.view.policy.list.PolicyListModule", "providesPolicyListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      policyListView = (Binding<IPolicyListView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListView", PolicyListModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed under get bindings because the presenter provider needs a view instance, not member
      // injection.
      getBindings.add(policyListView);
    }

    @Override public IPolicyListPresenter get() {
      return module.providesPolicyListPresenter(policyListView.get());
    }
  }
}
