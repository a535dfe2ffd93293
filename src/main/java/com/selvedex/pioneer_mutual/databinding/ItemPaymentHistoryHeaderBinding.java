/*
 * Holds direct references to the three text views of the item_payment_history_header layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and callers may also pass an already
 * inflated view to bind directly. bind looks up each child by id once, so later code reads the
 * public fields instead of searching the view tree again. If any child is missing, bind throws an
 * exception that names the first id it could not find.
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

/**
 * Instances are built only by bind, through the private constructor, so every field is non-null
 * once a binding exists.
 */
public final class ItemPaymentHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentHistoryPolicyName;

  @NonNull
  public final TextView tvPaymentHistoryPolicyNumber;

  @NonNull
  public final TextView tvPaymentHistoryPolicyStatus;

  private ItemPaymentHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentHistoryPolicyName,
      @NonNull TextView tvPaymentHistoryPolicyNumber,
      @NonNull TextView tvPaymentHistoryPolicyStatus) {
    this.rootView = rootView;
    this.tvPaymentHistoryPolicyName = tvPaymentHistoryPolicyName;
    this.tvPaymentHistoryPolicyNumber = tvPaymentHistoryPolicyNumber;
    this.tvPaymentHistoryPolicyStatus = tvPaymentHistoryPolicyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout parameters from it. Passing false stops
    // the inflater from attaching, which would make it return the parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_payment_history_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was last looked up, so a break reports the first missing view in
    // declaration order. For example, if only the status view is absent, the first two lookups
    // succeed and the message names tv_payment_history_policy_status.
    missingId: {
      id = R.id.tv_payment_history_policy_name;
      TextView tvPaymentHistoryPolicyName = rootView.findViewById(id);
      if (tvPaymentHistoryPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_payment_history_policy_number;
      TextView tvPaymentHistoryPolicyNumber = rootView.findViewById(id);
      if (tvPaymentHistoryPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_history_policy_status;
      TextView tvPaymentHistoryPolicyStatus = rootView.findViewById(id);
      if (tvPaymentHistoryPolicyStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when
      // every child was found.
      return new ItemPaymentHistoryHeaderBinding((LinearLayout) rootView,
          tvPaymentHistoryPolicyName, tvPaymentHistoryPolicyNumber, tvPaymentHistoryPolicyStatus);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
