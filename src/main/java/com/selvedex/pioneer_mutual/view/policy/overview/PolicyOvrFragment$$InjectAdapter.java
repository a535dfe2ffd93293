/*
 * Dagger binding that creates and field-injects PolicyOvrFragment. attach resolves the
 * Application, the IPolicyOvrPresenter and BaseFragment's members binding through the Linker.
 * injectMembers then copies the first two values into the fragment's fields and passes the same
 * object to the superclass binding. get builds a new fragment and runs injectMembers on it, so
 * both paths fill the same fields.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation that injects
 * members of a PolicyOvrFragment instance on request.
 */
public final class PolicyOvrFragment$$InjectAdapter extends Binding<PolicyOvrFragment> {
  private Binding<Application> app;
  private Binding<IPolicyOvrPresenter> policyOvrPresenter;


  private Binding<BaseFragment> supertype;

  public PolicyOvrFragment$$InjectAdapter() {
    // The class name is the provide key and the members/ prefix is the key for field injection;
    // the false flag leaves the binding unscoped, so each get makes a new fragment.
    super("com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrFragment", "members/com.selvedex.pioneer_mutual.view.policy.overview.PolicyOvrFragment", false, PolicyOvrFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", PolicyOvrFragment.class, getClass().getClassLoader());
    policyOvrPresenter = (Binding<IPolicyOvrPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.overview.IPolicyOvrPresenter", PolicyOvrFragment.class, getClass().getClassLoader());

    // The superclass is requested only by its members key, so that BaseFragment's own fields get
    // injected; the extra flags let the lookup succeed even if BaseFragment declares no injected
    // fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PolicyOvrFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are used only for member injection, so they go in injectMembersBindings and the
    // constructor-dependency set is left untouched.
    injectMembersBindings.add(app);
    injectMembersBindings.add(policyOvrPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PolicyOvrFragment get() {
    PolicyOvrFragment result = new PolicyOvrFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PolicyOvrFragment object) {
    object.app = app.get();
    object.policyOvrPresenter = policyOvrPresenter.get();

    // The subclass fields are set first, and then BaseFragment's fields are set through the
    // supertype binding.
    supertype.injectMembers(object);
  }
}
