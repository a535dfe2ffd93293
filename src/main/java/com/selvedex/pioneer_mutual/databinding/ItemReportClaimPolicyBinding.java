/*
 * Binds the item_report_claim_policy layout, a FrameLayout root with one image and two text views,
 * to public final fields. The inflate overloads inflate without attaching, optionally add the root
 * to the parent, and always finish in bind. bind looks the children up in order and throws, naming
 * the first missing id, if one is absent.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemReportClaimPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.id.iv_policy is also used by other bindings here. The lookup is limited to this root's
   * subtree, so it finds this layout's own image.
   */
  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPolicyNumber;

  private ItemReportClaimPolicyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPolicy,
      @NonNull TextView tvPolicyName, @NonNull TextView tvPolicyNumber) {
    this.rootView = rootView;
    this.ivPolicy = ivPolicy;
    this.tvPolicyName = tvPolicyName;
    this.tvPolicyNumber = tvPolicyNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportClaimPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportClaimPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; false keeps the returned view as the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_report_claim_policy, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportClaimPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress. With tv_policy_name missing, the image is found, the name
    // lookup breaks out, and the message names tv_policy_name.
    missingId: {
      id = R.id.iv_policy;
      ImageView ivPolicy = rootView.findViewById(id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_name;
      TextView tvPolicyName = rootView.findViewById(id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_policy_number;
      TextView tvPolicyNumber = rootView.findViewById(id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemReportClaimPolicyBinding((FrameLayout) rootView, ivPolicy, tvPolicyName,
          tvPolicyNumber);
    }
    // Gives the readable resource name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
