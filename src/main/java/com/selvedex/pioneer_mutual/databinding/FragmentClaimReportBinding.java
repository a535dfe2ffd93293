/*
 * Binds the claim report layout to typed fields for its policy text views, toolbar and action
 * buttons. Either inflate overload builds the tree and passes it to bind. bind checks eleven IDs
 * in a fixed order and throws with the resource name of the first one it cannot find. It
 * constructs the binding only when all eleven are found.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.custom.IconTextButton;
import com.rey.material.widget.Button;

public final class FragmentClaimReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, this field is a LinearLayout. Click handling goes through the View
   * methods it inherits, and the layout must declare a LinearLayout, or a subclass of one, under
   * this ID.
   */
  @NonNull
  public final LinearLayout btnClaimHowAffectPolicy;

  /**
   * IconTextButton is a class from the app's view package. This field and the roadside field share
   * that type and are told apart only by their IDs.
   */
  @NonNull
  public final IconTextButton btnClaimPolicyAutoglass;

  /**
   * This is the com.rey.material Button, not android.widget.Button.
   */
  @NonNull
  public final Button btnClaimPolicyReport;

  @NonNull
  public final IconTextButton btnClaimPolicyRoadside;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClaimPolicyAffect;

  @NonNull
  public final TextView tvClaimPolicyFraud;

  @NonNull
  public final TextView tvPolicyId;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPolicyState;

  private FragmentClaimReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClaimHowAffectPolicy,
      @NonNull IconTextButton btnClaimPolicyAutoglass, @NonNull Button btnClaimPolicyReport,
      @NonNull IconTextButton btnClaimPolicyRoadside, @NonNull TextView textView10,
      @NonNull Toolbar toolbar, @NonNull TextView tvClaimPolicyAffect,
      @NonNull TextView tvClaimPolicyFraud, @NonNull TextView tvPolicyId,
      @NonNull TextView tvPolicyName, @NonNull TextView tvPolicyState) {
    this.rootView = rootView;
    this.btnClaimHowAffectPolicy = btnClaimHowAffectPolicy;
    this.btnClaimPolicyAutoglass = btnClaimPolicyAutoglass;
    this.btnClaimPolicyReport = btnClaimPolicyReport;
    this.btnClaimPolicyRoadside = btnClaimPolicyRoadside;
    this.textView10 = textView10;
    this.toolbar = toolbar;
    this.tvClaimPolicyAffect = tvClaimPolicyAffect;
    this.tvClaimPolicyFraud = tvClaimPolicyFraud;
    this.tvPolicyId = tvPolicyId;
    this.tvPolicyName = tvPolicyName;
    this.tvPolicyState = tvPolicyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and getting the root back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated root itself. When
    // attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_claim_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves id at the ID whose lookup returned null. For example, if tv_policy_name is
    // absent, the nine views before it are found, id holds R.id.tv_policy_name, and
    // tv_policy_state is never checked.
    missingId: {
      id = R.id.btn_claim_how_affect_policy;
      LinearLayout btnClaimHowAffectPolicy = rootView.findViewById(id);
      if (btnClaimHowAffectPolicy == null) {
        break missingId;
      }

      id = R.id.btn_claim_policy_autoglass;
      IconTextButton btnClaimPolicyAutoglass = rootView.findViewById(id);
      if (btnClaimPolicyAutoglass == null) {
        break missingId;
      }

      id = R.id.btn_claim_policy_report;
      Button btnClaimPolicyReport = rootView.findViewById(id);
      if (btnClaimPolicyReport == null) {
        break missingId;
      }

      id = R.id.btn_claim_policy_roadside;
      IconTextButton btnClaimPolicyRoadside = rootView.findViewById(id);
      if (btnClaimPolicyRoadside == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_claim_policy_affect;
      TextView tvClaimPolicyAffect = rootView.findViewById(id);
      if (tvClaimPolicyAffect == null) {
        break missingId;
      }

      id = R.id.tv_claim_policy_fraud;
      TextView tvClaimPolicyFraud = rootView.findViewById(id);
      if (tvClaimPolicyFraud == null) {
        break missingId;
      }

      id = R.id.tv_policy_id;
      TextView tvPolicyId = rootView.findViewById(id);
      if (tvPolicyId == null) {
        break missingId;
      }

      id = R.id.tv_policy_name;
      TextView tvPolicyName = rootView.findViewById(id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_policy_state;
      TextView tvPolicyState = rootView.findViewById(id);
      if (tvPolicyState == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentClaimReportBinding((LinearLayout) rootView, btnClaimHowAffectPolicy,
          btnClaimPolicyAutoglass, btnClaimPolicyReport, btnClaimPolicyRoadside, textView10,
          toolbar, tvClaimPolicyAffect, tvClaimPolicyFraud, tvPolicyId, tvPolicyName,
          tvPolicyState);
    }
    // The name lookup runs only on failure, turning the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
