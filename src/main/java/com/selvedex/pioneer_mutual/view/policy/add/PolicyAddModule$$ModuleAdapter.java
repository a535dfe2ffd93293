/*
 * Registers PolicyAddModule's two provider methods with Dagger 1's object graph, keyed by the
 * fully qualified interface names. Each nested binding's get() calls the matching module method.
 * The presenter binding resolves its three dependencies in attach, reports them in
 * getDependencies, and passes their values into providesPolicyAddPresenter when asked for an
 * instance. The INJECTS entry lets PolicyAddFragment's members be injected through this module.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class PolicyAddModule$$ModuleAdapter extends ModuleAdapter<PolicyAddModule> {
  /**
   * Members key for PolicyAddFragment, matching the injects list on PolicyAddModule.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.add.PolicyAddFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public PolicyAddModule$$ModuleAdapter() {
    super(PolicyAddModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PolicyAddModule module) {
    // A field or parameter whose type is one of these interfaces is resolved through the matching
    // binding added here.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.add.IPolicyAddView", new ProvidesPolicyAddViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.add.IPolicyAddPresenter", new ProvidesPolicyAddPresenterProvidesAdapter(module));
  }

  /**
   * Provides the corresponding provider method and implements a delegate.
   */
  public static final class ProvidesPolicyAddViewProvidesAdapter extends ProvidesBinding<IPolicyAddView> {
    private final PolicyAddModule module;

    public ProvidesPolicyAddViewProvidesAdapter(PolicyAddModule module) {
      // The true marks this binding as a singleton, matching @Singleton on providesPolicyAddView.
      super("com.selvedex.pioneer_mutual.view.policy.add.IPolicyAddView", true, "com.selvedex.pioneer_mutual.view.policy.add.PolicyAddModule", "providesPolicyAddView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPolicyAddView get() {
      return module.providesPolicyAddView();
    }
  }

  /**
   * Provides the corresponding provider method and implements a delegate.
   */
  public static final class ProvidesPolicyAddPresenterProvidesAdapter extends ProvidesBinding<IPolicyAddPresenter> {
    private Binding<IPolicyAddView> policyAddView;
    private Binding<IPolicyService> policyService;
    private Binding<IAuthService> authService;
    private final PolicyAddModule module;

    public ProvidesPolicyAddPresenterProvidesAdapter(PolicyAddModule module) {
      // The true marks this binding as a singleton, matching @Singleton on
      // providesPolicyAddPresenter.
      super("com.selvedex.pioneer_mutual.view.policy.add.IPolicyAddPresenter", true, "com.selvedex.pioneer_mutual.view.policy.add.PolicyAddModule", "providesPolicyAddPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // IPolicyAddView comes from the sibling binding above. IPolicyService and IAuthService are
      // not provided by this module and must come from elsewhere in the graph.
      policyAddView = (Binding<IPolicyAddView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.add.IPolicyAddView", PolicyAddModule.class, getClass().getClassLoader());
      policyService = (Binding<IPolicyService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", PolicyAddModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", PolicyAddModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // These count as provision dependencies because their values become arguments of the
      // provider method; no members are injected into the presenter.
      get.add(policyAddView);
      get.add(policyService);
      get.add(authService);
    }

    @Override
    public IPolicyAddPresenter get() {
      // The binding is a singleton, so this runs once per graph, and the presenter keeps the view
      // instance it receives here.
      return module.providesPolicyAddPresenter(policyAddView.get(), policyService.get(), authService.get());
    };
  }

}
