/*
 * Builds the roadside fragment's arguments. policy() stores an optional serializable policy under
 * the "policy" key, and build() attaches the bundle to a new fragment. injectArguments later reads
 * the value back into the fragment's policy field. A null policy is never stored, so in that case
 * the field stays null.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Policy;

public final class RoadsideFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public RoadsideFragmentBuilder() {
  }

  public RoadsideFragmentBuilder policy(Policy policy) {
    if (policy != null) {
      mArguments.putSerializable("policy", policy);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy of the arguments, so later calls to policy() do not change a bundle already
    // handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(RoadsideFragment target) {
    Bundle arguments = target.getArguments();
    if (arguments == null) {
      // Throws when the fragment has no arguments bundle at all, even though the policy inside it
      // is optional.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (arguments != null) {
      // A missing key leaves the field unchanged, which is null unless it was set earlier.
      if (arguments.containsKey("policy")) {
        target.policy = (com.selvedex.pioneer_mutual.data.model.Policy) arguments.getSerializable("policy");
      }
    }
  }

  public RoadsideFragment build() {
    RoadsideFragment fragment = new RoadsideFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
