/*
 * Dagger binding that builds a ClaimListFragment and fills its injected fields. attach must run
 * first, to look up the bindings for Application, IClaimListPresenter and the members of
 * BaseFragment. get then creates the fragment and calls injectMembers. That sets app and
 * claimListPresenter before the BaseFragment binding injects the inherited fields.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ClaimListFragment$$InjectAdapter extends Binding<ClaimListFragment> {
  private Binding<Application> app;
  private Binding<IClaimListPresenter> claimListPresenter;
  private Binding<BaseFragment> supertype;

  public ClaimListFragment$$InjectAdapter() {
    // The first key provides a new fragment and the second injects members into an existing one.
    // false marks the binding as not a singleton.
    super("com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListFragment", "members/com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListFragment", false, ClaimListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", ClaimListFragment.class, getClass().getClassLoader());
    claimListPresenter = (Binding<IClaimListPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.claimlist.IClaimListPresenter", ClaimListFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", ClaimListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member-injection dependencies. The no-argument constructor needs no bindings
    // of its own, so getBindings stays empty.
    injectMembersBindings.add(app);
    injectMembersBindings.add(claimListPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ClaimListFragment get() {
    ClaimListFragment result = new ClaimListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ClaimListFragment object) {
    object.app = app.get();
    object.claimListPresenter = claimListPresenter.get();
    supertype.injectMembers(object);
  }

}
