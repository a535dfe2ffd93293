/*
 * Creates PolicySummaryFragment instances that carry the policy number under the "policyNumber"
 * argument key, and copies it back into the fragment's field. build and injectArguments must use
 * the same key for the round trip to work.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import android.os.Bundle;

public final class PolicySummaryFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public PolicySummaryFragmentBuilder(String policyNumber) {
    mArguments.putString("policyNumber", policyNumber);
  }

  public static PolicySummaryFragment newPolicySummaryFragment(String policyNumber) {
    return new PolicySummaryFragmentBuilder(policyNumber)
        .build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes made by the caller do not reach this builder's bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PolicySummaryFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment was created without a builder, before the missing key is even
    // checked.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("policyNumber")) {
      throw new IllegalStateException("required argument policyNumber is not set");
    }
    // The value may still be null if null was stored; only presence of the key is checked.
    fragment.policyNumber = args.getString("policyNumber");
  }

  public PolicySummaryFragment build() {
    PolicySummaryFragment fragment = new PolicySummaryFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
