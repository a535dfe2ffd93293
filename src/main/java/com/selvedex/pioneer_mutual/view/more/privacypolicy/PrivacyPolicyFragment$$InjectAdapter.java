/*
 * Dagger 1 members binding for the privacy fragment. attach looks up three bindings by key: the
 * application, the presenter, and the members of BaseFragment. getDependencies reports all three
 * as members-injection dependencies. injectMembers sets the fragment's two injected fields and
 * then hands the object to the superclass binding. get builds a new fragment through the no-arg
 * constructor and injects it in the same way.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link PrivacyPolicyFragment}'s members.
 */
public final class PrivacyPolicyFragment$$InjectAdapter extends Binding<PrivacyPolicyFragment> {
  private Binding<Application> app;
  private Binding<IPrivacyPolicyPresenter> legalPresenter;
  private Binding<BaseFragment> supertype;

  public PrivacyPolicyFragment$$InjectAdapter() {
    // The first key is the provide key and the second, with the members/ prefix, is the
    // members-injection key; false marks the binding as not a singleton.
    super("com.selvedex.pioneer_mutual.view.more.privacypolicy.PrivacyPolicyFragment", "members/com.selvedex.pioneer_mutual.view.more.privacypolicy.PrivacyPolicyFragment", false, PrivacyPolicyFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", PrivacyPolicyFragment.class, getClass().getClassLoader());
    legalPresenter = (Binding<IPrivacyPolicyPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.privacypolicy.IPrivacyPolicyPresenter", PrivacyPolicyFragment.class, getClass().getClassLoader());
    // The two extra flags ask for the superclass binding with mustHaveInjections false and library
    // true.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PrivacyPolicyFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(legalPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PrivacyPolicyFragment get() {
    PrivacyPolicyFragment result = new PrivacyPolicyFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment object) {
    // Both fields are package-private on the fragment, so this adapter in the same package can
    // assign them directly.
    object.app = app.get();
    object.legalPresenter = legalPresenter.get();
    // The superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
