/*
 * Packs the required accountId into a fragment arguments Bundle and reads it back into the
 * fragment during injection.
 */
package com.selvedex.pioneer_mutual.view.payment.history;

import android.os.Bundle;

/**
 * The builder for {@link PaymentHistoryFragment}
 */
public final class PaymentHistoryFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates builder for {@link PaymentHistoryFragment}
   * with given arguments
   */
  public PaymentHistoryFragmentBuilder(int accountId) {
    mArguments = new Bundle();
    // This key must match the one injectArguments checks and reads.
    mArguments.putInt("accountId", accountId);
  }

  public static PaymentHistoryFragment newPaymentHistoryFragment(int accountId) {
			return new PaymentHistoryFragmentBuilder(accountId)
			.build();
  }

  /**
   * Returns an Bundle with all data added to this builder
   */
  public Bundle buildBundle() {
    // Returns a copy, so later changes to it do not touch the builder's own Bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PaymentHistoryFragment fragment) {
    Bundle args = fragment.getArguments();
    

    // Both checks fail fast with IllegalStateException: there is no Bundle at all, or the Bundle
    // lacks accountId.
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    
    if (!args.containsKey("accountId")) {
      throw new IllegalStateException("required argument accountId is not set");
    }
    fragment.accountId = args.getInt("accountId");
  }

  public PaymentHistoryFragment build() {
    PaymentHistoryFragment fragment = new PaymentHistoryFragment();
    // The builder's own Bundle is handed to the fragment, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
