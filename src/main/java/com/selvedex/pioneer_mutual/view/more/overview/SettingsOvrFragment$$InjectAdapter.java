package com.selvedex.pioneer_mutual.view.more.overview;

import android.app.Application;

import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SettingsOvrFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields of this class.
 * <li>Delegating injection to the supertype bindings.
 * </ul>
 */
public final class SettingsOvrFragment$$InjectAdapter extends Binding<SettingsOvrFragment> {
  /**
   * All of these are filled in attach() and stay null until linking.
   */
  private Binding<Application> app;
  private Binding<ISettingsOvrPresenter> settingsOvrPresenter;
  private Binding<StringPreference> authInfo;
  private Binding<StringPreference> sessionToken;
  private Binding<BaseFragment> supertype;

  public SettingsOvrFragment$$InjectAdapter() {
    // The first key serves get(), which builds a new fragment; the members/ key serves injection
    // into an existing one.
    super("com.selvedex.pioneer_mutual.view.more.overview.SettingsOvrFragment", "members/com.selvedex.pioneer_mutual.view.more.overview.SettingsOvrFragment", false, SettingsOvrFragment.class);
  }

  /**
   * Links the bindings required by this binding. A linker must successfully
   * request and return a binding for each of its dependencies.
   */
  @SuppressWarnings("unchecked") // Assigning Binding<Object> to Binding<TypeParameterized>.
  @Override public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", SettingsOvrFragment.class, getClass().getClassLoader());
    settingsOvrPresenter = (Binding<ISettingsOvrPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.overview.ISettingsOvrPresenter", SettingsOvrFragment.class, getClass().getClassLoader());
    // The qualifier annotation is part of the key, so the two StringPreference fields resolve to
    // different bindings.
    authInfo = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", SettingsOvrFragment.class, getClass().getClassLoader());
    sessionToken = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", SettingsOvrFragment.class, getClass().getClassLoader());
    // false allows BaseFragment to have no injectable fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", SettingsOvrFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings} and
   * {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All are member-injection dependencies because this binding sets fields, not constructor
    // arguments.
    injectMembersBindings.add(app);
    injectMembersBindings.add(settingsOvrPresenter);
    injectMembersBindings.add(authInfo);
    injectMembersBindings.add(sessionToken);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-initialized binding instance. This creates a new
   * instance, sets its injectable fields and returns it.
   */
  @Override public SettingsOvrFragment get() {
    // Builds a new fragment; an existing fragment is filled through injectMembers instead.
    SettingsOvrFragment result = new SettingsOvrFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code members} parameter's injectable members.
   */
  @Override public void injectMembers(SettingsOvrFragment members) {
    members.app = app.get();
    members.settingsOvrPresenter = settingsOvrPresenter.get();
    members.authInfo = authInfo.get();
    members.sessionToken = sessionToken.get();
    // This class's fields are set first, then BaseFragment's.
    supertype.injectMembers(members);
  }
}
