/*
 * Finds and holds the views of R.layout.fragment_payment_history: a LinearLayout root, a
 * RecyclerView and a toolbar. Both inflate overloads delegate to bind, which resolves both views
 * by id and either returns the holder or throws naming the first missing one.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPaymentHistory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPaymentHistory = rvPaymentHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is inflated detached, using the
    // parent only for layout params, then added by hand when requested.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_payment_history;
      // rv_payment_history is checked before toolbar; id is overwritten at each step, so the throw
      // below always names the lookup that failed.
      RecyclerView rvPaymentHistory = rootView.findViewById(id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentPaymentHistoryBinding((LinearLayout) rootView, rvPaymentHistory, toolbar);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
