/*
 * Creates MakePaymentFragment instances that carry a required account id under the "accountId"
 * argument key, and reads that id back into the fragment's field. injectArguments throws
 * IllegalStateException when the arguments are missing or lack the key.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.os.Bundle;

public final class MakePaymentFragmentBuilder {
  private final Bundle mArguments;

  public MakePaymentFragmentBuilder(int accountId) {
    mArguments = new Bundle();
    mArguments.putInt("accountId", accountId);
  }

  public static MakePaymentFragment newMakePaymentFragment(int accountId) {
    return new MakePaymentFragmentBuilder(accountId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so a caller that changes the result leaves this builder's arguments
    // untouched.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(MakePaymentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Checking the key matters because getInt would silently return 0 for an absent key.
    if (!args.containsKey("accountId")) {
      throw new IllegalStateException("required argument accountId is not set");
    }
    fragment.accountId = args.getInt("accountId");
  }

  public MakePaymentFragment build() {
    MakePaymentFragment fragment = new MakePaymentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
