/*
 * Holds typed references to the views of the payment_policy_view layout, whose root is a
 * ScrollView, so callers reach each view through a final field instead of repeated id lookups.
 * Either inflate overload builds the view tree from R.layout.payment_policy_view and hands its
 * root to bind. bind looks up every required id under that root in a fixed order and passes the
 * results to the private constructor. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException naming its resource, so an instance exists only with every field set. The
 * fields never change after construction and point at views inside the tree returned by getRoot.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * The class is final and its constructor private, so bind is the only way shown to obtain an
 * instance. When a view is added to or removed from the layout, the field, the constructor
 * parameter and the lookup in bind must change together.
 */
public final class PaymentPolicyViewBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that class before construction; getRoot hands
   * back this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field refers to a view inside getRoot's tree, not a detached copy, so changes made
   * through a field show wherever that tree is attached.
   */
  @NonNull
  public final Button btnPastDueAmount;

  @NonNull
  public final Button btnPayTotalDiscount;

  @NonNull
  public final Button btnPaymentPolicyAllDuePay;

  @NonNull
  public final Button btnPaymentPolicyCurrentDuePay;

  @NonNull
  public final Button btnPaymentPolicyOtherDuePay;

  /**
   * Typed RelativeLayout, so the view under choose_pay_container must be a RelativeLayout or a
   * subclass, or bind fails at that lookup.
   */
  @NonNull
  public final RelativeLayout choosePayContainer;

  @NonNull
  public final LinearLayout choosePayTextContainer;

  /**
   * Typed EditText rather than TextView, so callers get its editable-text methods without a cast.
   */
  @NonNull
  public final EditText etPaymentPolicyOtherDueCost;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout llPaymentPolicyPayables;

  @NonNull
  public final TextView tvAbsurdlyLargeSavings;

  @NonNull
  public final TextView tvAccountMessages;

  @NonNull
  public final TextView tvDiscountByDate;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvDisplayMessages;

  @NonNull
  public final TextView tvEftEnrollmentMessage;

  @NonNull
  public final TextView tvFullTerm;

  @NonNull
  public final TextView tvLargeSavings;

  @NonNull
  public final TextView tvPastDueBalance;

  @NonNull
  public final TextView tvPastDueDate;

  @NonNull
  public final TextView tvPaymentPolicyAllDueCost;

  @NonNull
  public final TextView tvPaymentPolicyAllDueDate;

  @NonNull
  public final TextView tvPaymentPolicyLast;

  @NonNull
  public final TextView tvPaymentPolicyName;

  @NonNull
  public final TextView tvPaymentPolicyNextDueCost;

  @NonNull
  public final TextView tvPaymentPolicyNextDueDate;

  @NonNull
  public final TextView tvPaymentPolicyNumber;

  @NonNull
  public final TextView tvPaymentPolicyOtherDueBetween;

  @NonNull
  public final TextView tvPaymentPolicyStatus;

  /**
   * Despite its tv prefix, this field is typed com.rey.material.widget.Button, the one field here
   * whose class is not from android.widget, and bind looks it up under that type.
   */
  @NonNull
  public final com.rey.material.widget.Button tvPaymentViewAll;

  @NonNull
  public final TextView tvTotal;

  /**
   * The vg fields are containers typed FrameLayout or LinearLayout; changing a container's class
   * in the layout means changing its type here and in bind together.
   */
  @NonNull
  public final FrameLayout vgAmountDue;

  @NonNull
  public final LinearLayout vgEftDisclaimer;

  @NonNull
  public final FrameLayout vgPastDue;

  @NonNull
  public final FrameLayout vgTotalBalance;

  @NonNull
  public final FrameLayout vgTotalBalanceDiscount;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull annotations
   * hold on every instance. Many parameters share the TextView type, so a swapped argument in
   * bind's call would still compile and silently bind the wrong view.
   */
  private PaymentPolicyViewBinding(@NonNull ScrollView rootView, @NonNull Button btnPastDueAmount,
      @NonNull Button btnPayTotalDiscount, @NonNull Button btnPaymentPolicyAllDuePay,
      @NonNull Button btnPaymentPolicyCurrentDuePay, @NonNull Button btnPaymentPolicyOtherDuePay,
      @NonNull RelativeLayout choosePayContainer, @NonNull LinearLayout choosePayTextContainer,
      @NonNull EditText etPaymentPolicyOtherDueCost, @NonNull LinearLayout historyContainer,
      @NonNull LinearLayout llPaymentPolicyPayables, @NonNull TextView tvAbsurdlyLargeSavings,
      @NonNull TextView tvAccountMessages, @NonNull TextView tvDiscountByDate,
      @NonNull TextView tvDiscountTotal, @NonNull TextView tvDisplayMessages,
      @NonNull TextView tvEftEnrollmentMessage, @NonNull TextView tvFullTerm,
      @NonNull TextView tvLargeSavings, @NonNull TextView tvPastDueBalance,
      @NonNull TextView tvPastDueDate, @NonNull TextView tvPaymentPolicyAllDueCost,
      @NonNull TextView tvPaymentPolicyAllDueDate, @NonNull TextView tvPaymentPolicyLast,
      @NonNull TextView tvPaymentPolicyName, @NonNull TextView tvPaymentPolicyNextDueCost,
      @NonNull TextView tvPaymentPolicyNextDueDate, @NonNull TextView tvPaymentPolicyNumber,
      @NonNull TextView tvPaymentPolicyOtherDueBetween, @NonNull TextView tvPaymentPolicyStatus,
      @NonNull com.rey.material.widget.Button tvPaymentViewAll, @NonNull TextView tvTotal,
      @NonNull FrameLayout vgAmountDue, @NonNull LinearLayout vgEftDisclaimer,
      @NonNull FrameLayout vgPastDue, @NonNull FrameLayout vgTotalBalance,
      @NonNull FrameLayout vgTotalBalanceDiscount) {
    this.rootView = rootView;
    this.btnPastDueAmount = btnPastDueAmount;
    this.btnPayTotalDiscount = btnPayTotalDiscount;
    this.btnPaymentPolicyAllDuePay = btnPaymentPolicyAllDuePay;
    this.btnPaymentPolicyCurrentDuePay = btnPaymentPolicyCurrentDuePay;
    this.btnPaymentPolicyOtherDuePay = btnPaymentPolicyOtherDuePay;
    this.choosePayContainer = choosePayContainer;
    this.choosePayTextContainer = choosePayTextContainer;
    this.etPaymentPolicyOtherDueCost = etPaymentPolicyOtherDueCost;
    this.historyContainer = historyContainer;
    this.llPaymentPolicyPayables = llPaymentPolicyPayables;
    this.tvAbsurdlyLargeSavings = tvAbsurdlyLargeSavings;
    this.tvAccountMessages = tvAccountMessages;
    this.tvDiscountByDate = tvDiscountByDate;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvDisplayMessages = tvDisplayMessages;
    this.tvEftEnrollmentMessage = tvEftEnrollmentMessage;
    this.tvFullTerm = tvFullTerm;
    this.tvLargeSavings = tvLargeSavings;
    this.tvPastDueBalance = tvPastDueBalance;
    this.tvPastDueDate = tvPastDueDate;
    this.tvPaymentPolicyAllDueCost = tvPaymentPolicyAllDueCost;
    this.tvPaymentPolicyAllDueDate = tvPaymentPolicyAllDueDate;
    this.tvPaymentPolicyLast = tvPaymentPolicyLast;
    this.tvPaymentPolicyName = tvPaymentPolicyName;
    this.tvPaymentPolicyNextDueCost = tvPaymentPolicyNextDueCost;
    this.tvPaymentPolicyNextDueDate = tvPaymentPolicyNextDueDate;
    this.tvPaymentPolicyNumber = tvPaymentPolicyNumber;
    this.tvPaymentPolicyOtherDueBetween = tvPaymentPolicyOtherDueBetween;
    this.tvPaymentPolicyStatus = tvPaymentPolicyStatus;
    this.tvPaymentViewAll = tvPaymentViewAll;
    this.tvTotal = tvTotal;
    this.vgAmountDue = vgAmountDue;
    this.vgEftDisclaimer = vgEftDisclaimer;
    this.vgPastDue = vgPastDue;
    this.vgTotalBalance = vgTotalBalance;
    this.vgTotalBalanceDiscount = vgTotalBalanceDiscount;
  }

  /**
   * Returns the exact root object bind received, never a copy, so it can be added to a parent or
   * set as content directly.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static PaymentPolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means no addView call happens on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to parent without
    // attaching. Passing true would make inflate return parent instead of the new root, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.payment_policy_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if the layout lacks a required id, bind throws but
    // the view stays in parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one built by inflate. The root itself
   * must be a ScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static PaymentPolicyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Each step sets id before its lookup. For example, if btn_past_due_amount is present but
    // btn_pay_total_discount is absent, id is left at R.id.btn_pay_total_discount and no later id
    // is checked.
    missingId: {
      id = R.id.btn_past_due_amount;
      // findViewById searches this view and its descendants and casts to the declared type at the
      // assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here instead of breaking out.
      Button btnPastDueAmount = rootView.findViewById(id);
      if (btnPastDueAmount == null) {
        break missingId;
      }

      id = R.id.btn_pay_total_discount;
      Button btnPayTotalDiscount = rootView.findViewById(id);
      if (btnPayTotalDiscount == null) {
        break missingId;
      }

      id = R.id.btn_payment_policy_all_due_pay;
      Button btnPaymentPolicyAllDuePay = rootView.findViewById(id);
      if (btnPaymentPolicyAllDuePay == null) {
        break missingId;
      }

      id = R.id.btn_payment_policy_current_due_pay;
      Button btnPaymentPolicyCurrentDuePay = rootView.findViewById(id);
      if (btnPaymentPolicyCurrentDuePay == null) {
        break missingId;
      }

      id = R.id.btn_payment_policy_other_due_pay;
      Button btnPaymentPolicyOtherDuePay = rootView.findViewById(id);
      if (btnPaymentPolicyOtherDuePay == null) {
        break missingId;
      }

      id = R.id.choose_pay_container;
      RelativeLayout choosePayContainer = rootView.findViewById(id);
      if (choosePayContainer == null) {
        break missingId;
      }

      id = R.id.choose_pay_text_container;
      LinearLayout choosePayTextContainer = rootView.findViewById(id);
      if (choosePayTextContainer == null) {
        break missingId;
      }

      id = R.id.et_payment_policy_other_due_cost;
      // The view under et_payment_policy_other_due_cost must be an EditText or a subclass, or this
      // assignment's cast fails.
      EditText etPaymentPolicyOtherDueCost = rootView.findViewById(id);
      if (etPaymentPolicyOtherDueCost == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.ll_payment_policy_payables;
      LinearLayout llPaymentPolicyPayables = rootView.findViewById(id);
      if (llPaymentPolicyPayables == null) {
        break missingId;
      }

      id = R.id.tv_absurdly_large_savings;
      TextView tvAbsurdlyLargeSavings = rootView.findViewById(id);
      if (tvAbsurdlyLargeSavings == null) {
        break missingId;
      }

      id = R.id.tv_account_messages;
      TextView tvAccountMessages = rootView.findViewById(id);
      if (tvAccountMessages == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_date;
      TextView tvDiscountByDate = rootView.findViewById(id);
      if (tvDiscountByDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_total;
      TextView tvDiscountTotal = rootView.findViewById(id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tv_display_messages;
      TextView tvDisplayMessages = rootView.findViewById(id);
      if (tvDisplayMessages == null) {
        break missingId;
      }

      id = R.id.tv_eft_enrollment_message;
      TextView tvEftEnrollmentMessage = rootView.findViewById(id);
      if (tvEftEnrollmentMessage == null) {
        break missingId;
      }

      id = R.id.tv_full_term;
      TextView tvFullTerm = rootView.findViewById(id);
      if (tvFullTerm == null) {
        break missingId;
      }

      id = R.id.tv_large_savings;
      TextView tvLargeSavings = rootView.findViewById(id);
      if (tvLargeSavings == null) {
        break missingId;
      }

      id = R.id.tv_past_due_balance;
      TextView tvPastDueBalance = rootView.findViewById(id);
      if (tvPastDueBalance == null) {
        break missingId;
      }

      id = R.id.tv_past_due_date;
      TextView tvPastDueDate = rootView.findViewById(id);
      if (tvPastDueDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_all_due_cost;
      TextView tvPaymentPolicyAllDueCost = rootView.findViewById(id);
      if (tvPaymentPolicyAllDueCost == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_all_due_date;
      TextView tvPaymentPolicyAllDueDate = rootView.findViewById(id);
      if (tvPaymentPolicyAllDueDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_last;
      TextView tvPaymentPolicyLast = rootView.findViewById(id);
      if (tvPaymentPolicyLast == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_name;
      TextView tvPaymentPolicyName = rootView.findViewById(id);
      if (tvPaymentPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_next_due_cost;
      TextView tvPaymentPolicyNextDueCost = rootView.findViewById(id);
      if (tvPaymentPolicyNextDueCost == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_next_due_date;
      TextView tvPaymentPolicyNextDueDate = rootView.findViewById(id);
      if (tvPaymentPolicyNextDueDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_number;
      TextView tvPaymentPolicyNumber = rootView.findViewById(id);
      if (tvPaymentPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_other_due_between;
      TextView tvPaymentPolicyOtherDueBetween = rootView.findViewById(id);
      if (tvPaymentPolicyOtherDueBetween == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_status;
      TextView tvPaymentPolicyStatus = rootView.findViewById(id);
      if (tvPaymentPolicyStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_view_all;
      // Looked up as com.rey.material.widget.Button, so a plain android.widget.Button under
      // tv_payment_view_all would fail the cast at this assignment.
      com.rey.material.widget.Button tvPaymentViewAll = rootView.findViewById(id);
      if (tvPaymentViewAll == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vg_amount_due;
      FrameLayout vgAmountDue = rootView.findViewById(id);
      if (vgAmountDue == null) {
        break missingId;
      }

      id = R.id.vg_eft_disclaimer;
      LinearLayout vgEftDisclaimer = rootView.findViewById(id);
      if (vgEftDisclaimer == null) {
        break missingId;
      }

      id = R.id.vg_past_due;
      FrameLayout vgPastDue = rootView.findViewById(id);
      if (vgPastDue == null) {
        break missingId;
      }

      id = R.id.vg_total_balance;
      FrameLayout vgTotalBalance = rootView.findViewById(id);
      if (vgTotalBalance == null) {
        break missingId;
      }

      id = R.id.vg_total_balance_discount;
      FrameLayout vgTotalBalanceDiscount = rootView.findViewById(id);
      if (vgTotalBalanceDiscount == null) {
        break missingId;
      }

      // The root cast runs only after all ids were found, so a missing id is reported ahead of a
      // wrong root type.
      return new PaymentPolicyViewBinding((ScrollView) rootView, btnPastDueAmount,
          btnPayTotalDiscount, btnPaymentPolicyAllDuePay, btnPaymentPolicyCurrentDuePay,
          btnPaymentPolicyOtherDuePay, choosePayContainer, choosePayTextContainer,
          etPaymentPolicyOtherDueCost, historyContainer, llPaymentPolicyPayables,
          tvAbsurdlyLargeSavings, tvAccountMessages, tvDiscountByDate, tvDiscountTotal,
          tvDisplayMessages, tvEftEnrollmentMessage, tvFullTerm, tvLargeSavings, tvPastDueBalance,
          tvPastDueDate, tvPaymentPolicyAllDueCost, tvPaymentPolicyAllDueDate, tvPaymentPolicyLast,
          tvPaymentPolicyName, tvPaymentPolicyNextDueCost, tvPaymentPolicyNextDueDate,
          tvPaymentPolicyNumber, tvPaymentPolicyOtherDueBetween, tvPaymentPolicyStatus,
          tvPaymentViewAll, tvTotal, vgAmountDue, vgEftDisclaimer, vgPastDue, vgTotalBalance,
          vgTotalBalanceDiscount);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, an
    // absent vg_eft_disclaimer gives a name ending in :id/vg_eft_disclaimer, which the message
    // below appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
