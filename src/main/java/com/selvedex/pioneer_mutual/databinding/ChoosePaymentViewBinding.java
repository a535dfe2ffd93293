/*
 * Binds the choose_payment_view layout to typed fields: a LinearLayout root holding a date frame,
 * a payment-method container, three TextViews and a material Button. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves the six children in a fixed order and
 * stops at the first one that is missing. A binding is constructed only when every lookup
 * succeeds; otherwise the exception names the missing resource.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class ChoosePaymentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameDate;

  @NonNull
  public final LinearLayout lnrPaymentMethods;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Typed as the rey material Button, not as a TextView, so the layout must declare that widget
   * class.
   */
  @NonNull
  public final Button tvPaymentMethodAdd;

  @NonNull
  public final TextView tvPaymentMethodDate;

  @NonNull
  public final TextView tvPaymentStep;

  private ChoosePaymentViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameDate,
      @NonNull LinearLayout lnrPaymentMethods, @NonNull TextView tvPaymentMethod,
      @NonNull Button tvPaymentMethodAdd, @NonNull TextView tvPaymentMethodDate,
      @NonNull TextView tvPaymentStep) {
    this.rootView = rootView;
    this.frameDate = frameDate;
    this.lnrPaymentMethods = lnrPaymentMethods;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodAdd = tvPaymentMethodAdd;
    this.tvPaymentMethodDate = tvPaymentMethodDate;
    this.tvPaymentStep = tvPaymentStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView runs only when the caller asks to attach. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.choose_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePaymentViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if frame_date is found but lnr_payment_methods is absent, id still holds
    // R.id.lnr_payment_methods at the break, so the message names that view. The frame already
    // found is discarded.
    missingId: {
      id = R.id.frame_date;
      FrameLayout frameDate = rootView.findViewById(id);
      if (frameDate == null) {
        break missingId;
      }

      id = R.id.lnr_payment_methods;
      LinearLayout lnrPaymentMethods = rootView.findViewById(id);
      if (lnrPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_add;
      Button tvPaymentMethodAdd = rootView.findViewById(id);
      if (tvPaymentMethodAdd == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_date;
      TextView tvPaymentMethodDate = rootView.findViewById(id);
      if (tvPaymentMethodDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_step;
      TextView tvPaymentStep = rootView.findViewById(id);
      if (tvPaymentStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException if the layout's top
      // element is a different type.
      return new ChoosePaymentViewBinding((LinearLayout) rootView, frameDate, lnrPaymentMethods,
          tvPaymentMethod, tvPaymentMethodAdd, tvPaymentMethodDate, tvPaymentStep);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable. The exception is thrown rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
