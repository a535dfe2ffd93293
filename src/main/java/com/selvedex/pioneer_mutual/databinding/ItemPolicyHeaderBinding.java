/*
 * Binds the item_policy_header layout, whose root is itself a TextView, so bind needs no child
 * lookups and only casts the root.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemPolicyHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final TextView tvPaymentStep;

  private ItemPolicyHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvPaymentStep) {
    this.rootView = rootView;
    this.tvPaymentStep = tvPaymentStep;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the TextView root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_policy_header, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyHeaderBinding bind(@NonNull View rootView) {
    // This check is needed because no findViewById call follows. A null argument would pass
    // through both casts and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvPaymentStep = (TextView) rootView;

    return new ItemPolicyHeaderBinding((TextView) rootView, tvPaymentStep);
  }
}
