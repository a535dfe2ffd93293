/*
 * Binds the check-detail views of the view_claim_check layout, namely five numbered labels plus
 * amount, date, number, payee and sent-to text views, under a LinearLayout root. inflate builds
 * the layout, and bind looks each child up by id before handing all of them to the private
 * constructor. After that the references stay fixed. A layout missing any of the ten ids makes
 * bind throw, naming the first absent id.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Only bind creates instances, so a binding exists only once all ten text views have been found in
 * one tree.
 */
public final class ViewClaimCheckBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView tvClaimCheckAmount;

  @NonNull
  public final TextView tvClaimCheckDate;

  @NonNull
  public final TextView tvClaimCheckNumber;

  @NonNull
  public final TextView tvClaimCheckPayee;

  @NonNull
  public final TextView tvClaimCheckSentTo;

  private ViewClaimCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView textView125,
      @NonNull TextView textView127, @NonNull TextView textView129, @NonNull TextView textView131,
      @NonNull TextView textView133, @NonNull TextView tvClaimCheckAmount,
      @NonNull TextView tvClaimCheckDate, @NonNull TextView tvClaimCheckNumber,
      @NonNull TextView tvClaimCheckPayee, @NonNull TextView tvClaimCheckSentTo) {
    this.rootView = rootView;
    this.textView125 = textView125;
    this.textView127 = textView127;
    this.textView129 = textView129;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.tvClaimCheckAmount = tvClaimCheckAmount;
    this.tvClaimCheckDate = tvClaimCheckDate;
    this.tvClaimCheckNumber = tvClaimCheckNumber;
    this.tvClaimCheckPayee = tvClaimCheckPayee;
    this.tvClaimCheckSentTo = tvClaimCheckSentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes are not applied
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, which is the view bind must
    // search; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_claim_check, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup and left alone on a break, so after the block it holds the id
    // that was not found.
    missingId: {
      // Lookups run in declaration order; with several ids missing, only the first one in this
      // order is reported.
      id = R.id.textView125;
      TextView textView125 = rootView.findViewById(id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = rootView.findViewById(id);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.textView129;
      TextView textView129 = rootView.findViewById(id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = rootView.findViewById(id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = rootView.findViewById(id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_amount;
      TextView tvClaimCheckAmount = rootView.findViewById(id);
      if (tvClaimCheckAmount == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_date;
      TextView tvClaimCheckDate = rootView.findViewById(id);
      if (tvClaimCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_number;
      TextView tvClaimCheckNumber = rootView.findViewById(id);
      if (tvClaimCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_payee;
      TextView tvClaimCheckPayee = rootView.findViewById(id);
      if (tvClaimCheckPayee == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_sent_to;
      TextView tvClaimCheckSentTo = rootView.findViewById(id);
      if (tvClaimCheckSentTo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // ten lookups pass.
      return new ViewClaimCheckBinding((LinearLayout) rootView, textView125, textView127,
          textView129, textView131, textView133, tvClaimCheckAmount, tvClaimCheckDate,
          tvClaimCheckNumber, tvClaimCheckPayee, tvClaimCheckSentTo);
    }
    // The id is turned back into its full resource name, so the message names the missing entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
