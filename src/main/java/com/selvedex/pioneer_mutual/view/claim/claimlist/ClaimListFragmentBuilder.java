/*
 * Packs an optional Policy into fragment arguments and reads it back out. build attaches the
 * arguments to a new ClaimListFragment, and injectArguments later copies the policy into the
 * fragment's field.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Policy;

/**
 * A builder for a fragment args.
 */
public final class ClaimListFragmentBuilder {
  private final Bundle mArguments;

  public ClaimListFragmentBuilder() {
    this.mArguments = new Bundle();
  }

  public ClaimListFragmentBuilder policy(Policy policy) {
    // A null policy adds no key, so injectArguments leaves the fragment's policy null.
    if (policy != null) mArguments.putSerializable("policy",policy);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later builder calls do not change the returned Bundle.
    return new Bundle(this.mArguments);
  }

  public static final void injectArguments(ClaimListFragment obj) {
    Bundle args = obj.getArguments();
    // Throws only when no arguments exist. build always sets a Bundle, even an empty one, so
    // fragments made by build pass this check.
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("policy"))
      obj.policy = (Policy) args.getSerializable("policy");
  }

  public ClaimListFragment build() {
    ClaimListFragment fragment = new ClaimListFragment();
    // Hands over the builder's own Bundle, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
