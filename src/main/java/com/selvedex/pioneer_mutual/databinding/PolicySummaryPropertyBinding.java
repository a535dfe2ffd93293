/*
 * Holds typed references to the views of the policy_summary_property layout, whose root must be a
 * ScrollView. The class keeps an email button, an insured-units LinearLayout, three agency text
 * views and five nested section bindings. inflate loads the layout and passes its root to bind,
 * and bind may also wrap an existing view. bind looks up the ids in alphabetical order and wraps
 * each included section in its own binding as it goes. It returns a complete instance or throws,
 * naming the first id not found.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class PolicySummaryPropertyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike the generic summary binding, this field is android.widget.Button. The view at
   * btn_email_policy in this layout must therefore be a platform Button or a subclass of it.
   */
  @NonNull
  public final Button btnEmailPolicy;

  /**
   * This is held as a plain LinearLayout rather than a binding, so callers reach only the
   * container and not typed children inside it.
   */
  @NonNull
  public final LinearLayout insuredUnitsContainer;

  @NonNull
  public final SummaryAdditionalCoveragesBinding summaryAdditionalCoverages;

  @NonNull
  public final SummaryCoveragesBinding summaryCoverages;

  /**
   * This is separate from insuredUnitsContainer. It is built by binding the view at
   * summary_insured_units, so that binding's own required children are checked too.
   */
  @NonNull
  public final SummaryInsuredUnitsBinding summaryInsuredUnits;

  @NonNull
  public final SummaryLocationBinding summaryLocation;

  @NonNull
  public final SummaryPolicyBinding summaryPolicy;

  @NonNull
  public final TextView tvAgencyEmail;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvAgencyPhone;

  private PolicySummaryPropertyBinding(@NonNull ScrollView rootView, @NonNull Button btnEmailPolicy,
      @NonNull LinearLayout insuredUnitsContainer,
      @NonNull SummaryAdditionalCoveragesBinding summaryAdditionalCoverages,
      @NonNull SummaryCoveragesBinding summaryCoverages,
      @NonNull SummaryInsuredUnitsBinding summaryInsuredUnits,
      @NonNull SummaryLocationBinding summaryLocation, @NonNull SummaryPolicyBinding summaryPolicy,
      @NonNull TextView tvAgencyEmail, @NonNull TextView tvAgencyName,
      @NonNull TextView tvAgencyPhone) {
    this.rootView = rootView;
    this.btnEmailPolicy = btnEmailPolicy;
    this.insuredUnitsContainer = insuredUnitsContainer;
    this.summaryAdditionalCoverages = summaryAdditionalCoverages;
    this.summaryCoverages = summaryCoverages;
    this.summaryInsuredUnits = summaryInsuredUnits;
    this.summaryLocation = summaryLocation;
    this.summaryPolicy = summaryPolicy;
    this.tvAgencyEmail = tvAgencyEmail;
    this.tvAgencyName = tvAgencyName;
    this.tvAgencyPhone = tvAgencyPhone;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicySummaryPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no container-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicySummaryPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would return the parent on attach. The manual
    // addView below keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.policy_summary_property, parent, false);
    // A true attachToParent with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicySummaryPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_email_policy;
      Button btnEmailPolicy = rootView.findViewById(R.id.btn_email_policy);
      if (btnEmailPolicy == null) {
        break missingId;
      }

      id = R.id.insured_units_container;
      LinearLayout insuredUnitsContainer = rootView.findViewById(R.id.insured_units_container);
      if (insuredUnitsContainer == null) {
        break missingId;
      }

      id = R.id.summary_additional_coverages;
      View summaryAdditionalCoverages = rootView.findViewById(R.id.summary_additional_coverages);
      if (summaryAdditionalCoverages == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found. A failure inside an included section
      // therefore throws from that binding before the remaining ids here are checked. For example,
      // a broken coverages section stops the search before summary_insured_units is tried.
      SummaryAdditionalCoveragesBinding binding_summaryAdditionalCoverages = SummaryAdditionalCoveragesBinding.bind(summaryAdditionalCoverages);

      id = R.id.summary_coverages;
      View summaryCoverages = rootView.findViewById(R.id.summary_coverages);
      if (summaryCoverages == null) {
        break missingId;
      }
      SummaryCoveragesBinding binding_summaryCoverages = SummaryCoveragesBinding.bind(summaryCoverages);

      id = R.id.summary_insured_units;
      View summaryInsuredUnits = rootView.findViewById(R.id.summary_insured_units);
      if (summaryInsuredUnits == null) {
        break missingId;
      }
      SummaryInsuredUnitsBinding binding_summaryInsuredUnits = SummaryInsuredUnitsBinding.bind(summaryInsuredUnits);

      id = R.id.summary_location;
      View summaryLocation = rootView.findViewById(R.id.summary_location);
      if (summaryLocation == null) {
        break missingId;
      }
      SummaryLocationBinding binding_summaryLocation = SummaryLocationBinding.bind(summaryLocation);

      id = R.id.summary_policy;
      View summaryPolicy = rootView.findViewById(R.id.summary_policy);
      if (summaryPolicy == null) {
        break missingId;
      }
      SummaryPolicyBinding binding_summaryPolicy = SummaryPolicyBinding.bind(summaryPolicy);

      id = R.id.tv_agency_email;
      TextView tvAgencyEmail = rootView.findViewById(R.id.tv_agency_email);
      if (tvAgencyEmail == null) {
        break missingId;
      }

      id = R.id.tv_agency_name;
      TextView tvAgencyName = rootView.findViewById(R.id.tv_agency_name);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_agency_phone;
      TextView tvAgencyPhone = rootView.findViewById(R.id.tv_agency_phone);
      if (tvAgencyPhone == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The cast still requires the root to
      // be a ScrollView, or it throws ClassCastException.
      return new PolicySummaryPropertyBinding((ScrollView) rootView, btnEmailPolicy,
          insuredUnitsContainer, binding_summaryAdditionalCoverages, binding_summaryCoverages,
          binding_summaryInsuredUnits, binding_summaryLocation, binding_summaryPolicy,
          tvAgencyEmail, tvAgencyName, tvAgencyPhone);
    }
    // id is the last value set before the break, which is the first missing view. getResourceName
    // expands it into a full name, such as one ending in :id/summary_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
