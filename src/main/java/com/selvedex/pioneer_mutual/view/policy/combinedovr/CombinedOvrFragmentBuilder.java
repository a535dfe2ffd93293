/*
 * Packs accountNumber and selectedOption into a fragment arguments Bundle and reads them back.
 * build and newCombinedOvrFragment attach the bundle to a new CombinedOvrFragment. injectArguments
 * later copies both ints into the fragment's fields and throws IllegalStateException if the bundle
 * or either key is absent.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import android.os.Bundle;

public final class CombinedOvrFragmentBuilder {
  private final Bundle mArguments;

  public CombinedOvrFragmentBuilder(int accountNumber, int selectedOption) {
    mArguments = new Bundle();
    mArguments.putInt("accountNumber", accountNumber);
    mArguments.putInt("selectedOption", selectedOption);
  }

  public static CombinedOvrFragment newCombinedOvrFragment(int accountNumber, int selectedOption) {
    return new CombinedOvrFragmentBuilder(accountNumber, selectedOption)
    .build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to it do not reach mArguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CombinedOvrFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey is checked because getInt returns 0 for a missing key, which could not be told
    // apart from a real 0.
    if (!args.containsKey("accountNumber")) {
      throw new IllegalStateException("required argument accountNumber is not set");
    }
    fragment.accountNumber = args.getInt("accountNumber");

    if (!args.containsKey("selectedOption")) {
      throw new IllegalStateException("required argument selectedOption is not set");
    }
    fragment.selectedOption = args.getInt("selectedOption");
  }

  public CombinedOvrFragment build() {
    CombinedOvrFragment result = new CombinedOvrFragment();
    result.setArguments(mArguments);
    return result;
  }
}
