/*
 * Creates AddClaimFragment instances that carry one required serializable "policy" argument, and
 * reads that argument back into the fragment's policy field. build passes the builder's own
 * Bundle, while buildBundle returns a copy. injectArguments throws IllegalStateException when the
 * arguments or the key are missing; a key present with a null value passes and leaves policy null.
 */
package com.selvedex.pioneer_mutual.view.claim.add;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Policy;

public final class AddClaimFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AddClaimFragmentBuilder(Policy policy) {
    mArguments.putSerializable("policy", policy);
  }

  public static final AddClaimFragment newAddClaimFragment(Policy policy) {
    return new AddClaimFragmentBuilder(policy).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(AddClaimFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("policy")) {
      throw new IllegalStateException("required argument policy is not set");
    }
    fragment.policy = (Policy) args.getSerializable("policy");
  }

  public AddClaimFragment build() {
    AddClaimFragment fragment = new AddClaimFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
