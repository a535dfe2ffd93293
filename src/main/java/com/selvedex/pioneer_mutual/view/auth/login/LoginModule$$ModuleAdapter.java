/*
 * Registers LoginModule's two provider methods with the Dagger 1 object graph, keyed by the fully
 * qualified names of ILoginView and ILoginPresenter, and declares LoginFragment as the type whose
 * members this module can inject. Each binding keeps the module instance and calls the matching
 * provides method when asked for a value. The presenter binding has a required order: the Linker
 * first calls attach to resolve its eight dependency bindings, getDependencies then reports them
 * so the graph can link and check them, and only after that can get() read each one and pass the
 * values to providesLoginPresenter.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  /**
   * The "members/" prefix marks this as a members-injection key, so the graph may inject
   * LoginFragment's fields from this module.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.auth.login.LoginFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public LoginModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, static injections, overrides = false,
    // includes, complete = true, library = false.
    super(LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, LoginModule module) {
    // These key strings must equal the keys other bindings request, such as the ILoginView key
    // requested in the presenter's attach, or linking will not find them.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.auth.login.ILoginView", new ProvidesLoginViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.auth.login.ILoginPresenter", new ProvidesLoginPresenterProvidesAdapter(module));
  }

  /**
   * Provides dependency {@link com.selvedex.pioneer_mutual.view.auth.login.ILoginPresenter} bindings.
   */
  public static final class ProvidesLoginPresenterProvidesAdapter extends ProvidesBinding<ILoginPresenter> {
    private final LoginModule module;
    /**
     * Each dependency binding is null until attach runs, so get() cannot be called before linking.
     */
    private Binding<ILoginView> loginView;
    private Binding<IAuthService> authService;
    private Binding<IPolicyService> policyService;
    private Binding<StringPreference> authInfo;
    private Binding<StringPreference> usernamePref;
    private Binding<BooleanPreference> rememberPref;
    private Binding<BooleanPreference> autoPref;
    private Binding<StringPreference> sessionToken;

    public ProvidesLoginPresenterProvidesAdapter(LoginModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // providesLoginPresenter, so the graph builds one presenter and reuses it.
      super("com.selvedex.pioneer_mutual.view.auth.login.ILoginPresenter", true, "com.selvedex.pioneer_mutual.view.auth.login.LoginModule", "providesLoginPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // LoginModule.class is passed as the class that requires the binding, and this class's
      // loader is used to find it.
      loginView = (Binding<ILoginView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.auth.login.ILoginView", LoginModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", LoginModule.class, getClass().getClassLoader());
      policyService = (Binding<IPolicyService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", LoginModule.class, getClass().getClassLoader());
      // A qualified key is the qualifier annotation in the form "@Qualifier()/" followed by the
      // type, so four bindings of the same StringPreference or BooleanPreference type stay apart.
      authInfo = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", LoginModule.class, getClass().getClassLoader());
      usernamePref = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.Username()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", LoginModule.class, getClass().getClassLoader());
      rememberPref = (Binding<BooleanPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", LoginModule.class, getClass().getClassLoader());
      autoPref = (Binding<BooleanPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", LoginModule.class, getClass().getClassLoader());
      sessionToken = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", LoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All eight are reported as plain get dependencies, so the graph links and checks each one
      // before get() is used.
      getBindings.add(loginView);
      getBindings.add(authService);
      getBindings.add(policyService);
      getBindings.add(authInfo);
      getBindings.add(usernamePref);
      getBindings.add(rememberPref);
      getBindings.add(autoPref);
      getBindings.add(sessionToken);
    }

    @Override
    public ILoginPresenter get() {
      // The argument order must match the parameter order of providesLoginPresenter, because
      // several arguments share a type: authInfo, usernamePref and sessionToken are all
      // StringPreference.
      return module.providesLoginPresenter(loginView.get(), authService.get(), policyService.get(), authInfo.get(), usernamePref.get(), rememberPref.get(), autoPref.get(), sessionToken.get());
    }
  }

  /**
   * Provides dependency {@link com.selvedex.pioneer_mutual.view.auth.login.ILoginView} bindings.
   */
  public static final class ProvidesLoginViewProvidesAdapter extends ProvidesBinding<ILoginView> {
    private final LoginModule module;

    public ProvidesLoginViewProvidesAdapter(LoginModule module) {
      super("com.selvedex.pioneer_mutual.view.auth.login.ILoginView", true, "com.selvedex.pioneer_mutual.view.auth.login.LoginModule", "providesLoginView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ILoginView get() {
      // No dependencies are needed here, so this binding does not override attach.
      return module.providesLoginView();
    }
  }
}
