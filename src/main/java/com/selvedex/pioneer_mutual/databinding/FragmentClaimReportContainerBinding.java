/*
 * Binds the views of R.layout.fragment_claim_report_container: a container, a steps bar with
 * number and title, and a toolbar under a LinearLayout root. inflate builds the layout, then bind
 * finds each required view by id in order and returns the holder. If any view is missing, bind
 * throws a NullPointerException naming that id. Callers use getRoot() as the view to show.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentClaimReportContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout claimContainer;

  @NonNull
  public final RelativeLayout rlClaimSteps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClaimStepNumber;

  @NonNull
  public final TextView tvClaimStepTitle;

  private FragmentClaimReportContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout claimContainer, @NonNull RelativeLayout rlClaimSteps,
      @NonNull Toolbar toolbar, @NonNull TextView tvClaimStepNumber,
      @NonNull TextView tvClaimStepTitle) {
    this.rootView = rootView;
    this.claimContainer = claimContainer;
    this.rlClaimSteps = rlClaimSteps;
    this.toolbar = toolbar;
    this.tvClaimStepNumber = tvClaimStepNumber;
    this.tvClaimStepTitle = tvClaimStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimReportContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimReportContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false so the root gets the parent's layout params without being
    // added twice; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_claim_report_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimReportContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.claim_container;
      FrameLayout claimContainer = rootView.findViewById(id);
      if (claimContainer == null) {
        break missingId;
      }

      id = R.id.rl_claim_steps;
      RelativeLayout rlClaimSteps = rootView.findViewById(id);
      if (rlClaimSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_claim_step_number;
      TextView tvClaimStepNumber = rootView.findViewById(id);
      if (tvClaimStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_step_title;
      TextView tvClaimStepTitle = rootView.findViewById(id);
      if (tvClaimStepTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new FragmentClaimReportContainerBinding((LinearLayout) rootView, claimContainer,
          rlClaimSteps, toolbar, tvClaimStepNumber, tvClaimStepTitle);
    }
    // getResourceName gives the full name, for example "com.selvedex.pioneer_mutual:id/toolbar",
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
