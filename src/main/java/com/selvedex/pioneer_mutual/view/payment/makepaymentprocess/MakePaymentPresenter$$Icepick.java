/*
 * Saves and restores the presenter's @State fields into an Android Bundle, with one entry per
 * field, through a shared helper. restore returns at once on a null Bundle, so a fresh start keeps
 * the field defaults. save writes the parent injector's values before this class's own values, and
 * restore reads the parent's values after its own.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.PaymentMethod;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MakePaymentPresenter$$Icepick<T extends MakePaymentPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  /**
   * The helper is given this class name as its key prefix and the shared bundler map, and it does
   * every get and put below.
   */
  private static final Injector.Helper H = new Injector.Helper("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.stepNumber = H.getInt(state, "stepNumber");
    target.fundingNickName = H.getString(state, "fundingNickName");
    target.isFundingCredit = H.getBoolean(state, "isFundingCredit");
    target.paymentAmount = H.getDouble(state, "paymentAmount");
    target.paymentDate = H.getString(state, "paymentDate");
    // The payment method goes through Bundle serialization, so the model type must stay
    // Serializable for this cast to work.
    target.paymentMethod = (PaymentMethod) H.getSerializable(state, "paymentMethod");
    target.confirmationNumber = H.getString(state, "confirmationNumber");
    target.paymentId = H.getString(state, "paymentId");
    target.validationMessages = H.getString(state, "validationMessages");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "stepNumber", target.stepNumber);
    H.putString(state, "fundingNickName", target.fundingNickName);
    H.putBoolean(state, "isFundingCredit", target.isFundingCredit);
    H.putDouble(state, "paymentAmount", target.paymentAmount);
    H.putString(state, "paymentDate", target.paymentDate);
    H.putSerializable(state, "paymentMethod", target.paymentMethod);
    H.putString(state, "confirmationNumber", target.confirmationNumber);
    H.putString(state, "paymentId", target.paymentId);
    H.putString(state, "validationMessages", target.validationMessages);
  }
}
