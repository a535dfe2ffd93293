/*
 * Binds the item_policy_combined layout, a FrameLayout root holding one image and two text views,
 * to public final fields. The inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind finds each child by id in order and throws, naming the
 * first missing id, if any lookup returns null.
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
 * Every instance comes from bind through the private constructor, so all three child fields are
 * non-null.
 */
public final class ItemPolicyCombinedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPolicyCombined;

  @NonNull
  public final TextView tvItemPolicyCombinedName;

  @NonNull
  public final TextView tvItemPolicyCombinedNumber;

  private ItemPolicyCombinedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPolicyCombined, @NonNull TextView tvItemPolicyCombinedName,
      @NonNull TextView tvItemPolicyCombinedNumber) {
    this.rootView = rootView;
    this.ivPolicyCombined = ivPolicyCombined;
    this.tvItemPolicyCombinedName = tvItemPolicyCombinedName;
    this.tvItemPolicyCombinedNumber = tvItemPolicyCombinedNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; false makes the inflater return the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.item_policy_combined, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyCombinedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image, name, then number. If only tv_item_policy_combined_number is absent,
    // the first two succeed and the exception names that id.
    missingId: {
      id = R.id.iv_policy_combined;
      ImageView ivPolicyCombined = rootView.findViewById(id);
      if (ivPolicyCombined == null) {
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemPolicyCombinedBinding((FrameLayout) rootView, ivPolicyCombined,
          tvItemPolicyCombinedName, tvItemPolicyCombinedNumber);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
