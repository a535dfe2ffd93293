/*
 * Dagger binding that builds an ApiRequestInterceptor: attach asks the linker for the two
 * StringPreference bindings qualified with AuthToken and SessionToken, getDependencies reports
 * them, and get passes their current values to the constructor. attach must run before get, since
 * both binding fields start out null.
 */
package com.selvedex.pioneer_mutual.utils;

import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ApiRequestInterceptor$$InjectAdapter extends Binding<ApiRequestInterceptor> {
  private Binding<StringPreference> login;
  private Binding<StringPreference> sessionToken;

  public ApiRequestInterceptor$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get builds a new
    // interceptor.
    super("com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor", "members/com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor", false, ApiRequestInterceptor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    login = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", ApiRequestInterceptor.class, getClass().getClassLoader());
    sessionToken = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", ApiRequestInterceptor.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(login);
    getBindings.add(sessionToken);
  }

  @Override public ApiRequestInterceptor get() {
    return new ApiRequestInterceptor(login.get(), sessionToken.get());
  }

}
