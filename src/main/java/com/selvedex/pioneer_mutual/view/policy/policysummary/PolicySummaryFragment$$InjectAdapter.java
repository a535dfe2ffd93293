/*
 * Dagger binding that creates and fills PolicySummaryFragment. attach must resolve the
 * Application, presenter and BaseFragment-member bindings before get or injectMembers run. get
 * builds the fragment with its no-arg constructor and then delegates to injectMembers.
 * injectMembers sets the fragment's two package-private fields and then lets the supertype binding
 * fill the inherited ones.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Used internally by Dagger to inject the fields annotated with {@literal @}{@code Inject} and
 * no-arg constructor if there is any.
 */
public final class PolicySummaryFragment$$InjectAdapter
    extends Binding<PolicySummaryFragment> {

  private Binding<Application> app;
  private Binding<IPolicySummaryPresenter> policySummaryPresenter;
  private Binding<BaseFragment> supertype;

  public PolicySummaryFragment$$InjectAdapter() {
    // NOT_SINGLETON means every get call returns a new fragment rather than a shared one.
    super("com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryFragment", "members/com.selvedex.pioneer_mutual.view.policy.policysummary.PolicySummaryFragment", NOT_SINGLETON, PolicySummaryFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", PolicySummaryFragment.class, getClass().getClassLoader());
    policySummaryPresenter = (Binding<IPolicySummaryPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.policysummary.IPolicySummaryPresenter", PolicySummaryFragment.class, getClass().getClassLoader());
    // BaseFragment is requested under its members/ key, so only its field injection is used and
    // never a constructor.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PolicySummaryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the inject-members set because they feed field injection only; nothing is
    // passed to a constructor.
    injectMembersBindings.add(app);
    injectMembersBindings.add(policySummaryPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PolicySummaryFragment get() {
    PolicySummaryFragment result = new PolicySummaryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PolicySummaryFragment object) {
    object.app = app.get();
    object.policySummaryPresenter = policySummaryPresenter.get();
    // The subclass fields are set first, then the superclass's, so BaseFragment's injected state
    // is filled last.
    supertype.injectMembers(object);
  }

}
