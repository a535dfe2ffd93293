/*
 * Wraps the payment_add_card layout: three EditTexts, an expiration TextView, a card-type spinner,
 * one more TextView and the LinearLayout root. bind resolves each child by id in order and builds
 * the binding only when all six are found. inflate creates the layout first and then delegates to
 * bind. The container field and the root are the same LinearLayout, so either reference reaches
 * the whole section.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class PaymentAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNameOnCard;

  @NonNull
  public final EditText etPaymentAddCard;

  @NonNull
  public final EditText etPaymentAddCvv;

  @NonNull
  public final TextView etPaymentAddExpiration;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking up a child view.
   */
  @NonNull
  public final LinearLayout paymentAddCardContainer;

  @NonNull
  public final AppCompatSpinner spCardType;

  @NonNull
  public final TextView tvWhatsThis;

  private PaymentAddCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etNameOnCard,
      @NonNull EditText etPaymentAddCard, @NonNull EditText etPaymentAddCvv,
      @NonNull TextView etPaymentAddExpiration, @NonNull LinearLayout paymentAddCardContainer,
      @NonNull AppCompatSpinner spCardType, @NonNull TextView tvWhatsThis) {
    this.rootView = rootView;
    this.etNameOnCard = etNameOnCard;
    this.etPaymentAddCard = etPaymentAddCard;
    this.etPaymentAddCvv = etPaymentAddCvv;
    this.etPaymentAddExpiration = etPaymentAddExpiration;
    this.paymentAddCardContainer = paymentAddCardContainer;
    this.spCardType = spCardType;
    this.tvWhatsThis = tvWhatsThis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent. That matters
    // because bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.payment_add_card, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so it must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_name_on_card;
      EditText etNameOnCard = rootView.findViewById(id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.et_payment_add_card;
      EditText etPaymentAddCard = rootView.findViewById(id);
      if (etPaymentAddCard == null) {
        break missingId;
      }

      id = R.id.et_payment_add_cvv;
      EditText etPaymentAddCvv = rootView.findViewById(id);
      if (etPaymentAddCvv == null) {
        break missingId;
      }

      id = R.id.et_payment_add_expiration;
      // Typed as TextView, so the layout may use any TextView subclass for this id; a non-TextView
      // view fails with ClassCastException rather than the missing-view error.
      TextView etPaymentAddExpiration = rootView.findViewById(id);
      if (etPaymentAddExpiration == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is taken as the container, so id is left
      // unchanged by this step.
      LinearLayout paymentAddCardContainer = (LinearLayout) rootView;

      id = R.id.sp_card_type;
      AppCompatSpinner spCardType = rootView.findViewById(id);
      if (spCardType == null) {
        break missingId;
      }

      id = R.id.tv_whats_this;
      TextView tvWhatsThis = rootView.findViewById(id);
      if (tvWhatsThis == null) {
        break missingId;
      }

      // The root is cast twice, once above for the container and once here, and both casts yield
      // the same object.
      return new PaymentAddCardBinding((LinearLayout) rootView, etNameOnCard, etPaymentAddCard,
          etPaymentAddCvv, etPaymentAddExpiration, paymentAddCardContainer, spCardType, tvWhatsThis);
    }
    // Example: if sp_card_type is absent, the four earlier lookups succeed, id holds
    // R.id.sp_card_type, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
