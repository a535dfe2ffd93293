/*
 * Finds and holds the views of R.layout.fragment_make_payment: a LinearLayout root, a FrameLayout
 * payment container and a toolbar. Both inflate overloads end in bind, which looks up each
 * required view by id and builds the immutable holder, or throws if a view is absent.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentMakePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout paymentContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMakePaymentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout paymentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentContainer = paymentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is left to the manual
    // addView below.
    View root = inflater.inflate(R.layout.fragment_make_payment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared throw. Because id keeps the last id tried, a layout
    // with payment_container but no toolbar reports toolbar.
    missingId: {
      id = R.id.payment_container;
      FrameLayout paymentContainer = rootView.findViewById(id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMakePaymentBinding((LinearLayout) rootView, paymentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
