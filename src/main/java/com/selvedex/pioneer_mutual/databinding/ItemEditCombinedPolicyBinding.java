/*
 * Binds the item_edit_combined_policy layout, whose root is a FrameLayout, to one ImageView and
 * two TextViews held as final fields. inflate creates the tree, optionally adds it to a parent,
 * then delegates to bind. bind looks up each child by id and either returns a complete binding or
 * throws, naming the first child it could not find. No instance can exist with a null field.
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

public final class ItemEditCombinedPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPolicyRemove;

  @NonNull
  public final TextView tvItemPolicyCombinedName;

  @NonNull
  public final TextView tvItemPolicyCombinedNumber;

  private ItemEditCombinedPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPolicyRemove, @NonNull TextView tvItemPolicyCombinedName,
      @NonNull TextView tvItemPolicyCombinedNumber) {
    this.rootView = rootView;
    this.ivPolicyRemove = ivPolicyRemove;
    this.tvItemPolicyCombinedName = tvItemPolicyCombinedName;
    this.tvItemPolicyCombinedNumber = tvItemPolicyCombinedNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCombinedPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout attributes get no parent-specific
    // LayoutParams; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCombinedPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for LayoutParams, with attachment forced off. addView
    // below performs the attach, and it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_edit_combined_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCombinedPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks iv_policy_remove first, then the name and number views. If the image is absent, id
    // equals R.id.iv_policy_remove when control jumps out, and the two text lookups never run.
    missingId: {
      id = R.id.iv_policy_remove;
      ImageView ivPolicyRemove = rootView.findViewById(id);
      if (ivPolicyRemove == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_combined_name;
      TextView tvItemPolicyCombinedName = rootView.findViewById(id);
      if (tvItemPolicyCombinedName == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_combined_number;
      TextView tvItemPolicyCombinedNumber = rootView.findViewById(id);
      if (tvItemPolicyCombinedNumber == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ItemEditCombinedPolicyBinding((FrameLayout) rootView, ivPolicyRemove,
          tvItemPolicyCombinedName, tvItemPolicyCombinedNumber);
    }
    // id still holds the value that failed its lookup, so the resolved resource name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
