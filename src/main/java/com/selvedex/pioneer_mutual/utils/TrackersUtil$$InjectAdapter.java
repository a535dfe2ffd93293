/*
 * Dagger binding that builds TrackersUtil. attach looks up the MyriadTracker-qualified Tracker,
 * getDependencies reports it and get passes it to the constructor, so attach must run before get.
 */
package com.selvedex.pioneer_mutual.utils;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation which constructs
 * {@code TrackersUtil} with its injected tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackersUtil$$InjectAdapter extends Binding<TrackersUtil> {
  private Binding<Tracker> myriadTracker;

  public TrackersUtil$$InjectAdapter() {
    // The singleton flag true matches @Singleton on TrackersUtil.
    super("com.selvedex.pioneer_mutual.utils.TrackersUtil", "members/com.selvedex.pioneer_mutual.utils.TrackersUtil", true, TrackersUtil.class);
  }

  @Override
  public void attach(Linker linker) {
    myriadTracker = (Binding<Tracker>) linker.requestBinding("@com.selvedex.pioneer_mutual.utils.MyriadTracker()/com.google.android.gms.analytics.Tracker", TrackersUtil.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under getBindings because the tracker is a constructor argument, not an injected
    // field.
    getBindings.add(myriadTracker);
  }

  @Override
  public TrackersUtil get() {
    TrackersUtil result = new TrackersUtil(myriadTracker.get());
    return result;
  }
}
