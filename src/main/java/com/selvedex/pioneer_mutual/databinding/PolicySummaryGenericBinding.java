/*
 * Holds typed references to the views of the policy_summary_generic layout. The layout root must
 * be a ScrollView, and the class keeps an email button, three agency text views and two nested
 * section bindings. Both inflate methods load the layout and hand its root to bind, and bind can
 * also wrap a view that already exists. bind checks each required id in turn. It either returns an
 * instance with every field set or throws, naming the first id it could not find.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class PolicySummaryGenericBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This Button comes from com.rey.material, so the view at btn_email_policy must be that class.
   * Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnEmailPolicy;

  @NonNull
  public final SummaryAdditionalCoveragesBinding summaryAdditionalCoverages;

  @NonNull
  public final SummaryPolicyBinding summaryPolicy;

  @NonNull
  public final TextView tvAgencyEmail;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvAgencyPhone;

  private PolicySummaryGenericBinding(@NonNull ScrollView rootView,
      @NonNull Button btnEmailPolicy,
      @NonNull SummaryAdditionalCoveragesBinding summaryAdditionalCoverages,
      @NonNull SummaryPolicyBinding summaryPolicy, @NonNull TextView tvAgencyEmail,
      @NonNull TextView tvAgencyName, @NonNull TextView tvAgencyPhone) {
    this.rootView = rootView;
    this.btnEmailPolicy = btnEmailPolicy;
    this.summaryAdditionalCoverages = summaryAdditionalCoverages;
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
  public static PolicySummaryGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicySummaryGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root. Attaching is done by hand below, so bind still gets the root.
    View root = inflater.inflate(R.layout.policy_summary_generic, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicySummaryGenericBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_email_policy;
      Button btnEmailPolicy = rootView.findViewById(R.id.btn_email_policy);
      if (btnEmailPolicy == null) {
        break missingId;
      }

      id = R.id.summary_additional_coverages;
      View summaryAdditionalCoverages = rootView.findViewById(R.id.summary_additional_coverages);
      if (summaryAdditionalCoverages == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a child missing inside this section is
      // reported by that binding before any agency view is checked.
      SummaryAdditionalCoveragesBinding binding_summaryAdditionalCoverages = SummaryAdditionalCoveragesBinding.bind(summaryAdditionalCoverages);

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

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException here.
      return new PolicySummaryGenericBinding((ScrollView) rootView, btnEmailPolicy,
          binding_summaryAdditionalCoverages, binding_summaryPolicy, tvAgencyEmail, tvAgencyName,
          tvAgencyPhone);
    }
    // Reached only by a break, so id holds the first lookup that came back null. Ids are checked
    // in alphabetical order. A missing tv_agency_name gives a message ending in
    // :id/tv_agency_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
