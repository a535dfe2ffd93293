/*
 * Holds typed references to the views of the register_view_policies layout, whose root must be a
 * LinearLayout: a button and a RecyclerView. inflate loads the layout and hands its root to bind,
 * and bind can also wrap an existing view. bind returns an instance only when both ids are found
 * and otherwise throws, naming the missing one.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class RegisterViewPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterPoliciesContinue;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPolicyList;

  private RegisterViewPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterPoliciesContinue, @NonNull RecyclerView rvPolicyList) {
    this.rootView = rootView;
    this.btnRegisterPoliciesContinue = btnRegisterPoliciesContinue;
    this.rvPolicyList = rvPolicyList;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterViewPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterViewPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call because the inflater would then return the
    // parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.register_view_policies, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterViewPoliciesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_register_policies_continue;
      Button btnRegisterPoliciesContinue = rootView.findViewById(R.id.btn_register_policies_continue);
      if (btnRegisterPoliciesContinue == null) {
        break missingId;
      }

      id = R.id.rv_policy_list;
      RecyclerView rvPolicyList = rootView.findViewById(R.id.rv_policy_list);
      if (rvPolicyList == null) {
        break missingId;
      }

      return new RegisterViewPoliciesBinding((LinearLayout) rootView, btnRegisterPoliciesContinue,
          rvPolicyList);
    }
    // btn_register_policies_continue is checked first, so it is the one named when both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
