/*
 * Inflates the policy-selection layout and binds its root LinearLayout to a RecyclerView and a
 * toolbar. inflate produces the tree and passes it to bind, which finds both views by id, in that
 * order, and throws a NullPointerException naming the first one that is absent, so a returned
 * binding always has both.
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

public final class FragmentSelectPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView found under rv_policies_select; its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView rvPoliciesSelect;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSelectPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPoliciesSelect, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPoliciesSelect = rvPoliciesSelect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with false returns the new
   * root rather than parent, and the root is added to parent by hand.
   */
  @NonNull
  public static FragmentSelectPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a LinearLayout; with both ids missing, the error names
   * rv_policies_select because it is checked first.
   */
  @NonNull
  public static FragmentSelectPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_policies_select;
      RecyclerView rvPoliciesSelect = rootView.findViewById(id);
      if (rvPoliciesSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after both lookups
      // have passed.
      return new FragmentSelectPolicyBinding((LinearLayout) rootView, rvPoliciesSelect, toolbar);
    }
    // id holds the failed lookup, and getResourceName expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
