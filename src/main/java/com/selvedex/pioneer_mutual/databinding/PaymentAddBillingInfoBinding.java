/*
 * Holds typed references to the views of the payment_add_billing_info layout: four EditText fields
 * and one TextView under a LinearLayout root. inflate builds the layout and delegates to bind.
 * bind checks each id in a fixed order and either returns a complete binding or throws for the
 * first absent view. PaymentAddViewBinding also calls bind directly on the view it finds under the
 * id payment_add_billing_info.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class PaymentAddBillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBillingAddress1;

  @NonNull
  public final EditText etBillingAddress2;

  @NonNull
  public final EditText etBillingCity;

  @NonNull
  public final EditText etBillingZip;

  @NonNull
  public final TextView tvStateSelection;

  private PaymentAddBillingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBillingAddress1, @NonNull EditText etBillingAddress2,
      @NonNull EditText etBillingCity, @NonNull EditText etBillingZip,
      @NonNull TextView tvStateSelection) {
    this.rootView = rootView;
    this.etBillingAddress1 = etBillingAddress1;
    this.etBillingAddress2 = etBillingAddress2;
    this.etBillingCity = etBillingCity;
    this.etBillingZip = etBillingZip;
    this.tvStateSelection = tvStateSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params
    // while the returned view stays the layout root, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.payment_add_billing_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddBillingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first
      // address line before the second line, city, zip or state selection.
      id = R.id.et_billing_address_1;
      EditText etBillingAddress1 = rootView.findViewById(id);
      if (etBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.et_billing_address_2;
      EditText etBillingAddress2 = rootView.findViewById(id);
      if (etBillingAddress2 == null) {
        break missingId;
      }

      id = R.id.et_billing_city;
      EditText etBillingCity = rootView.findViewById(id);
      if (etBillingCity == null) {
        break missingId;
      }

      id = R.id.et_billing_zip;
      EditText etBillingZip = rootView.findViewById(id);
      if (etBillingZip == null) {
        break missingId;
      }

      id = R.id.tv_state_selection;
      // Typed as TextView, so any TextView subclass in the layout satisfies this lookup; a view of
      // another type fails with ClassCastException, not the missing-view error.
      TextView tvStateSelection = rootView.findViewById(id);
      if (tvStateSelection == null) {
        break missingId;
      }

      return new PaymentAddBillingInfoBinding((LinearLayout) rootView, etBillingAddress1,
          etBillingAddress2, etBillingCity, etBillingZip, tvStateSelection);
    }
    // Reached only through a break; id still holds the last value assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
