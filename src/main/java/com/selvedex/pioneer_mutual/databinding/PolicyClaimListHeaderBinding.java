/*
 * Binds the four TextViews of the policy_claim_list_header layout, whose root is a LinearLayout,
 * into final fields. The inflate overloads create the tree and pass it to bind. bind finds each id
 * in order and throws a NullPointerException naming the first one absent, so a returned binding
 * always has every field set.
 */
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

public final class PolicyClaimListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named after its raw layout id; bind looks it up under R.id.textView64 like the
   * others.
   */
  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvPolicyClaimName;

  @NonNull
  public final TextView tvPolicyClaimNumber;

  @NonNull
  public final TextView tvPolicyClaimStatus;

  private PolicyClaimListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textView64,
      @NonNull TextView tvPolicyClaimName, @NonNull TextView tvPolicyClaimNumber,
      @NonNull TextView tvPolicyClaimStatus) {
    this.rootView = rootView;
    this.textView64 = textView64;
    this.tvPolicyClaimName = tvPolicyClaimName;
    this.tvPolicyClaimNumber = tvPolicyClaimNumber;
    this.tvPolicyClaimStatus = tvPolicyClaimStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyClaimListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyClaimListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.policy_claim_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyClaimListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // If tv_policy_claim_name is absent, id still holds R.id.tv_policy_claim_name when the block
    // exits, and the message names that id.
    missingId: {
      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tv_policy_claim_name;
      TextView tvPolicyClaimName = rootView.findViewById(id);
      if (tvPolicyClaimName == null) {
        break missingId;
      }

      id = R.id.tv_policy_claim_number;
      TextView tvPolicyClaimNumber = rootView.findViewById(id);
      if (tvPolicyClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_policy_claim_status;
      TextView tvPolicyClaimStatus = rootView.findViewById(id);
      if (tvPolicyClaimStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all four lookups have passed.
      return new PolicyClaimListHeaderBinding((LinearLayout) rootView, textView64,
          tvPolicyClaimName, tvPolicyClaimNumber, tvPolicyClaimStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
