/*
 * Holds typed references to the icon ImageView and two TextViews of the item_insurance layout,
 * whose root is a FrameLayout. The inflate overloads create the views and pass the root to bind.
 * bind resolves each child and constructs the binding only when all three exist, so no field is
 * ever null. getRoot returns that FrameLayout for the caller to display.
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

public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProofPolicyIcon;

  @NonNull
  public final TextView tvItemProofNumber;

  @NonNull
  public final TextView tvItemProofType;

  private ItemInsuranceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProofPolicyIcon,
      @NonNull TextView tvItemProofNumber, @NonNull TextView tvItemProofType) {
    this.rootView = rootView;
    this.ivProofPolicyIcon = ivProofPolicyIcon;
    this.tvItemProofNumber = tvItemProofNumber;
    this.tvItemProofType = tvItemProofType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with the parent used only to build fitting LayoutParams. The explicit
    // addView then attaches when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Stops at the first absent view in the order icon, number, type. For example, an absent
    // tv_item_proof_number leaves id at R.id.tv_item_proof_number, and the type lookup is skipped.
    missingId: {
      id = R.id.iv_proof_policy_icon;
      ImageView ivProofPolicyIcon = rootView.findViewById(id);
      if (ivProofPolicyIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_proof_number;
      TextView tvItemProofNumber = rootView.findViewById(id);
      if (tvItemProofNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_proof_type;
      TextView tvItemProofType = rootView.findViewById(id);
      if (tvItemProofType == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemInsuranceBinding((FrameLayout) rootView, ivProofPolicyIcon, tvItemProofNumber,
          tvItemProofType);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
