/*
 * Binds the small view_claim_insured layout, with an arrow image, a collapsible container and two
 * text views, one of them the insured name, under a RelativeLayout root. inflate builds the layout
 * and bind finds each child by id, passing all of them to the private constructor. A missing id
 * makes bind throw with that id's resource name.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Created only by bind, so all five child fields are non-null and share the root that getRoot
 * returns.
 */
public final class ViewClaimInsuredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lnClaimOvrInsuredCollapse;

  @NonNull
  public final RelativeLayout rlViewClaimInsured;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvClaimOvrInsuredName;

  private ViewClaimInsuredBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lnClaimOvrInsuredCollapse, @NonNull RelativeLayout rlViewClaimInsured,
      @NonNull TextView textView33, @NonNull TextView tvClaimOvrInsuredName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lnClaimOvrInsuredCollapse = lnClaimOvrInsuredCollapse;
    this.rlViewClaimInsured = rlViewClaimInsured;
    this.textView33 = textView33;
    this.tvClaimOvrInsuredName = tvClaimOvrInsuredName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.view_claim_insured, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimInsuredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null result breaks to the throw after this block; the last value assigned to id is the
    // missing one.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ln_claim_ovr_insured_collapse;
      LinearLayout lnClaimOvrInsuredCollapse = rootView.findViewById(id);
      if (lnClaimOvrInsuredCollapse == null) {
        break missingId;
      }

      id = R.id.rl_view_claim_insured;
      RelativeLayout rlViewClaimInsured = rootView.findViewById(id);
      if (rlViewClaimInsured == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_name;
      TextView tvClaimOvrInsuredName = rootView.findViewById(id);
      if (tvClaimOvrInsuredName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewClaimInsuredBinding((RelativeLayout) rootView, ivArrow,
          lnClaimOvrInsuredCollapse, rlViewClaimInsured, textView33, tvClaimOvrInsuredName);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
