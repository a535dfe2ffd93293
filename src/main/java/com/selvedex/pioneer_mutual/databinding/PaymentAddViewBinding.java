/*
 * Binds the payment_add_view screen: a ScrollView holding a button, a checkbox, a radio group with
 * two radio buttons, and three nested sections. bind looks up the plain widgets by id. For each
 * nested section it finds the view and hands it to that section's own bind, storing the resulting
 * binding rather than the raw view. A binding is returned only when all eight ids resolve and each
 * nested bind succeeds; any failure throws before construction, so a partly built binding is never
 * returned.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public final class PaymentAddViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the com.rey.material Button, not the Android framework one; the same holds for the
   * CheckBox below.
   */
  @NonNull
  public final Button btnPaymentAddNext;

  @NonNull
  public final CheckBox chkPaymentAddSave;

  /**
   * A full binding for the billing section, so its views are reached through it, e.g.
   * paymentAddBillingInfo.etBillingCity.
   */
  @NonNull
  public final PaymentAddBillingInfoBinding paymentAddBillingInfo;

  @NonNull
  public final PaymentAddCardBinding paymentAddCard;

  @NonNull
  public final PaymentAddCheckingBinding paymentAddChecking;

  @NonNull
  public final RadioButton rdoCard;

  @NonNull
  public final RadioButton rdoChecking;

  @NonNull
  public final RadioGroup rdogrpPaymentMethod;

  private PaymentAddViewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPaymentAddNext, @NonNull CheckBox chkPaymentAddSave,
      @NonNull PaymentAddBillingInfoBinding paymentAddBillingInfo,
      @NonNull PaymentAddCardBinding paymentAddCard,
      @NonNull PaymentAddCheckingBinding paymentAddChecking, @NonNull RadioButton rdoCard,
      @NonNull RadioButton rdoChecking, @NonNull RadioGroup rdogrpPaymentMethod) {
    this.rootView = rootView;
    this.btnPaymentAddNext = btnPaymentAddNext;
    this.chkPaymentAddSave = chkPaymentAddSave;
    this.paymentAddBillingInfo = paymentAddBillingInfo;
    this.paymentAddCard = paymentAddCard;
    this.paymentAddChecking = paymentAddChecking;
    this.rdoCard = rdoCard;
    this.rdoChecking = rdoChecking;
    this.rdogrpPaymentMethod = rdogrpPaymentMethod;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ScrollView root that bind casts. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.payment_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_payment_add_next;
      Button btnPaymentAddNext = rootView.findViewById(id);
      if (btnPaymentAddNext == null) {
        break missingId;
      }

      id = R.id.chk_payment_add_save;
      CheckBox chkPaymentAddSave = rootView.findViewById(id);
      if (chkPaymentAddSave == null) {
        break missingId;
      }

      id = R.id.payment_add_billing_info;
      // Found as a plain View first, so a missing section is reported under its own id before any
      // of its children are checked.
      View paymentAddBillingInfo = rootView.findViewById(id);
      if (paymentAddBillingInfo == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a child id, e.g.
      // et_billing_zip, so that failure never reaches this method's missingId path. It also casts
      // this section view to LinearLayout.
      PaymentAddBillingInfoBinding binding_paymentAddBillingInfo = PaymentAddBillingInfoBinding.bind(paymentAddBillingInfo);

      id = R.id.payment_add_card;
      View paymentAddCard = rootView.findViewById(id);
      if (paymentAddCard == null) {
        break missingId;
      }
      PaymentAddCardBinding binding_paymentAddCard = PaymentAddCardBinding.bind(paymentAddCard);

      id = R.id.payment_add_checking;
      View paymentAddChecking = rootView.findViewById(id);
      if (paymentAddChecking == null) {
        break missingId;
      }
      // Each nested bind searches only inside the view it is given, so child ids are resolved
      // within their own section.
      PaymentAddCheckingBinding binding_paymentAddChecking = PaymentAddCheckingBinding.bind(paymentAddChecking);

      id = R.id.rdo_card;
      RadioButton rdoCard = rootView.findViewById(id);
      if (rdoCard == null) {
        break missingId;
      }

      id = R.id.rdo_checking;
      RadioButton rdoChecking = rootView.findViewById(id);
      if (rdoChecking == null) {
        break missingId;
      }

      // The radio group is looked up after its two buttons, so if both a button and the group are
      // absent, the error names the button.
      id = R.id.rdogrp_payment_method;
      RadioGroup rdogrpPaymentMethod = rootView.findViewById(id);
      if (rdogrpPaymentMethod == null) {
        break missingId;
      }

      return new PaymentAddViewBinding((ScrollView) rootView, btnPaymentAddNext, chkPaymentAddSave,
          binding_paymentAddBillingInfo, binding_paymentAddCard, binding_paymentAddChecking,
          rdoCard, rdoChecking, rdogrpPaymentMethod);
    }
    // Only the eight ids looked up in this method reach here; failures inside the nested sections
    // were thrown earlier by their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
