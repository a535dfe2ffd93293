/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a Toolbar, which callers use
 * through getRoot and the two public fields. bind resolves rv_policylist and then toolbar. The
 * holder exists only if both are found; otherwise a NullPointerException names the first missing
 * one. Both inflate overloads end in bind, so a view built by other means can be wrapped by
 * calling bind directly.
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

public final class FragmentPolicyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPolicylist;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPolicyEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPolicylist, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPolicylist = rvPolicylist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root, not parent, is returned; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_policylist;
      RecyclerView rvPolicylist = (RecyclerView) rootView.findViewById(id);
      if (rvPolicylist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPolicyEditBinding((LinearLayout) rootView, rvPolicylist, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
