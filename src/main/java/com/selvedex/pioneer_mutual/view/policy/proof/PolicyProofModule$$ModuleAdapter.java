/*
 * Dagger adapter for PolicyProofModule. It registers the one type the module may inject and
 * contributes two provider bindings keyed by interface name. The presenter binding depends on the
 * view binding: attach resolves the view binding, and get passes the view into the module's
 * provides method. Both bindings are marked singleton, matching the @Singleton annotations on the
 * module, so one graph yields one view and one presenter.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for PolicyProofModule.
 */
public final class PolicyProofModule$$ModuleAdapter extends ModuleAdapter<PolicyProofModule> {
  /**
   * Only PolicyProofFragment's members may be injected through this module's graph.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public PolicyProofModule$$ModuleAdapter() {
    // Passes the module class with its inject list, and empty static-injection and include lists.
    super(PolicyProofModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PolicyProofModule module) {
    // Each binding is keyed by the fully qualified interface name, the same string the fragment's
    // injector and the presenter binding request.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofView", new ProvidesPolicyProofViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofPresenter", new ProvidesPolicyProofPresenterProvidesAdapter(module));
  }

  /**
   * Provides method for com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofView.
   */
  public static final class ProvidesPolicyProofViewProvidesAdapter extends ProvidesBinding<IPolicyProofView> {
    private final PolicyProofModule module;

    public ProvidesPolicyProofViewProvidesAdapter(PolicyProofModule module) {
      // The arguments are the key, a singleton flag of true, and the module class and method names
      // this binding stands for.
      super("com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofView", true, "com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofModule", "providesPolicyProofView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPolicyProofView get() {
      // Returns the view instance the module was built with, which is the fragment itself.
      return module.providesPolicyProofView();
    }
  }

  /**
   * Provides method for com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofPresenter.
   */
  public static final class ProvidesPolicyProofPresenterProvidesAdapter extends ProvidesBinding<IPolicyProofPresenter> {
    private Binding<IPolicyProofView> policyProofView;
    private final PolicyProofModule module;

    public ProvidesPolicyProofPresenterProvidesAdapter(PolicyProofModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofPresenter", true, "com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofModule", "providesPolicyProofPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Must run before get(), which reads policyProofView.
      policyProofView = (Binding<IPolicyProofView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofView", PolicyProofModule.class, getClass().getClassLoader());
    }

    @Override
    public IPolicyProofPresenter get() {
      // The presenter receives the same view instance that the view binding provides.
      return module.providesPolicyProofPresenter(policyProofView.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The view is needed as a value for get(), not for members injection, so it goes in
      // getBindings.
      getBindings.add(policyProofView);
    }
  }
}
