/*
 * Binds the policy detail screen and exposes two nested header bindings, two LinearLayout
 * containers, a toolbar, seven TextViews and a plain overlay View. The two header slots are found
 * as plain Views and wrapped by their own binding classes' bind, so callers reach header children
 * through combinedHeader and policyHeader rather than through this class. bind checks thirteen ids
 * in alphabetical field order and builds the holder only when every one resolves. Otherwise it
 * throws NullPointerException carrying the resource name of the first missing id. The inflate
 * overloads only create the tree and call bind.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a View; the header's own child views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ViewCombinedHeaderBinding combinedHeader;

  @NonNull
  public final LinearLayout makeChangesContainer;

  @NonNull
  public final LinearLayout paymentContainer;

  /**
   * Like combinedHeader, this wraps an included header; the raw header View itself is not stored
   * here.
   */
  @NonNull
  public final ViewPolicyHeaderBinding policyHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMakeChanges;

  @NonNull
  public final TextView tvPolicyAgent;

  @NonNull
  public final TextView tvPolicyClaims;

  @NonNull
  public final TextView tvPolicyPayment;

  @NonNull
  public final TextView tvPolicyProof;

  @NonNull
  public final TextView tvPolicyReport;

  @NonNull
  public final TextView tvPolicySummary;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vReportOverlay;

  private FragmentPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCombinedHeaderBinding combinedHeader,
      @NonNull LinearLayout makeChangesContainer, @NonNull LinearLayout paymentContainer,
      @NonNull ViewPolicyHeaderBinding policyHeader, @NonNull Toolbar toolbar,
      @NonNull TextView tvMakeChanges, @NonNull TextView tvPolicyAgent,
      @NonNull TextView tvPolicyClaims, @NonNull TextView tvPolicyPayment,
      @NonNull TextView tvPolicyProof, @NonNull TextView tvPolicyReport,
      @NonNull TextView tvPolicySummary, @NonNull View vReportOverlay) {
    this.rootView = rootView;
    this.combinedHeader = combinedHeader;
    this.makeChangesContainer = makeChangesContainer;
    this.paymentContainer = paymentContainer;
    this.policyHeader = policyHeader;
    this.toolbar = toolbar;
    this.tvMakeChanges = tvMakeChanges;
    this.tvPolicyAgent = tvPolicyAgent;
    this.tvPolicyClaims = tvPolicyClaims;
    this.tvPolicyPayment = tvPolicyPayment;
    this.tvPolicyProof = tvPolicyProof;
    this.tvPolicyReport = tvPolicyReport;
    this.tvPolicySummary = tvPolicySummary;
    this.vReportOverlay = vReportOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the addView below attaches it when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combined_header;
      View combinedHeader = rootView.findViewById(id);
      if (combinedHeader == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids are checked, so anything it
      // throws leaves this method before the later lookups; its result stands in for the raw view
      // in the constructor.
      ViewCombinedHeaderBinding bindingCombinedHeader = ViewCombinedHeaderBinding.bind(combinedHeader);

      id = R.id.make_changes_container;
      LinearLayout makeChangesContainer = (LinearLayout) rootView.findViewById(id);
      if (makeChangesContainer == null) {
        break missingId;
      }

      id = R.id.payment_container;
      LinearLayout paymentContainer = (LinearLayout) rootView.findViewById(id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.policy_header;
      View policyHeader = rootView.findViewById(id);
      if (policyHeader == null) {
        break missingId;
      }
      // Same pattern as the combined header: the found View is wrapped, and only the wrapper is
      // passed on.
      ViewPolicyHeaderBinding bindingPolicyHeader = ViewPolicyHeaderBinding.bind(policyHeader);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_make_changes;
      TextView tvMakeChanges = (TextView) rootView.findViewById(id);
      if (tvMakeChanges == null) {
        break missingId;
      }

      id = R.id.tv_policy_agent;
      TextView tvPolicyAgent = (TextView) rootView.findViewById(id);
      if (tvPolicyAgent == null) {
        break missingId;
      }

      id = R.id.tv_policy_claims;
      TextView tvPolicyClaims = (TextView) rootView.findViewById(id);
      if (tvPolicyClaims == null) {
        break missingId;
      }

      id = R.id.tv_policy_payment;
      TextView tvPolicyPayment = (TextView) rootView.findViewById(id);
      if (tvPolicyPayment == null) {
        break missingId;
      }

      id = R.id.tv_policy_proof;
      TextView tvPolicyProof = (TextView) rootView.findViewById(id);
      if (tvPolicyProof == null) {
        break missingId;
      }

      id = R.id.tv_policy_report;
      TextView tvPolicyReport = (TextView) rootView.findViewById(id);
      if (tvPolicyReport == null) {
        break missingId;
      }

      id = R.id.tv_policy_summary;
      TextView tvPolicySummary = (TextView) rootView.findViewById(id);
      if (tvPolicySummary == null) {
        break missingId;
      }

      // The overlay is last in the chain: if everything else exists but v_report_overlay is
      // absent, id still equals R.id.v_report_overlay when the block exits, so the message names
      // that id.
      id = R.id.v_report_overlay;
      View vReportOverlay = rootView.findViewById(id);
      if (vReportOverlay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several share the
      // type TextView and a swap would still compile; the root cast here means a root that is not
      // a LinearLayout fails with ClassCastException.
      return new FragmentPolicyBinding((LinearLayout) rootView, bindingCombinedHeader,
          makeChangesContainer, paymentContainer, bindingPolicyHeader, toolbar, tvMakeChanges,
          tvPolicyAgent, tvPolicyClaims, tvPolicyPayment, tvPolicyProof, tvPolicyReport,
          tvPolicySummary, vReportOverlay);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message; this code runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
