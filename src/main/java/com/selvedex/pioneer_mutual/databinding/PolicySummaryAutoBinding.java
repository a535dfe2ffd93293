/*
 * Binds the policy_summary_auto layout, rooted in a ScrollView, to one button, three agency
 * TextViews and five nested bindings for included sections. bind looks up each id under the root
 * in order. For an included section, it first checks that the view exists, then calls that
 * section's own bind on it and keeps the resulting binding object rather than the raw view. A
 * missing id at this level throws a NullPointerException naming it, while a failure inside a
 * nested bind leaves this method through that call. The inflate overloads only build the tree and
 * delegate to bind.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class PolicySummaryAutoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEmailPolicy;

  /**
   * Holds a binding, not a view; that section's views are reached through this object's own
   * fields, and its root is the view found under R.id.summary_additional_coverages.
   */
  @NonNull
  public final SummaryAdditionalCoveragesBinding summaryAdditionalCoverages;

  @NonNull
  public final SummaryDriverBinding summaryDriver;

  @NonNull
  public final SummaryLiabilityBinding summaryLiability;

  @NonNull
  public final SummaryPolicyBinding summaryPolicy;

  @NonNull
  public final SummaryVehicleBinding summaryVehicle;

  @NonNull
  public final TextView tvAgencyEmail;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvAgencyPhone;

  /**
   * Only bind calls this, passing nested bindings already built from the included views.
   */
  private PolicySummaryAutoBinding(@NonNull ScrollView rootView, @NonNull Button btnEmailPolicy,
      @NonNull SummaryAdditionalCoveragesBinding summaryAdditionalCoverages,
      @NonNull SummaryDriverBinding summaryDriver,
      @NonNull SummaryLiabilityBinding summaryLiability, @NonNull SummaryPolicyBinding summaryPolicy,
      @NonNull SummaryVehicleBinding summaryVehicle, @NonNull TextView tvAgencyEmail,
      @NonNull TextView tvAgencyName, @NonNull TextView tvAgencyPhone) {
    this.rootView = rootView;
    this.btnEmailPolicy = btnEmailPolicy;
    this.summaryAdditionalCoverages = summaryAdditionalCoverages;
    this.summaryDriver = summaryDriver;
    this.summaryLiability = summaryLiability;
    this.summaryPolicy = summaryPolicy;
    this.summaryVehicle = summaryVehicle;
    this.tvAgencyEmail = tvAgencyEmail;
    this.tvAgencyName = tvAgencyName;
    this.tvAgencyPhone = tvAgencyPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicySummaryAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicySummaryAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment, if asked for, happens below.
    View root = inflater.inflate(R.layout.policy_summary_auto, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent because addView is called on it. The view is
      // attached before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicySummaryAutoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Nested binds run in the middle of the sequence. An exception from SummaryDriverBinding.bind,
    // for instance, surfaces before tv_agency_email is ever checked.
    missingId: {
      id = R.id.btn_email_policy;
      Button btnEmailPolicy = rootView.findViewById(id);
      if (btnEmailPolicy == null) {
        break missingId;
      }

      id = R.id.summary_additional_coverages;
      // Looked up as a plain View because only its presence is checked here; the typed lookups are
      // done by the nested bind below.
      View summaryAdditionalCoverages = rootView.findViewById(id);
      if (summaryAdditionalCoverages == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a non-null root.
      // Anything it throws propagates out of this method unchanged and is not reported through id.
      SummaryAdditionalCoveragesBinding binding_summaryAdditionalCoverages = SummaryAdditionalCoveragesBinding.bind(summaryAdditionalCoverages);

      id = R.id.summary_driver;
      View summaryDriver = rootView.findViewById(id);
      if (summaryDriver == null) {
        break missingId;
      }
      SummaryDriverBinding binding_summaryDriver = SummaryDriverBinding.bind(summaryDriver);

      id = R.id.summary_liability;
      View summaryLiability = rootView.findViewById(id);
      if (summaryLiability == null) {
        break missingId;
      }
      SummaryLiabilityBinding binding_summaryLiability = SummaryLiabilityBinding.bind(summaryLiability);

      id = R.id.summary_policy;
      View summaryPolicy = rootView.findViewById(id);
      if (summaryPolicy == null) {
        break missingId;
      }
      SummaryPolicyBinding binding_summaryPolicy = SummaryPolicyBinding.bind(summaryPolicy);

      id = R.id.summary_vehicle;
      View summaryVehicle = rootView.findViewById(id);
      if (summaryVehicle == null) {
        break missingId;
      }
      SummaryVehicleBinding binding_summaryVehicle = SummaryVehicleBinding.bind(summaryVehicle);

      id = R.id.tv_agency_email;
      TextView tvAgencyEmail = rootView.findViewById(id);
      if (tvAgencyEmail == null) {
        break missingId;
      }

      id = R.id.tv_agency_name;
      TextView tvAgencyName = rootView.findViewById(id);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_agency_phone;
      TextView tvAgencyPhone = rootView.findViewById(id);
      if (tvAgencyPhone == null) {
        break missingId;
      }

      // The nested-binding parameters have distinct types, so misordering them fails to compile.
      // The three agency TextViews share a type, though, and could be swapped silently.
      return new PolicySummaryAutoBinding((ScrollView) rootView, btnEmailPolicy,
          binding_summaryAdditionalCoverages, binding_summaryDriver, binding_summaryLiability,
          binding_summaryPolicy, binding_summaryVehicle, tvAgencyEmail, tvAgencyName, tvAgencyPhone);
    }
    // Reached only for a null at this level. id holds the first missing id, such as
    // R.id.summary_vehicle, which getResourceName turns into a name ending in :id/summary_vehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
