/*
 * Dagger 1 members binding for the roadside fragment. attach looks up the application, the
 * presenter, and the members of BaseFragment by key, and getDependencies reports all three as
 * members-injection dependencies. injectMembers sets the two fields and then hands the object to
 * the superclass binding. get creates a new fragment and injects it.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link RoadsideFragment}'s members.
 */
public final class RoadsideFragment$$InjectAdapter extends Binding<RoadsideFragment> {
  private Binding<Application> app;
  private Binding<IRoadsidePresenter> roadsidePresenter;
  private Binding<BaseFragment> supertype;

  public RoadsideFragment$$InjectAdapter() {
    // The first key is the provide key and the second, with the members/ prefix, is the
    // members-injection key; false means not a singleton.
    super("com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragment", "members/com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragment", false, RoadsideFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", RoadsideFragment.class, getClass().getClassLoader());
    roadsidePresenter = (Binding<IRoadsidePresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.roadside.IRoadsidePresenter", RoadsideFragment.class, getClass().getClassLoader());
    // The superclass binding is requested with mustHaveInjections false and library true.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", RoadsideFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(roadsidePresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RoadsideFragment get() {
    RoadsideFragment result = new RoadsideFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RoadsideFragment object) {
    // Package-private fields on the fragment let this adapter assign them directly.
    object.app = app.get();
    object.roadsidePresenter = roadsidePresenter.get();
    supertype.injectMembers(object);
  }

}
