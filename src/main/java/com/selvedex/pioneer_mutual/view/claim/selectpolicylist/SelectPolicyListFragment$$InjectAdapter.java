/*
 * Dagger 1 binding that creates and fills a SelectPolicyListFragment. attach resolves the
 * presenter binding and the BaseFragment members binding. get builds a new fragment and passes it
 * to injectMembers, which sets the presenter field and then lets the superclass binding fill
 * inherited fields. attach must run first, since get and injectMembers both use the bindings it
 * stores.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SelectPolicyListFragment>} implementation which satisfies
 * Dagger's infrastructure requirements.
 */
public final class SelectPolicyListFragment$$InjectAdapter extends Binding<SelectPolicyListFragment>  {
  private Binding<ISelectPolicyListPresenter> claimPolicyListPresenter;
  private Binding<BaseFragment> supertype;

  public SelectPolicyListFragment$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get call yields a new
    // fragment.
    super("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListFragment", "members/com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListFragment", false, SelectPolicyListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    claimPolicyListPresenter = (Binding<ISelectPolicyListPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.selectpolicylist.ISelectPolicyListPresenter", SelectPolicyListFragment.class, getClass().getClassLoader());
    // The members/ key asks for field injection into BaseFragment, not for a provider of it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", SelectPolicyListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   * Used internally by Dagger's object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
    dependencies.add(claimPolicyListPresenter);
    dependencies.add(supertype);
  }

  @Override
  public SelectPolicyListFragment get() {
    SelectPolicyListFragment result = new SelectPolicyListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectPolicyListFragment object) {
    // Assigns the package-private field directly, which is why that field cannot be private.
    object.claimPolicyListPresenter = claimPolicyListPresenter.get();
    supertype.injectMembers(object);
  }

}
