/*
 * Dagger module adapter that registers PolicySummaryModule's two provider methods under their
 * interface keys. The view binding returns the fragment stored in the module. The presenter
 * binding asks the linker for the view and IPolicyService bindings in attach, then calls the
 * module's provider with both on get. Because both bindings are marked singleton, each graph built
 * with this module holds one view and one presenter.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides type-safe access to the entry points ("@Provides" methods) of
 * the service module {@link com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryModule}.
 */
public final class PolicySummaryModule$$ModuleAdapter extends ModuleAdapter<PolicySummaryModule> {
  /**
   * The only injectable entry point is PolicySummaryFragment's members, matching the module's
   * injects list.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PolicySummaryModule$$ModuleAdapter() {
    // There are no static injections or includes, so this graph adds only the two bindings below
    // on top of its parent.
    super(PolicySummaryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, PolicySummaryModule module) {
    // Keys are fully qualified interface names, so a request for either interface in this graph
    // resolves to these adapters.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryView", new ProvidesPolicySummaryViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter", new ProvidesPolicySummaryPresenterProvidesAdapter(module));
  }

  /**
   * Provides type-safe key management for Provides method
   * {@link com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryModule#providesPolicySummaryPresenter}.
   */
  public static final class ProvidesPolicySummaryPresenterProvidesAdapter extends ProvidesBinding<IPolicySummaryPresenter> {
    private final PolicySummaryModule module;
    /**
     * Filled in attach; get must not run before linking.
     */
    private Binding<IPolicySummaryView> policySummaryView;
    private Binding<IPolicyService> policyService;

    public ProvidesPolicySummaryPresenterProvidesAdapter(PolicySummaryModule module) {
      // The true flag marks the binding as singleton, matching @Singleton on the provider method.
      super("com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter", true, "com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryModule", "providesPolicySummaryPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      policySummaryView = (Binding<IPolicySummaryView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryView", PolicySummaryModule.class, getClass().getClassLoader());
      policyService = (Binding<IPolicyService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", PolicySummaryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These go in the get set because they are passed as method arguments, unlike the fragment
      // adapter's field dependencies.
      getBindings.add(policySummaryView);
      getBindings.add(policyService);
    }

    @Override
    public IPolicySummaryPresenter get() {
      // Each call resolves the view and the service and builds a fresh presenter; the singleton
      // flag makes the graph keep the first one.
      return module.providesPolicySummaryPresenter(policySummaryView.get(), policyService.get());
    }
  }

  /**
   * Provides type-safe key management for Provides method
   * {@link com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryModule#providesPolicySummaryView}.
   */
  public static final class ProvidesPolicySummaryViewProvidesAdapter extends ProvidesBinding<IPolicySummaryView> {
    private final PolicySummaryModule module;

    public ProvidesPolicySummaryViewProvidesAdapter(PolicySummaryModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryView", true, "com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryModule", "providesPolicySummaryView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPolicySummaryView get() {
      // Returns the view the module was constructed with, which is the fragment itself.
      return module.providesPolicySummaryView();
    }
  }
}
