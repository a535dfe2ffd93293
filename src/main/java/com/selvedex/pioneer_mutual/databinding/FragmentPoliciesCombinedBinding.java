/*
 * Wraps an inflated view tree whose root is a LinearLayout and holds typed references to its
 * RecyclerView and Toolbar. Both inflate overloads build the tree and hand it to bind, which looks
 * up each child once by id and stops at the first absent view by throwing with that view's name.
 * The object stores only these references, so callers use getRoot as the content view and the two
 * fields for setup.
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

public final class FragmentPoliciesCombinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPolicies;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPoliciesCombinedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPolicies, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPolicies = rvPolicies;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliciesCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliciesCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching, so
    // attaching happens at most once below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policies_combined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliciesCombinedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break names the missing view: if rv_policies is
    // found but toolbar is not, the message names toolbar.
    missingId: {
      id = R.id.rv_policies;
      RecyclerView rvPolicies = (RecyclerView) rootView.findViewById(id);
      if (rvPolicies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPoliciesCombinedBinding((LinearLayout) rootView, rvPolicies, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
