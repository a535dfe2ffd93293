/*
 * Binds the item_policy layout, a FrameLayout root holding a divider, an image and five text
 * views, to public final fields. Inflating goes through the inflate overloads, which always hand
 * the unattached or manually attached root to bind. bind checks each id in a fixed order and
 * either builds the binding or throws, naming the first id it did not find.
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

/**
 * Only bind calls the constructor, so a binding never exists with a null field.
 */
public final class ItemPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPolicy;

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

  private ItemPolicyBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivPolicy, @NonNull TextView tvItemPolicyActive,
      @NonNull TextView tvItemPolicyId, @NonNull TextView tvItemPolicyName,
      @NonNull TextView tvItemPolicyOwner, @NonNull TextView tvItemPolicyTerm) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPolicy = ivPolicy;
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
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the next step so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_policy, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_item_policy_owner were missing, divider through
    // tv_item_policy_name would be found, the owner lookup would break out, and the message would
    // name tv_item_policy_owner.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = rootView.findViewById(id);
      if (ivPolicy == null) {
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

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ItemPolicyBinding((FrameLayout) rootView, divider, ivPolicy, tvItemPolicyActive,
          tvItemPolicyId, tvItemPolicyName, tvItemPolicyOwner, tvItemPolicyTerm);
    }
    // getResourceName gives the readable package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
