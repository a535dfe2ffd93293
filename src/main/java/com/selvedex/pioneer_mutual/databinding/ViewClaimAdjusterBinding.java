/*
 * Binds the children of the view_claim_adjuster layout to typed fields, so callers reach its arrow
 * image, containers and address, email and name text views without doing lookups themselves. Both
 * inflate overloads build the layout and hand its root to bind. bind finds each child by id and
 * passes them all to the private constructor. The binding keeps final references into one view
 * tree, and getRoot returns the top RelativeLayout for adding to a hierarchy. A layout missing any
 * listed id makes bind throw rather than return a partial binding.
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
 * The constructor is private, so instances come only from bind, after every view has been found;
 * each field is therefore non-null and lives under getRoot.
 */
public final class ViewClaimAdjusterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose RelativeLayout return type spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lnClaimOvrAdjusterCollapse;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final RelativeLayout rlViewClaimAdjuster;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvViewClaimAdjusterAddress1;

  @NonNull
  public final TextView tvViewClaimAdjusterCity;

  @NonNull
  public final TextView tvViewClaimAdjusterEmail;

  @NonNull
  public final TextView tvViewClaimAdjusterName;

  @NonNull
  public final TextView tvViewClaimAdjusterState;

  @NonNull
  public final TextView tvViewClaimAdjusterZipCode;

  private ViewClaimAdjusterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lnClaimOvrAdjusterCollapse, @NonNull LinearLayout phoneContainer,
      @NonNull RelativeLayout rlViewClaimAdjuster, @NonNull TextView textView33,
      @NonNull TextView tvViewClaimAdjusterAddress1, @NonNull TextView tvViewClaimAdjusterCity,
      @NonNull TextView tvViewClaimAdjusterEmail, @NonNull TextView tvViewClaimAdjusterName,
      @NonNull TextView tvViewClaimAdjusterState, @NonNull TextView tvViewClaimAdjusterZipCode) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lnClaimOvrAdjusterCollapse = lnClaimOvrAdjusterCollapse;
    this.phoneContainer = phoneContainer;
    this.rlViewClaimAdjuster = rlViewClaimAdjuster;
    this.textView33 = textView33;
    this.tvViewClaimAdjusterAddress1 = tvViewClaimAdjusterAddress1;
    this.tvViewClaimAdjusterCity = tvViewClaimAdjusterCity;
    this.tvViewClaimAdjusterEmail = tvViewClaimAdjusterEmail;
    this.tvViewClaimAdjusterName = tvViewClaimAdjusterName;
    this.tvViewClaimAdjusterState = tvViewClaimAdjusterState;
    this.tvViewClaimAdjusterZipCode = tvViewClaimAdjusterZipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimAdjusterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimAdjusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root; passing true would return the parent, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.view_claim_adjuster, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimAdjusterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks straight out to the throw below and skips the return, so id still
    // holds the id that came back null.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent. For example, if
      // iv_arrow is found but this id is not, the message names this id and the later lookups
      // never run.
      id = R.id.ln_claim_ovr_adjuster_collapse;
      LinearLayout lnClaimOvrAdjusterCollapse = rootView.findViewById(id);
      if (lnClaimOvrAdjusterCollapse == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.rl_view_claim_adjuster;
      RelativeLayout rlViewClaimAdjuster = rootView.findViewById(id);
      if (rlViewClaimAdjuster == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_adjuster_address1;
      TextView tvViewClaimAdjusterAddress1 = rootView.findViewById(id);
      if (tvViewClaimAdjusterAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_adjuster_city;
      TextView tvViewClaimAdjusterCity = rootView.findViewById(id);
      if (tvViewClaimAdjusterCity == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_adjuster_email;
      TextView tvViewClaimAdjusterEmail = rootView.findViewById(id);
      if (tvViewClaimAdjusterEmail == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_adjuster_name;
      TextView tvViewClaimAdjusterName = rootView.findViewById(id);
      if (tvViewClaimAdjusterName == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_adjuster_state;
      TextView tvViewClaimAdjusterState = rootView.findViewById(id);
      if (tvViewClaimAdjusterState == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_adjuster_zip_code;
      TextView tvViewClaimAdjusterZipCode = rootView.findViewById(id);
      if (tvViewClaimAdjusterZipCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ViewClaimAdjusterBinding((RelativeLayout) rootView, ivArrow,
          lnClaimOvrAdjusterCollapse, phoneContainer, rlViewClaimAdjuster, textView33,
          tvViewClaimAdjusterAddress1, tvViewClaimAdjusterCity, tvViewClaimAdjusterEmail,
          tvViewClaimAdjusterName, tvViewClaimAdjusterState, tvViewClaimAdjusterZipCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
