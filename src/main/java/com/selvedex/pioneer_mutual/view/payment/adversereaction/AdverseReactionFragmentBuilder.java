package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import android.os.Bundle;

/**
 * Builds {@link AdverseReactionFragment} instances with their required arguments.
 */
public final class AdverseReactionFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Create the builder for fragment {@link AdverseReactionFragment}.
   */
  public AdverseReactionFragmentBuilder(int accountId, String adverseActionLanguage,
      String referenceNumber) {
    // These keys must match the names that injectArguments reads back.
    mArguments = new Bundle();
    mArguments.putInt("accountId", accountId);

    mArguments.putString("adverseActionLanguage", adverseActionLanguage);

    mArguments.putString("referenceNumber", referenceNumber);
  }

  /**
   * Creates a builder and returns a new instance of {@link AdverseReactionFragment} with arguments set by this builder. 
   */
  public static AdverseReactionFragment newAdverseReactionFragment(int accountId,
      String adverseActionLanguage, String referenceNumber) {
    return new AdverseReactionFragmentBuilder(accountId, adverseActionLanguage, referenceNumber).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned bundle do not reach this builder.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments previously set by {@link AdverseReactionFragmentBuilder} into the given fragment.
   * @param fragment The fragment whose argument fields will be injected.
   */
  public static final void injectArguments(AdverseReactionFragment fragment) {
    final Bundle args = fragment.getArguments();
    // Fails fast when the fragment was created without arguments, for example through its plain
    // constructor.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey is checked because getInt returns 0 for a missing key, which would pass
    // unnoticed.
    if (!args.containsKey("accountId")) {
      throw new IllegalStateException("required argument accountId is not set");
    }
    fragment.accountId = args.getInt("accountId");
    if (!args.containsKey("adverseActionLanguage")) {
      throw new IllegalStateException("required argument adverseActionLanguage is not set");
    }
    // A key that is present with a null value passes the check, so this field can still be null.
    fragment.adverseActionLanguage = args.getString("adverseActionLanguage");
    if (!args.containsKey("referenceNumber")) {
      throw new IllegalStateException("required argument referenceNumber is not set");
    }
    fragment.referenceNumber = args.getString("referenceNumber");
  }

  public AdverseReactionFragment build() {
    AdverseReactionFragment fragment = new AdverseReactionFragment();
    // Sets the builder's own bundle rather than a copy as buildBundle() makes, so fragments built
    // from one builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
