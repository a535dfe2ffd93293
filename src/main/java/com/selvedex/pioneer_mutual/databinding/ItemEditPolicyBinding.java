/*
 * Wraps the item_edit_policy layout, whose root is a FrameLayout, exposing one ImageView and five
 * TextViews as final fields. The inflate overloads create the view tree, attach it to a parent
 * only if asked, and then call bind. bind is the only factory: it resolves all six children by id
 * in a fixed order and builds an instance, or throws NullPointerException for the first absent
 * child. getRoot gives back the FrameLayout, for example for a list row holder.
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

public final class ItemEditPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPolicyRemove;

  @NonNull
  public final TextView tvItemPolicyActive;

  @NonNull
  public final TextView tvItemPolicyId;

  @NonNull
  public final TextView tvItemPolicyName;

  @NonNull
  public final TextView tvItemPolicyOwner;

  @NonNull
  public final TextView tvItemPolicyTerm;

  private ItemEditPolicyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPolicyRemove,
      @NonNull TextView tvItemPolicyActive, @NonNull TextView tvItemPolicyId,
      @NonNull TextView tvItemPolicyName, @NonNull TextView tvItemPolicyOwner,
      @NonNull TextView tvItemPolicyTerm) {
    this.rootView = rootView;
    this.ivPolicyRemove = ivPolicyRemove;
    this.tvItemPolicyActive = tvItemPolicyActive;
    this.tvItemPolicyId = tvItemPolicyId;
    this.tvItemPolicyName = tvItemPolicyName;
    this.tvItemPolicyOwner = tvItemPolicyOwner;
    this.tvItemPolicyTerm = tvItemPolicyTerm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the returned root has no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent only lets the root's LayoutParams match
    // that container, and the explicit addView does the attach, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_edit_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The six lookups stop at the first null. If tv_item_policy_id and tv_item_policy_term are
    // both absent, the break happens with id set to R.id.tv_item_policy_id, and the owner and term
    // lookups are skipped.
    missingId: {
      id = R.id.iv_policy_remove;
      ImageView ivPolicyRemove = rootView.findViewById(id);
      if (ivPolicyRemove == null) {
        break missingId;
      }

      id = R.id.tv_item_policy_active;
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

      // Requires the layout's root to be a FrameLayout; another root type raises
      // ClassCastException at this cast.
      return new ItemEditPolicyBinding((FrameLayout) rootView, ivPolicyRemove, tvItemPolicyActive,
          tvItemPolicyId, tvItemPolicyName, tvItemPolicyOwner, tvItemPolicyTerm);
    }
    // Turns the failing id into its package:type/entry form for the message, instead of reporting
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
