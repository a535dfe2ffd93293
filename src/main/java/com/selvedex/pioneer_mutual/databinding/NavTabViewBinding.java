/*
 * Binds the views of the nav_tab_view layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up eight child views by id under a FrameLayout root and passes them to the private
 * constructor. A binding exists only with all eight views present; the first absent id ends the
 * lookup with a NullPointerException that names it.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class NavTabViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the FrameLayout type rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View claims;

  @NonNull
  public final ImageView ivNavClaims;

  @NonNull
  public final ImageView ivNavMore;

  @NonNull
  public final ImageView ivNavMyPioneer;

  @NonNull
  public final ImageView ivNavPayments;

  @NonNull
  public final View more;

  @NonNull
  public final View myPioneer;

  @NonNull
  public final View payments;

  private NavTabViewBinding(@NonNull FrameLayout rootView, @NonNull View claims,
      @NonNull ImageView ivNavClaims, @NonNull ImageView ivNavMore,
      @NonNull ImageView ivNavMyPioneer, @NonNull ImageView ivNavPayments, @NonNull View more,
      @NonNull View myPioneer, @NonNull View payments) {
    this.rootView = rootView;
    this.claims = claims;
    this.ivNavClaims = ivNavClaims;
    this.ivNavMore = ivNavMore;
    this.ivNavMyPioneer = ivNavMyPioneer;
    this.ivNavPayments = ivNavPayments;
    this.more = more;
    this.myPioneer = myPioneer;
    this.payments = payments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent.
    // Attaching is done by addView below, which dereferences parent, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent the error names the
      // earliest one, starting with claims.
      id = R.id.claims;
      View claims = rootView.findViewById(id);
      if (claims == null) {
        break missingId;
      }

      id = R.id.iv_nav_claims;
      ImageView ivNavClaims = rootView.findViewById(id);
      if (ivNavClaims == null) {
        break missingId;
      }

      id = R.id.iv_nav_more;
      ImageView ivNavMore = rootView.findViewById(id);
      if (ivNavMore == null) {
        break missingId;
      }

      id = R.id.iv_nav_my_pioneer;
      ImageView ivNavMyPioneer = rootView.findViewById(id);
      if (ivNavMyPioneer == null) {
        break missingId;
      }

      id = R.id.iv_nav_payments;
      ImageView ivNavPayments = rootView.findViewById(id);
      if (ivNavPayments == null) {
        break missingId;
      }

      id = R.id.more;
      View more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.my_pioneer;
      View myPioneer = rootView.findViewById(id);
      if (myPioneer == null) {
        break missingId;
      }

      id = R.id.payments;
      View payments = rootView.findViewById(id);
      if (payments == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other root type fails
      // with a ClassCastException, but only after all eight lookups have succeeded.
      return new NavTabViewBinding((FrameLayout) rootView, claims, ivNavClaims, ivNavMore,
          ivNavMyPioneer, ivNavPayments, more, myPioneer, payments);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that number into its package:type/entry form, e.g. an absent claims
    // view gives a message ending in id/claims.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
