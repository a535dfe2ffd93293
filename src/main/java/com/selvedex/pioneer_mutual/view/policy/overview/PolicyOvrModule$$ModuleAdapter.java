/*
 * Registers PolicyOvrModule's two @Provides methods with Dagger's bindings map. getBindings adds
 * one adapter for IPolicyOvrView and one for IPolicyOvrPresenter, and each adapter keeps the
 * module instance it was built with. The view adapter returns whatever view the module holds. The
 * presenter adapter first resolves the view, the AuthToken-qualified StringPreference and the
 * MakeChangesUrl-named string through the Linker, then passes them to providesPolicyOvrPresenter.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Adapter that contributes the bindings provided by {@link PolicyOvrModule}.
 */
public final class PolicyOvrModule$$ModuleAdapter extends ModuleAdapter<PolicyOvrModule> {
  /**
   * PolicyOvrFragment is the only type this module declares it injects; it is named by its members
   * key.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public PolicyOvrModule$$ModuleAdapter() {
    // Passes the module class, the injects list and the empty static-injection and include arrays,
    // together with the module's flags.
    super(PolicyOvrModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PolicyOvrModule 
    module) {
    // The string keys must equal the injection keys requested elsewhere, such as the presenter key
    // asked for by PolicyOvrFragment's binding.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.overview.IPolicyOvrView", new ProvidesPolicyOvrViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.overview.IPolicyOvrPresenter", new ProvidesPolicyOvrPresenterProvidesAdapter(module));
  }

  /**
   * Binding backed by {@link PolicyOvrModule#providesPolicyOvrPresenter}.
   */
  public static final class ProvidesPolicyOvrPresenterProvidesAdapter extends ProvidesBinding<IPolicyOvrPresenter>  {
    private final PolicyOvrModule module;
    private Binding<IPolicyOvrView> policyOvrView;
    private Binding<StringPreference> authInfo;
    private Binding<String> makeChangesUrl;

    public ProvidesPolicyOvrPresenterProvidesAdapter(PolicyOvrModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on
      // providesPolicyOvrPresenter; the module class and method name are passed in as well.
      super("com.selvedex.pioneer_mutual.view.policy.overview.IPolicyOvrPresenter", true, "com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrModule", "providesPolicyOvrPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      policyOvrView = (Binding<IPolicyOvrView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.overview.IPolicyOvrView", PolicyOvrModule.class, getClass().getClassLoader());
      // Qualified keys join the qualifier annotation and the type, so this entry resolves only
      // against a StringPreference that carries AuthToken, and the next only against a String
      // named MakeChangesUrl.
      authInfo = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", PolicyOvrModule.class, getClass().getClassLoader());
      makeChangesUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=MakeChangesUrl)/java.lang.String", PolicyOvrModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are constructor-style arguments of the provider method, so they are listed as
      // get dependencies, not member injections.
      getBindings.add(policyOvrView);
      getBindings.add(authInfo);
      getBindings.add(makeChangesUrl);
    }

    @Override
    public IPolicyOvrPresenter get() {
      // Each dependency is resolved at call time and passed to the module in the method's
      // parameter order: view, auth preference, URL.
      return module.providesPolicyOvrPresenter(policyOvrView.get(), authInfo.get(), makeChangesUrl.get());
    }
  }

  /**
   * Binding backed by {@link PolicyOvrModule#providesPolicyOvrView}.
   */
  public static final class ProvidesPolicyOvrViewProvidesAdapter extends ProvidesBinding<IPolicyOvrView>  {
    private final PolicyOvrModule module;

    public ProvidesPolicyOvrViewProvidesAdapter(PolicyOvrModule module) {
      // The view binding has no dependencies, so it needs no attach or getDependencies override.
      super("com.selvedex.pioneer_mutual.view.policy.overview.IPolicyOvrView", true, "com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrModule", "providesPolicyOvrView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPolicyOvrView get() {
      return module.providesPolicyOvrView();
    }
  }
}
