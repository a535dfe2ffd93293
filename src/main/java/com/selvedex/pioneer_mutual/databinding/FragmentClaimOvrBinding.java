/*
 * Binds the claim overview layout to typed fields, so callers can fill in its claim section views,
 * toolbar and text views directly. inflate builds the tree from the layout and passes it to bind.
 * bind looks up seventeen child views by ID in declaration order and throws naming the first one
 * that is absent; otherwise it hands all the references to the private constructor. The fields are
 * final, and getRoot returns the LinearLayout at the top of the tree.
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
import com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews.ClaimAdjusterView;
import com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews.ClaimChecksView;
import com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews.ClaimInformationView;
import com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews.ContactView;

public final class FragmentClaimOvrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first five fields are app classes from the claim overview package. The binding only
   * locates them and holds the references; their content is left to their own code.
   */
  @NonNull
  public final ClaimAdjusterView adClaimOvr;

  @NonNull
  public final ClaimChecksView checksClaimOvr;

  /**
   * ciClaimOvr and pmClaimOvr share the ContactView type and differ only in the ID each was found
   * under. Swapping the two IDs in the layout would swap which section lands in which field, with
   * no error.
   */
  @NonNull
  public final ContactView ciClaimOvr;

  @NonNull
  public final ClaimInformationView infoClaimOvr;

  @NonNull
  public final ContactView pmClaimOvr;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView85;

  /**
   * This is the androidx.appcompat Toolbar, so a caller that installs it as an action bar uses the
   * AppCompat API, not the platform Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClaimOvrActive;

  @NonNull
  public final TextView tvClaimOvrClaimNumber;

  @NonNull
  public final TextView tvClaimOvrDateLoss;

  @NonNull
  public final TextView tvClaimOvrPolicyNumber;

  @NonNull
  public final TextView tvClaimOvrStatus;

  @NonNull
  public final TextView tvClaimOvrSubmittedBy;

  @NonNull
  public final TextView tvClaimOvrSubmittedByLabel;

  @NonNull
  public final TextView tvClaimOvrTitle;

  /**
   * Reached only from bind, after all seventeen lookups succeed, so no field of an instance is
   * ever null.
   */
  private FragmentClaimOvrBinding(@NonNull LinearLayout rootView,
      @NonNull ClaimAdjusterView adClaimOvr, @NonNull ClaimChecksView checksClaimOvr,
      @NonNull ContactView ciClaimOvr, @NonNull ClaimInformationView infoClaimOvr,
      @NonNull ContactView pmClaimOvr, @NonNull TextView textView36, @NonNull TextView textView79,
      @NonNull TextView textView85, @NonNull Toolbar toolbar, @NonNull TextView tvClaimOvrActive,
      @NonNull TextView tvClaimOvrClaimNumber, @NonNull TextView tvClaimOvrDateLoss,
      @NonNull TextView tvClaimOvrPolicyNumber, @NonNull TextView tvClaimOvrStatus,
      @NonNull TextView tvClaimOvrSubmittedBy, @NonNull TextView tvClaimOvrSubmittedByLabel,
      @NonNull TextView tvClaimOvrTitle) {
    this.rootView = rootView;
    this.adClaimOvr = adClaimOvr;
    this.checksClaimOvr = checksClaimOvr;
    this.ciClaimOvr = ciClaimOvr;
    this.infoClaimOvr = infoClaimOvr;
    this.pmClaimOvr = pmClaimOvr;
    this.textView36 = textView36;
    this.textView79 = textView79;
    this.textView85 = textView85;
    this.toolbar = toolbar;
    this.tvClaimOvrActive = tvClaimOvrActive;
    this.tvClaimOvrClaimNumber = tvClaimOvrClaimNumber;
    this.tvClaimOvrDateLoss = tvClaimOvrDateLoss;
    this.tvClaimOvrPolicyNumber = tvClaimOvrPolicyNumber;
    this.tvClaimOvrStatus = tvClaimOvrStatus;
    this.tvClaimOvrSubmittedBy = tvClaimOvrSubmittedBy;
    this.tvClaimOvrSubmittedByLabel = tvClaimOvrSubmittedByLabel;
    this.tvClaimOvrTitle = tvClaimOvrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimOvrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimOvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params can be built from it. Attachment
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_ovr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimOvrBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id still set to that lookup's ID. For example, if
    // textView79 is absent, the section views and textView36 are found, id holds R.id.textView79,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.ad_claim_ovr;
      ClaimAdjusterView adClaimOvr = rootView.findViewById(id);
      if (adClaimOvr == null) {
        break missingId;
      }

      id = R.id.checks_claim_ovr;
      ClaimChecksView checksClaimOvr = rootView.findViewById(id);
      if (checksClaimOvr == null) {
        break missingId;
      }

      id = R.id.ci_claim_ovr;
      ContactView ciClaimOvr = rootView.findViewById(id);
      if (ciClaimOvr == null) {
        break missingId;
      }

      id = R.id.info_claim_ovr;
      ClaimInformationView infoClaimOvr = rootView.findViewById(id);
      if (infoClaimOvr == null) {
        break missingId;
      }

      id = R.id.pm_claim_ovr;
      ContactView pmClaimOvr = rootView.findViewById(id);
      if (pmClaimOvr == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_active;
      TextView tvClaimOvrActive = rootView.findViewById(id);
      if (tvClaimOvrActive == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_claim_number;
      TextView tvClaimOvrClaimNumber = rootView.findViewById(id);
      if (tvClaimOvrClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_date_loss;
      TextView tvClaimOvrDateLoss = rootView.findViewById(id);
      if (tvClaimOvrDateLoss == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_policy_number;
      TextView tvClaimOvrPolicyNumber = rootView.findViewById(id);
      if (tvClaimOvrPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_status;
      TextView tvClaimOvrStatus = rootView.findViewById(id);
      if (tvClaimOvrStatus == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_submitted_by;
      TextView tvClaimOvrSubmittedBy = rootView.findViewById(id);
      if (tvClaimOvrSubmittedBy == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_submitted_by_label;
      TextView tvClaimOvrSubmittedByLabel = rootView.findViewById(id);
      if (tvClaimOvrSubmittedByLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_title;
      TextView tvClaimOvrTitle = rootView.findViewById(id);
      if (tvClaimOvrTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here, not the missing-view exception.
      return new FragmentClaimOvrBinding((LinearLayout) rootView, adClaimOvr, checksClaimOvr,
          ciClaimOvr, infoClaimOvr, pmClaimOvr, textView36, textView79, textView85, toolbar,
          tvClaimOvrActive, tvClaimOvrClaimNumber, tvClaimOvrDateLoss, tvClaimOvrPolicyNumber,
          tvClaimOvrStatus, tvClaimOvrSubmittedBy, tvClaimOvrSubmittedByLabel, tvClaimOvrTitle);
    }
    // Converts the failing ID into its package:type/entry name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
