/*
 * Finds and holds the views of R.layout.fragment_payment_policy_list: a LinearLayout root, a
 * RecyclerView and a toolbar. Inflation always ends in bind, which looks up the list first and the
 * toolbar second, and throws on the first view that is absent instead of returning a holder with
 * null fields.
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

public final class FragmentPaymentPolicyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentPolicyList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentPolicyListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPaymentPolicyList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPaymentPolicyList = rvPaymentPolicyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the layout's own root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_payment_policy_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPolicyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_payment_policy_list;
      // findViewById searches the whole subtree of rootView, so the list may sit at any depth in
      // the layout.
      RecyclerView rvPaymentPolicyList = rootView.findViewById(id);
      if (rvPaymentPolicyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; another root type throws ClassCastException.
      return new FragmentPaymentPolicyListBinding((LinearLayout) rootView, rvPaymentPolicyList, toolbar);
    }
    // id still holds the failed lookup, for example R.id.toolbar when only the list was found, and
    // its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
