/*
 * Packs a Policy into a fragment argument Bundle under the key "policy" and reads it back. build
 * attaches that bundle to a new ReportClaimFragment. Later, injectArguments copies the policy from
 * the fragment's arguments into its policy field and throws IllegalStateException if the arguments
 * are absent or lack the key.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Policy;

public final class ReportClaimFragmentBuilder {
  private final Bundle mArguments;

  public ReportClaimFragmentBuilder(Policy policy) {
    mArguments = new Bundle();
    mArguments.putSerializable("policy", policy);
  }

  public static ReportClaimFragment newReportClaimFragment(Policy policy) {
    ReportClaimFragmentBuilder builder = new ReportClaimFragmentBuilder(policy);
    return builder.build();
  }

  public Bundle buildBundle() {
    // Returns a new Bundle built from mArguments, so adding or removing keys on the result leaves
    // the builder's own bundle unchanged.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReportClaimFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A bundle holding other keys but no "policy" entry fails here rather than leaving the field
    // null without notice.
    if (!args.containsKey("policy")) {
      throw new IllegalStateException("required argument policy is not set");
    }
    fragment.policy = (Policy) args.getSerializable("policy");
  }

  public ReportClaimFragment build() {
    ReportClaimFragment fragment = new ReportClaimFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
