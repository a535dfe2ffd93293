/*
 * Caches the thirteen child views of the item_payment_policy layout, under a FrameLayout root, as
 * public final fields. These are a divider view, an image, nine text views and two LinearLayout
 * groups. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and pass the root to bind. bind does every lookup in a fixed order inside one labeled
 * block. It either builds the binding through the private constructor or throws, naming the first
 * id it failed to find.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemPaymentPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView tvCombinedSub;

  @NonNull
  public final TextView tvEftPaymentMessage;

  @NonNull
  public final TextView tvPaymentPlan;

  @NonNull
  public final TextView tvPaymentPolicyActive;

  @NonNull
  public final TextView tvPaymentPolicyAmount;

  @NonNull
  public final TextView tvPaymentPolicyDate;

  @NonNull
  public final TextView tvPaymentPolicyId;

  @NonNull
  public final TextView tvPaymentPolicyName;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * vgAmountDue and vgDueDate are typed as LinearLayout, so the views with these ids must be
   * LinearLayouts or subclasses of it. Any other class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout vgAmountDue;

  @NonNull
  public final LinearLayout vgDueDate;

  private ItemPaymentPolicyBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivPolicy, @NonNull TextView tvCombinedSub,
      @NonNull TextView tvEftPaymentMessage, @NonNull TextView tvPaymentPlan,
      @NonNull TextView tvPaymentPolicyActive, @NonNull TextView tvPaymentPolicyAmount,
      @NonNull TextView tvPaymentPolicyDate, @NonNull TextView tvPaymentPolicyId,
      @NonNull TextView tvPaymentPolicyName, @NonNull TextView tvTotalBalance,
      @NonNull LinearLayout vgAmountDue, @NonNull LinearLayout vgDueDate) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPolicy = ivPolicy;
    this.tvCombinedSub = tvCombinedSub;
    this.tvEftPaymentMessage = tvEftPaymentMessage;
    this.tvPaymentPlan = tvPaymentPlan;
    this.tvPaymentPolicyActive = tvPaymentPolicyActive;
    this.tvPaymentPolicyAmount = tvPaymentPolicyAmount;
    this.tvPaymentPolicyDate = tvPaymentPolicyDate;
    this.tvPaymentPolicyId = tvPaymentPolicyId;
    this.tvPaymentPolicyName = tvPaymentPolicyName;
    this.tvTotalBalance = tvTotalBalance;
    this.vgAmountDue = vgAmountDue;
    this.vgDueDate = vgDueDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching that way would make it return the parent
    // rather than the layout root that bind must receive.
    View root = inflater.inflate(R.layout.item_payment_policy, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, if
    // tv_payment_plan is absent, the lookups for divider through tv_eft_payment_message succeed
    // and id stays at R.id.tv_payment_plan. The exception then names that id even if later ids are
    // also missing.
    missingId: {
      // R.id.divider and R.id.iv_policy are also looked up by other bindings in this package.
      // findViewById searches only rootView and its descendants, so each binding finds its own
      // copies.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = rootView.findViewById(id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.tv_combined_sub;
      TextView tvCombinedSub = rootView.findViewById(id);
      if (tvCombinedSub == null) {
        break missingId;
      }

      id = R.id.tv_eft_payment_message;
      TextView tvEftPaymentMessage = rootView.findViewById(id);
      if (tvEftPaymentMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_plan;
      TextView tvPaymentPlan = rootView.findViewById(id);
      if (tvPaymentPlan == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_active;
      TextView tvPaymentPolicyActive = rootView.findViewById(id);
      if (tvPaymentPolicyActive == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_amount;
      TextView tvPaymentPolicyAmount = rootView.findViewById(id);
      if (tvPaymentPolicyAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_date;
      TextView tvPaymentPolicyDate = rootView.findViewById(id);
      if (tvPaymentPolicyDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_id;
      TextView tvPaymentPolicyId = rootView.findViewById(id);
      if (tvPaymentPolicyId == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy_name;
      TextView tvPaymentPolicyName = rootView.findViewById(id);
      if (tvPaymentPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = rootView.findViewById(id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.vg_amount_due;
      LinearLayout vgAmountDue = rootView.findViewById(id);
      if (vgAmountDue == null) {
        break missingId;
      }

      id = R.id.vg_due_date;
      LinearLayout vgDueDate = rootView.findViewById(id);
      if (vgDueDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all
      // thirteen lookups succeeded.
      return new ItemPaymentPolicyBinding((FrameLayout) rootView, divider, ivPolicy, tvCombinedSub,
          tvEftPaymentMessage, tvPaymentPlan, tvPaymentPolicyActive, tvPaymentPolicyAmount,
          tvPaymentPolicyDate, tvPaymentPolicyId, tvPaymentPolicyName, tvTotalBalance, vgAmountDue,
          vgDueDate);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
