/*
 * Binds the confirm_payment_view layout to typed references: a rey Button, two rey CheckBoxes and
 * five TextViews, all under a LinearLayout root. inflate builds the tree and hands it to bind,
 * which checks eight ids in a fixed order. bind returns a fully populated instance or throws on
 * the first absent view. Callers then read the public final fields directly and use getRoot to
 * place or return the whole layout.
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
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public final class ConfirmPaymentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox chkPaymentEmail;

  @NonNull
  public final CheckBox chkPaymentText;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentReceiptConNumber;

  @NonNull
  public final TextView tvPaymentReceiptInfo;

  @NonNull
  public final TextView tvPaymentReceiptPolicyId;

  @NonNull
  public final TextView tvPaymentReceiptPolicyName;

  /**
   * Only bind calls this, after confirming each reference is non-null, so the public fields can be
   * relied on without null checks.
   */
  private ConfirmPaymentViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull CheckBox chkPaymentEmail, @NonNull CheckBox chkPaymentText,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentReceiptConNumber,
      @NonNull TextView tvPaymentReceiptInfo, @NonNull TextView tvPaymentReceiptPolicyId,
      @NonNull TextView tvPaymentReceiptPolicyName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.chkPaymentEmail = chkPaymentEmail;
    this.chkPaymentText = chkPaymentText;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentReceiptConNumber = tvPaymentReceiptConNumber;
    this.tvPaymentReceiptInfo = tvPaymentReceiptInfo;
    this.tvPaymentReceiptPolicyId = tvPaymentReceiptPolicyId;
    this.tvPaymentReceiptPolicyName = tvPaymentReceiptPolicyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root then gets default layout params once it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attachment happens through
    // addView, so inflate always yields the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.confirm_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPaymentViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path, with
    // id still set to the view that was missing.
    missingId: {
      id = R.id.btn_done;
      // findViewById is generic, so its result is cast to the rey Button on assignment. A view of
      // another class under btn_done raises ClassCastException instead of taking the missing-id
      // path.
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chk_payment_email;
      CheckBox chkPaymentEmail = rootView.findViewById(id);
      if (chkPaymentEmail == null) {
        break missingId;
      }

      id = R.id.chk_payment_text;
      CheckBox chkPaymentText = rootView.findViewById(id);
      if (chkPaymentText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_receipt_con_number;
      TextView tvPaymentReceiptConNumber = rootView.findViewById(id);
      if (tvPaymentReceiptConNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_receipt_info;
      TextView tvPaymentReceiptInfo = rootView.findViewById(id);
      if (tvPaymentReceiptInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_receipt_policy_id;
      TextView tvPaymentReceiptPolicyId = rootView.findViewById(id);
      if (tvPaymentReceiptPolicyId == null) {
        break missingId;
      }

      id = R.id.tv_payment_receipt_policy_name;
      TextView tvPaymentReceiptPolicyName = rootView.findViewById(id);
      if (tvPaymentReceiptPolicyName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all eight
      // lookups succeed.
      return new ConfirmPaymentViewBinding((LinearLayout) rootView, btnDone, chkPaymentEmail,
          chkPaymentText, tvPaymentMethod, tvPaymentReceiptConNumber, tvPaymentReceiptInfo,
          tvPaymentReceiptPolicyId, tvPaymentReceiptPolicyName);
    }
    // getResourceName yields the full package:id/entry name. Example: with tv_payment_method
    // absent, the message ends in id/tv_payment_method, and the later receipt views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
