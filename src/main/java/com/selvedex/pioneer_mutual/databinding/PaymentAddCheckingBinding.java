/*
 * Gives typed access to the payment_add_checking layout: three EditTexts, a bank-type spinner and
 * the LinearLayout root, which also fills the container field. inflate builds the layout and
 * passes its root to bind. bind looks up four ids in order and returns a binding when every one
 * resolves; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class PaymentAddCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etNameOnAccount;

  @NonNull
  public final EditText etRoutingNumber;

  /**
   * Refers to the root itself, matching how bind fills it, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout paymentAddCheckContainer;

  @NonNull
  public final AppCompatSpinner spBankType;

  private PaymentAddCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountNumber, @NonNull EditText etNameOnAccount,
      @NonNull EditText etRoutingNumber, @NonNull LinearLayout paymentAddCheckContainer,
      @NonNull AppCompatSpinner spBankType) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.etNameOnAccount = etNameOnAccount;
    this.etRoutingNumber = etRoutingNumber;
    this.paymentAddCheckContainer = paymentAddCheckContainer;
    this.spBankType = spBankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the LinearLayout root that bind casts.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_add_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddCheckingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order sets which id the error reports: an absent account number is reported ahead of an
      // absent name, routing number or spinner.
      id = R.id.et_account_number;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_name_on_account;
      EditText etNameOnAccount = rootView.findViewById(id);
      if (etNameOnAccount == null) {
        break missingId;
      }

      id = R.id.et_routing_number;
      EditText etRoutingNumber = rootView.findViewById(id);
      if (etRoutingNumber == null) {
        break missingId;
      }

      // The cast runs before the spinner lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when sp_bank_type is also absent.
      LinearLayout paymentAddCheckContainer = (LinearLayout) rootView;

      id = R.id.sp_bank_type;
      AppCompatSpinner spBankType = rootView.findViewById(id);
      if (spBankType == null) {
        break missingId;
      }

      return new PaymentAddCheckingBinding((LinearLayout) rootView, etAccountNumber,
          etNameOnAccount, etRoutingNumber, paymentAddCheckContainer, spBankType);
    }
    // Resolves the numeric id to its resource name for the message; only ids from this method's
    // own lookups can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
