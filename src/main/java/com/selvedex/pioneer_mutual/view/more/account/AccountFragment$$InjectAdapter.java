/*
 * Dagger 1 members binding for AccountFragment. attach resolves bindings for the Application, the
 * account presenter, two qualified boolean preferences and the BaseFragment members binding. get
 * builds a fragment with the no-arg constructor, and injectMembers fills its four fields before
 * passing the same object to the supertype binding so inherited injections also run. attach must
 * run before get or injectMembers, because the bindings they read stay null until then.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import android.app.Application;

import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link AccountFragment}.
 * Provides DI to necessary fields and injects not injected supertypes (BaseFragment)
 */
public final class AccountFragment$$InjectAdapter extends Binding<AccountFragment> {
  private Binding<Application> app;
  private Binding<IAccountPresenter> accountPresenter;
  private Binding<BooleanPreference> autoPref;
  private Binding<BooleanPreference> pushPref;
  private Binding<BaseFragment> supertype;

  public AccountFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key and false for non-singleton, so each get
    // returns a new fragment.
    super("com.selvedex.pioneer_mutual.view.more.account.AccountFragment", "members/com.selvedex.pioneer_mutual.view.more.account.AccountFragment", false, AccountFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", AccountFragment.class, getClass().getClassLoader());
    accountPresenter = (Binding<IAccountPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.account.IAccountPresenter", AccountFragment.class, getClass().getClassLoader());
    // The part before the slash is the qualifier, so AutoCert and Push resolve to two distinct
    // BooleanPreference bindings of the same type.
    autoPref = (Binding<BooleanPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", AccountFragment.class, getClass().getClassLoader());
    pushPref = (Binding<BooleanPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.Push()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", AccountFragment.class, getClass().getClassLoader());
    // With mustHaveInjections false, BaseFragment may have no injected members, and library true
    // keeps it from being reported as unused.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", AccountFragment.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go in the members set because the fragment receives them through fields; its
    // constructor takes nothing.
    injectMembersBindings.add(app);
    injectMembersBindings.add(accountPresenter);
    injectMembersBindings.add(autoPref);
    injectMembersBindings.add(pushPref);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AccountFragment get() {
    AccountFragment result = new AccountFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AccountFragment object) {
    object.app = app.get();
    object.accountPresenter = accountPresenter.get();
    object.autoPref = autoPref.get();
    object.pushPref = pushPref.get();
    supertype.injectMembers(object);
  }

}
