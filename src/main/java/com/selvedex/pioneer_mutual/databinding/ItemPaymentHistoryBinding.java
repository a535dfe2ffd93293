/*
 * Binds the item_payment_history layout, whose root is a LinearLayout, to three TextViews held as
 * final fields. Both inflate overloads produce the view tree and pass it to bind. bind looks up
 * each TextView by id and returns a binding only when all three are present; otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentCard;

  @NonNull
  public final TextView tvPaymentDate;

  private ItemPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentCard,
      @NonNull TextView tvPaymentDate) {
    this.rootView = rootView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentCard = tvPaymentCard;
    this.tvPaymentDate = tvPaymentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; the parent contributes only LayoutParams. The optional addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is amount, card, date. With only tv_payment_card absent, amount is found, the
    // break leaves id at R.id.tv_payment_card, and date is never looked up.
    missingId: {
      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_card;
      TextView tvPaymentCard = rootView.findViewById(id);
      if (tvPaymentCard == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemPaymentHistoryBinding((LinearLayout) rootView, tvPaymentAmount, tvPaymentCard,
          tvPaymentDate);
    }
    // Reached only after a break. It maps the failing id to its resource name so the error names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
