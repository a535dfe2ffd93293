/*
 * Links PolicyListFragment into a Dagger dependency graph. attach looks up, by string key, a
 * binding for the presenter and the members binding of BaseFragment; getDependencies reports both
 * as needed for member injection. get builds a fragment and injects it, while injectMembers sets
 * the presenter field and then lets BaseFragment's binding inject the inherited members. attach
 * must run before get or injectMembers, since both read the bindings it fills in.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PolicyListFragment$$InjectAdapter extends Binding<PolicyListFragment> {
  private Binding<IPolicyListPresenter> policyListPresenter;
  private Binding<BaseFragment> supertype;

  public PolicyListFragment$$InjectAdapter() {
    super("com.selvedex.pioneer_mutual.view.policy.list.PolicyListFragment", "members/com.selvedex.pioneer_mutual.view.policy.list.PolicyListFragment", false, PolicyListFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    policyListPresenter = (Binding<IPolicyListPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.list.IPolicyListPresenter", PolicyListFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PolicyListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(policyListPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PolicyListFragment get() {
    PolicyListFragment result = new PolicyListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PolicyListFragment object) {
    // Assigns the subclass field first, then delegates to the superclass binding for the fields
    // declared in BaseFragment.
    object.policyListPresenter = policyListPresenter.get();
    supertype.injectMembers(object);
  }
}
