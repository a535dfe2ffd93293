/*
 * Gives callers the policies screen's views as typed final fields. Each inflate overload inflates
 * the layout detached and ends in bind, which resolves both views by id. bind returns a holder
 * only when every view is present, and otherwise throws naming the missing id.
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

/**
 * Holds the views of R.layout.fragment_policies: the toolbar and the rv_policies list, in a
 * LinearLayout root.
 */
public final class FragmentPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPolicies;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPoliciesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPolicies,
      @NonNull Toolbar toolbar) {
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
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind expects; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_policies, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_policies;
      // The explicit casts are redundant with findViewById's generic return, but a view with this
      // id of another type still fails with ClassCastException.
      RecyclerView rvPolicies = (RecyclerView) rootView.findViewById(id);
      if (rvPolicies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; the fields are then fixed for the
      // holder's lifetime.
      return new FragmentPoliciesBinding((LinearLayout) rootView, rvPolicies, toolbar);
    }
    // If rv_policies is missing, id is R.id.rv_policies here and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
