/*
 * Stores an account id in a fragment argument bundle and reads it back into
 * PolicyPremiumFragment.accountId.
 */
package com.selvedex.pioneer_mutual.view.payment.policypremium;

import android.os.Bundle;

/**
 * The builder for {@link PolicyPremiumFragment}
 */
public final class PolicyPremiumFragmentBuilder {
  private final Bundle mArguments;

  public PolicyPremiumFragmentBuilder(int accountId) {
    mArguments = new Bundle();
    mArguments.putInt("accountId", accountId);
  }

  public static PolicyPremiumFragment newPolicyPremiumFragment(int accountId) {
    return new PolicyPremiumFragmentBuilder(accountId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, which leaves this builder's arguments safe from changes by the caller.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PolicyPremiumFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Presence is checked because getInt returns 0 for a missing key, which would pass as a real
    // id.
    if (!args.containsKey("accountId")) {
      throw new IllegalStateException("required argument accountId is not set");
    }
    fragment.accountId = args.getInt("accountId");
  }

  public PolicyPremiumFragment build() {
    PolicyPremiumFragment fragment = new PolicyPremiumFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
