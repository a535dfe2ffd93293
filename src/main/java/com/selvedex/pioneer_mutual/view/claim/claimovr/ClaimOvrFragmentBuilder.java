/*
 * Packs a claim and its policy into a fragment argument bundle and reads them back into the
 * ClaimOvrFragment fields.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Policy;

public final class ClaimOvrFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ClaimOvrFragmentBuilder(Claim claim, Policy policy) {
    mArguments.putSerializable("claim", claim);
    // A null policy is still stored under its key, so the presence check in injectArguments passes
    // and the field ends up null.
    mArguments.putSerializable("policy", policy);
  }

  public static final ClaimOvrFragment newClaimOvrFragment(Claim claim, Policy policy) {
    return new ClaimOvrFragmentBuilder(claim, policy).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes the caller makes do not reach this builder's arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ClaimOvrFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Each key is checked before it is read, so a missing key throws instead of leaving the field
    // silently unset.
    if (!args.containsKey("claim")) {
      throw new IllegalStateException("required argument claim is not set");
    }
    fragment.claim = (Claim) args.getSerializable("claim");
    if (!args.containsKey("policy")) {
      throw new IllegalStateException("required argument policy is not set");
    }
    fragment.policy = (Policy) args.getSerializable("policy");
  }

  public ClaimOvrFragment build() {
    ClaimOvrFragment fragment = new ClaimOvrFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
