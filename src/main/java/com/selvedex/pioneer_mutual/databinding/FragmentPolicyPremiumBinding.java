/*
 * Binds the premium detail layout, which has an image, a toolbar and seven TextViews under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds nine children in a
 * fixed order, casts each to its declared widget type and stores them in final fields. Callers
 * fill the text views after binding. The holder keeps no state beyond these references, so bind
 * can rebuild it at any time from the same root.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Instances come only from bind through the private constructor, which guarantees every public
 * field was found in the tree.
 */
public final class FragmentPolicyPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCombinedSub;

  @NonNull
  public final TextView tvPaymentPolicyActive;

  @NonNull
  public final TextView tvPaymentPolicyId;

  @NonNull
  public final TextView tvPaymentPolicyName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTotal;

  private FragmentPolicyPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPolicy, @NonNull Toolbar toolbar, @NonNull TextView tvCombinedSub,
      @NonNull TextView tvPaymentPolicyActive, @NonNull TextView tvPaymentPolicyId,
      @NonNull TextView tvPaymentPolicyName, @NonNull TextView tvPlan, @NonNull TextView tvTerm,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivPolicy = ivPolicy;
    this.toolbar = toolbar;
    this.tvCombinedSub = tvCombinedSub;
    this.tvPaymentPolicyActive = tvPaymentPolicyActive;
    this.tvPaymentPolicyId = tvPaymentPolicyId;
    this.tvPaymentPolicyName = tvPaymentPolicyName;
    this.tvPlan = tvPlan;
    this.tvTerm = tvTerm;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added below only when asked, which keeps the
    // returned root the inflated view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so breaking out leaves id naming the view just
      // searched; for example, with iv_policy and toolbar present but tv_combined_sub absent, the
      // throw below reports tv_combined_sub.
      id = R.id.iv_policy;
      // A view with this id but a different type fails with ClassCastException here, which escapes
      // the labeled block and is not turned into the missing-id message.
      ImageView ivPolicy = (ImageView) rootView.findViewById(id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_combined_sub;
      TextView tvCombinedSub = (TextView) rootView.findViewById(id);
      if (tvCombinedSub == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_active;
      TextView tvPaymentPolicyActive = (TextView) rootView.findViewById(id);
      if (tvPaymentPolicyActive == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_id;
      TextView tvPaymentPolicyId = (TextView) rootView.findViewById(id);
      if (tvPaymentPolicyId == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_name;
      TextView tvPaymentPolicyName = (TextView) rootView.findViewById(id);
      if (tvPaymentPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = (TextView) rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = (TextView) rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null, which is what allows every
      // field to be marked NonNull.
      return new FragmentPolicyPremiumBinding((LinearLayout) rootView, ivPolicy, toolbar,
          tvCombinedSub, tvPaymentPolicyActive, tvPaymentPolicyId, tvPaymentPolicyName, tvPlan,
          tvTerm, tvTotal);
    }
    // Runs only after a break; the id's resource name replaces the raw integer so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
