/*
 * Builds and reads the argument bundle for PolicyOvrFragment. isSingle is required and set in the
 * constructor, while the account and policy numbers are optional setters. injectArguments reads
 * the bundle back into the fragment's fields. Example: new
 * PolicyOvrFragmentBuilder(false).accountNumber(12).build() yields a fragment that shows the
 * account header and calls getAccount(12).
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import android.os.Bundle;

public final class PolicyOvrFragmentBuilder {
  private final android.os.Bundle mArguments = new android.os.Bundle();

  public PolicyOvrFragmentBuilder(boolean isSingle) {
    mArguments.putBoolean("isSingle", isSingle);
  }

  public PolicyOvrFragmentBuilder accountNumber(int accountNumber) {
    mArguments.putInt("accountNumber", accountNumber);
    return this;
  }

  public PolicyOvrFragmentBuilder policyNumber(String policyNumber) {
    // A null policy number is never stored, so injectArguments leaves the fragment's field null.
    if (policyNumber != null) {
      mArguments.putString("policyNumber", policyNumber);
    }
    return this;
  }

  public PolicyOvrFragment build() {
    PolicyOvrFragment fragment = new PolicyOvrFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static PolicyOvrFragment newPolicyOvrFragment(boolean isSingle) {
    return new PolicyOvrFragmentBuilder(isSingle).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so later edits to this builder do not change a bundle that was already
    // handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PolicyOvrFragment fragment) {
    android.os.Bundle args = fragment.getArguments();
    // Missing arguments or a missing isSingle fail fast, because the fragment cannot choose a
    // header without them.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("isSingle")) {
      throw new IllegalStateException("required argument isSingle is not set");
    }
    fragment.isSingle = args.getBoolean("isSingle");
    // The optional keys are copied only when present; otherwise the fields keep their defaults,
    // such as an account number of 0.
    if (args != null && args.containsKey("policyNumber")) {
      fragment.policyNumber = args.getString("policyNumber");
    }
    if (args != null && args.containsKey("accountNumber")) {
      fragment.accountNumber = args.getInt("accountNumber");
    }
  }
}
