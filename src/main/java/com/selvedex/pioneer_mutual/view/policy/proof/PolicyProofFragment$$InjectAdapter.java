/*
 * Dagger binding that creates PolicyProofFragment and fills its injected fields. attach resolves
 * bindings for the Application, the presenter and the BaseFragment members. getDependencies
 * reports all three as members-injection dependencies. get builds a new fragment and runs
 * injectMembers on it.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PolicyProofFragment$$InjectAdapter extends Binding<PolicyProofFragment> {
  private Binding<Application> app;
  private Binding<IPolicyProofPresenter> policyProofPresenter;
  private Binding<BaseFragment> supertype;

  public PolicyProofFragment$$InjectAdapter() {
    // The fragment is registered under both its provide key and its "members/" key, and is not a
    // singleton, so each get() returns a new instance.
    super("com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragment", "members/com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragment", false, PolicyProofFragment.class);
  }

  @Override public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", PolicyProofFragment.class, getClass().getClassLoader());
    policyProofPresenter = (Binding<IPolicyProofPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.proof.IPolicyProofPresenter", PolicyProofFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector, not for a BaseFragment
    // instance.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PolicyProofFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(policyProofPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public PolicyProofFragment get() {
    PolicyProofFragment result = new PolicyProofFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PolicyProofFragment policyProofFragment) {
    policyProofFragment.app = app.get();
    policyProofFragment.policyProofPresenter = policyProofPresenter.get();
    // This class's own two fields are set first, then BaseFragment's injected members are filled
    // on the same object.
    supertype.injectMembers(policyProofFragment);
  }
}
