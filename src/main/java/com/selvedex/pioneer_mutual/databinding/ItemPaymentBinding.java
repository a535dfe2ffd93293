/*
 * Binds the item_payment layout, whose root is a RelativeLayout, to one ImageView and five
 * TextViews as final fields. The inflate overloads inflate that layout, optionally attach it, and
 * delegate to bind. bind is the only place that creates instances: it looks up all six children in
 * field order and fails fast on the first one it cannot find. A binding therefore always refers to
 * a complete, fixed set of views from one tree.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvItemPaymentCost;

  @NonNull
  public final TextView tvItemPaymentDate;

  @NonNull
  public final TextView tvItemPaymentType;

  private ItemPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView14,
      @NonNull TextView textView53, @NonNull TextView textView56,
      @NonNull TextView tvItemPaymentCost, @NonNull TextView tvItemPaymentDate,
      @NonNull TextView tvItemPaymentType) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.textView53 = textView53;
    this.textView56 = textView56;
    this.tvItemPaymentCost = tvItemPaymentCost;
    this.tvItemPaymentDate = tvItemPaymentDate;
    this.tvItemPaymentType = tvItemPaymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for LayoutParams, never for attaching. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Six lookups in fixed order, each ending the block on null. If textView56 and
    // tv_item_payment_date are both absent, the jump happens with id equal to R.id.textView56, and
    // the three later lookups are skipped.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_cost;
      TextView tvItemPaymentCost = rootView.findViewById(id);
      if (tvItemPaymentCost == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_date;
      TextView tvItemPaymentDate = rootView.findViewById(id);
      if (tvItemPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_type;
      TextView tvItemPaymentType = rootView.findViewById(id);
      if (tvItemPaymentType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException at this
      // cast.
      return new ItemPaymentBinding((RelativeLayout) rootView, imageView14, textView53, textView56,
          tvItemPaymentCost, tvItemPaymentDate, tvItemPaymentType);
    }
    // Turns the id that failed into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
