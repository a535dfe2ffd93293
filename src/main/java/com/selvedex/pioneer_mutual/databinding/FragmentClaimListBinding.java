/*
 * Binds the claim list layout, whose root is a LinearLayout, to typed fields for its three child
 * views: a button, a RecyclerView and a Toolbar. The inflate overloads build the tree and pass it
 * to bind, which looks up each ID in turn and throws naming the first one that is missing.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentClaimListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.Button, unlike the material-library Button used in the claim
   * confirmation and claim report bindings.
   */
  @NonNull
  public final Button btnReportNewClaim;

  @NonNull
  public final RecyclerView rvClaimlist;

  @NonNull
  public final Toolbar toolbar;

  private FragmentClaimListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReportNewClaim, @NonNull RecyclerView rvClaimlist,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnReportNewClaim = btnReportNewClaim;
    this.rvClaimlist = rvClaimlist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens only through the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Reaching the end of this block means a lookup broke out, with id left at the ID that was not
    // found. For example, a layout lacking rv_claimlist stops after the button is found, reports
    // rv_claimlist and never checks toolbar.
    missingId: {
      id = R.id.btn_report_new_claim;
      Button btnReportNewClaim = rootView.findViewById(id);
      if (btnReportNewClaim == null) {
        break missingId;
      }

      id = R.id.rv_claimlist;
      RecyclerView rvClaimlist = rootView.findViewById(id);
      if (rvClaimlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root of the bound tree is not a LinearLayout.
      return new FragmentClaimListBinding((LinearLayout) rootView, btnReportNewClaim, rvClaimlist,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
