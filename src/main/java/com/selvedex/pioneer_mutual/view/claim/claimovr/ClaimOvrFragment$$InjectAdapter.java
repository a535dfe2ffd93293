/*
 * Dagger binding that fills the @Inject fields of ClaimOvrFragment. attach must run first. It
 * resolves the application, presenter and Picasso bindings, plus the members binding of
 * BaseFragment, and getDependencies reports all four as member-injection needs. injectMembers then
 * copies each resolved value into the fragment and hands the same object to the BaseFragment
 * binding.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation that injects
 * members of a ClaimOvrFragment instance on request.
 */
public final class ClaimOvrFragment$$InjectAdapter extends Binding<ClaimOvrFragment> {
  private Binding<Application> app;
  private Binding<IClaimOvrPresenter> claimOvrPresenter;
  private Binding<Picasso> picasso;
  private Binding<BaseFragment> supertype;

  public ClaimOvrFragment$$InjectAdapter() {
    super("com.selvedex.pioneer_mutual.view.claim.claimovr.ClaimOvrFragment", "members/com.selvedex.pioneer_mutual.view.claim.claimovr.ClaimOvrFragment", false, ClaimOvrFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", ClaimOvrFragment.class, getClass().getClassLoader());
    claimOvrPresenter = (Binding<IClaimOvrPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.claimovr.IClaimOvrPresenter", ClaimOvrFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ClaimOvrFragment.class, getClass().getClassLoader());
    // A members-only key for the superclass, used here only through injectMembers and never to
    // create a BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", ClaimOvrFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(claimOvrPresenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ClaimOvrFragment get() {
    // Builds a new fragment on each call, then fills it the same way an existing instance would be
    // filled.
    ClaimOvrFragment result = new ClaimOvrFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ClaimOvrFragment object) {
    object.app = app.get();
    object.claimOvrPresenter = claimOvrPresenter.get();
    object.picasso = picasso.get();
    // Without this step the fields that BaseFragment declares would stay unset on the fragment.
    supertype.injectMembers(object);
  }
}
