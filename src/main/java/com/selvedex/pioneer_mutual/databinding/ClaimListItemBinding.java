/*
 * Binds the claim_list_item layout: a FrameLayout root holding a retry button, a ProgressBar and
 * seven TextViews for claim details and status. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks the nine children one by one, in the order listed. It builds the
 * binding only when all are found, and otherwise throws an exception naming the first missing ID.
 * Callers then use the public final fields directly instead of calling findViewById again.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.custom.IconTextButton;

public final class ClaimListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * IconTextButton is the app's own custom view class. The layout must use that class for this ID,
   * or the typed lookup in bind fails.
   */
  @NonNull
  public final IconTextButton btnClaimRetryUpload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvClaimDateOfLoss;

  @NonNull
  public final TextView tvClaimErrorText;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimPolicyName;

  @NonNull
  public final TextView tvClaimSubmission;

  @NonNull
  public final TextView tvClaimSubmissionLabel;

  @NonNull
  public final TextView tvClaimUpload;

  /**
   * Arguments must follow the order bind passes them. Several are TextViews, so swapping two of
   * them still compiles but binds the wrong views.
   */
  private ClaimListItemBinding(@NonNull FrameLayout rootView,
      @NonNull IconTextButton btnClaimRetryUpload, @NonNull ProgressBar progressBar,
      @NonNull TextView tvClaimDateOfLoss, @NonNull TextView tvClaimErrorText,
      @NonNull TextView tvClaimNumber, @NonNull TextView tvClaimPolicyName,
      @NonNull TextView tvClaimSubmission, @NonNull TextView tvClaimSubmissionLabel,
      @NonNull TextView tvClaimUpload) {
    this.rootView = rootView;
    this.btnClaimRetryUpload = btnClaimRetryUpload;
    this.progressBar = progressBar;
    this.tvClaimDateOfLoss = tvClaimDateOfLoss;
    this.tvClaimErrorText = tvClaimErrorText;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimPolicyName = tvClaimPolicyName;
    this.tvClaimSubmission = tvClaimSubmission;
    this.tvClaimSubmissionLabel = tvClaimSubmissionLabel;
    this.tvClaimUpload = tvClaimUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated unattached, and addView runs only for a true flag. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.claim_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id pointing at the failed view.
    // For example, a missing tv_claim_number leaves R.id.tv_claim_number in id, and views found
    // earlier are dropped.
    missingId: {
      id = R.id.btn_claim_retry_upload;
      IconTextButton btnClaimRetryUpload = rootView.findViewById(id);
      if (btnClaimRetryUpload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_claim_date_of_loss;
      TextView tvClaimDateOfLoss = rootView.findViewById(id);
      if (tvClaimDateOfLoss == null) {
        break missingId;
      }

      id = R.id.tv_claim_error_text;
      TextView tvClaimErrorText = rootView.findViewById(id);
      if (tvClaimErrorText == null) {
        break missingId;
      }

      id = R.id.tv_claim_number;
      TextView tvClaimNumber = rootView.findViewById(id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_policy_name;
      TextView tvClaimPolicyName = rootView.findViewById(id);
      if (tvClaimPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_claim_submission;
      TextView tvClaimSubmission = rootView.findViewById(id);
      if (tvClaimSubmission == null) {
        break missingId;
      }

      id = R.id.tv_claim_submission_label;
      TextView tvClaimSubmissionLabel = rootView.findViewById(id);
      if (tvClaimSubmissionLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_upload;
      TextView tvClaimUpload = rootView.findViewById(id);
      if (tvClaimUpload == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the type getRoot returns.
      return new ClaimListItemBinding((FrameLayout) rootView, btnClaimRetryUpload, progressBar,
          tvClaimDateOfLoss, tvClaimErrorText, tvClaimNumber, tvClaimPolicyName, tvClaimSubmission,
          tvClaimSubmissionLabel, tvClaimUpload);
    }
    // The message is the fixed prefix joined with the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
