/*
 * Builds and reads PolicyProofFragment arguments. The setters store a non-null policy under
 * "policy" and a non-null policyId under "policyId". build attaches those arguments to a new
 * fragment. injectArguments later copies them back into the fragment's fields, so the key strings
 * must match on both sides.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Policy;

public final class PolicyProofFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PolicyProofFragmentBuilder() {
  }

  public PolicyProofFragmentBuilder policy(Policy policy) {
    if(policy != null)
    mArguments.putSerializable("policy", policy);
    return this;
  }

  public PolicyProofFragmentBuilder policyId(String policyId) {
    if(policyId != null)
    mArguments.putString("policyId", policyId);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls on this builder do not change the bundle already
    // returned.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PolicyProofFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment without arguments throws; a missing key only leaves that field as it was.
    if (args == null) { throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");}
    if (args != null && args.containsKey("policyId")) {
      fragment.policyId = args.getString("policyId");
    }
    if (args != null && args.containsKey("policy")) {
      fragment.policy = (com.selvedex.pioneer_mutual.data.model.Policy)args.getSerializable("policy");
    }
  }

  public PolicyProofFragment build() {
    PolicyProofFragment fragment = new PolicyProofFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
