/*
 * Binds the verify_payment_view layout, whose root must be a ScrollView, to a holder with eleven
 * final view fields: an address LinearLayout, two Buttons from the com.rey.material library and
 * eight TextViews. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each view by ID, throws at the first one absent and otherwise builds the holder through
 * the private constructor.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class VerifyPaymentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; a layout whose top element is not a ScrollView fails the cast at the end
   * of bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressContainer;

  /**
   * Typed as com.rey.material.widget.Button rather than android.widget.Button, so the layout must
   * declare that class or a subclass under btn_verify_payment_cancel; the same holds for the
   * submit button.
   */
  @NonNull
  public final Button btnVerifyPaymentCancel;

  @NonNull
  public final Button btnVerifyPaymentSubmit;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvPaymentConfirmPolicyName;

  @NonNull
  public final TextView tvPaymentConfirmPolicyNumber;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentVerifyChargeLabel;

  @NonNull
  public final TextView tvPaymentVerifyCost;

  @NonNull
  public final TextView tvPaymentVerifyDate;

  private VerifyPaymentViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addressContainer, @NonNull Button btnVerifyPaymentCancel,
      @NonNull Button btnVerifyPaymentSubmit, @NonNull TextView tvBillingAddress,
      @NonNull TextView tvMessages, @NonNull TextView tvPaymentConfirmPolicyName,
      @NonNull TextView tvPaymentConfirmPolicyNumber, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentVerifyChargeLabel, @NonNull TextView tvPaymentVerifyCost,
      @NonNull TextView tvPaymentVerifyDate) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.btnVerifyPaymentCancel = btnVerifyPaymentCancel;
    this.btnVerifyPaymentSubmit = btnVerifyPaymentSubmit;
    this.tvBillingAddress = tvBillingAddress;
    this.tvMessages = tvMessages;
    this.tvPaymentConfirmPolicyName = tvPaymentConfirmPolicyName;
    this.tvPaymentConfirmPolicyNumber = tvPaymentConfirmPolicyNumber;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentVerifyChargeLabel = tvPaymentVerifyChargeLabel;
    this.tvPaymentVerifyCost = tvPaymentVerifyCost;
    this.tvPaymentVerifyDate = tvPaymentVerifyDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.verify_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPaymentViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checked in alphabetical ID order; if both address_container and tv_payment_verify_date are
      // absent, id still names address_container at the break.
      id = R.id.address_container;
      LinearLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.btn_verify_payment_cancel;
      // The implicit cast to the library Button type throws ClassCastException if the view with
      // this ID is of any other class.
      Button btnVerifyPaymentCancel = rootView.findViewById(id);
      if (btnVerifyPaymentCancel == null) {
        break missingId;
      }

      id = R.id.btn_verify_payment_submit;
      Button btnVerifyPaymentSubmit = rootView.findViewById(id);
      if (btnVerifyPaymentSubmit == null) {
        break missingId;
      }

      id = R.id.tv_billing_address;
      TextView tvBillingAddress = rootView.findViewById(id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = rootView.findViewById(id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_payment_confirm_policy_name;
      TextView tvPaymentConfirmPolicyName = rootView.findViewById(id);
      if (tvPaymentConfirmPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_payment_confirm_policy_number;
      TextView tvPaymentConfirmPolicyNumber = rootView.findViewById(id);
      if (tvPaymentConfirmPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_verify_charge_label;
      TextView tvPaymentVerifyChargeLabel = rootView.findViewById(id);
      if (tvPaymentVerifyChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_verify_cost;
      TextView tvPaymentVerifyCost = rootView.findViewById(id);
      if (tvPaymentVerifyCost == null) {
        break missingId;
      }

      id = R.id.tv_payment_verify_date;
      TextView tvPaymentVerifyDate = rootView.findViewById(id);
      if (tvPaymentVerifyDate == null) {
        break missingId;
      }

      // The eight TextViews are passed positionally, so their order must match the constructor's
      // parameter list; a swap compiles but binds fields to the wrong views.
      return new VerifyPaymentViewBinding((ScrollView) rootView, addressContainer,
          btnVerifyPaymentCancel, btnVerifyPaymentSubmit, tvBillingAddress, tvMessages,
          tvPaymentConfirmPolicyName, tvPaymentConfirmPolicyNumber, tvPaymentMethod,
          tvPaymentVerifyChargeLabel, tvPaymentVerifyCost, tvPaymentVerifyDate);
    }
    // Reached only after a break, with id holding the first absent view's ID, which
    // getResourceName expands to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
