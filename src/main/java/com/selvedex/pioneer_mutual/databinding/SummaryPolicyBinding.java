package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/** The type Summary policy binding. */
public final class SummaryPolicyBinding implements ViewBinding {
  /**
   * Binding for summary_policy. It holds six required TextViews: five item fields and the premium.
   */
  @NonNull private final LinearLayout rootView;

  /** The Tv item policy active. */
  @NonNull public final TextView tvItemPolicyActive;

  /** The Tv item policy id. */
  @NonNull public final TextView tvItemPolicyId;

  /** The Tv item policy name. */
  @NonNull public final TextView tvItemPolicyName;

  /** The Tv item policy owner. */
  @NonNull public final TextView tvItemPolicyOwner;

  /** The Tv item policy term. */
  @NonNull public final TextView tvItemPolicyTerm;

  /** The Tv policy premium. */
  @NonNull public final TextView tvPolicyPremium;

  private SummaryPolicyBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvItemPolicyActive,
      @NonNull TextView tvItemPolicyId,
      @NonNull TextView tvItemPolicyName,
      @NonNull TextView tvItemPolicyOwner,
      @NonNull TextView tvItemPolicyTerm,
      @NonNull TextView tvPolicyPremium) {
    this.rootView = rootView;
    this.tvItemPolicyActive = tvItemPolicyActive;
    this.tvItemPolicyId = tvItemPolicyId;
    this.tvItemPolicyName = tvItemPolicyName;
    this.tvItemPolicyOwner = tvItemPolicyOwner;
    this.tvItemPolicyTerm = tvItemPolicyTerm;
    this.tvPolicyPremium = tvPolicyPremium;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary policy binding.
   *
   * @param inflater the inflater
   * @return the summary policy binding
   */
  @NonNull
  public static SummaryPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary policy binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary policy binding
   */
  @NonNull
  public static SummaryPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, keeping the parent's layout params. addView attaches
    // it only on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.summary_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary policy binding.
   *
   * @param rootView the root view
   * @return the summary policy binding
   */
  @NonNull
  public static SummaryPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order runs active, id, name, owner, term, premium. If both tv_item_policy_id and
    // tv_policy_premium are absent, only tv_item_policy_id is reported.
    missingId:
    {
      id = R.id.tv_item_policy_active;
      // findViewById returns the first match under the root. A view of another class throws
      // ClassCastException here.
      TextView tvItemPolicyActive = rootView.findViewById(id);
      if (tvItemPolicyActive == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_id;
      TextView tvItemPolicyId = rootView.findViewById(id);
      if (tvItemPolicyId == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_name;
      TextView tvItemPolicyName = rootView.findViewById(id);
      if (tvItemPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_owner;
      TextView tvItemPolicyOwner = rootView.findViewById(id);
      if (tvItemPolicyOwner == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_term;
      TextView tvItemPolicyTerm = rootView.findViewById(id);
      if (tvItemPolicyTerm == null) {
        break missingId;
      }

      id = R.id.tv_policy_premium;
      TextView tvPolicyPremium = rootView.findViewById(id);
      if (tvPolicyPremium == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new SummaryPolicyBinding(
          (LinearLayout) rootView,
          tvItemPolicyActive,
          tvItemPolicyId,
          tvItemPolicyName,
          tvItemPolicyOwner,
          tvItemPolicyTerm,
          tvPolicyPremium);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
