/*
 * Holds typed references to the views of the policy_summary_umbrella layout, whose root must be a
 * ScrollView. The class keeps an email button, three agency text views, a coverage text view and
 * two nested section bindings. inflate loads the layout and passes its root to bind, and bind can
 * also wrap an existing view. bind checks the ids alphabetically. It either returns an instance
 * with every field set or throws, naming the first missing id.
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

public final class PolicySummaryUmbrellaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is android.widget.Button, so the layout's btn_email_policy view must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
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

  /**
   * Coverage here is a single TextView, whereas the property summary binds a whole coverages
   * section.
   */
  @NonNull
  public final TextView tvCoverage;

  private PolicySummaryUmbrellaBinding(@NonNull ScrollView rootView,
      @NonNull Button btnEmailPolicy,
      @NonNull SummaryAdditionalCoveragesBinding summaryAdditionalCoverages,
      @NonNull SummaryPolicyBinding summaryPolicy, @NonNull TextView tvAgencyEmail,
      @NonNull TextView tvAgencyName, @NonNull TextView tvAgencyPhone,
      @NonNull TextView tvCoverage) {
    this.rootView = rootView;
    this.btnEmailPolicy = btnEmailPolicy;
    this.summaryAdditionalCoverages = summaryAdditionalCoverages;
    this.summaryPolicy = summaryPolicy;
    this.tvAgencyEmail = tvAgencyEmail;
    this.tvAgencyName = tvAgencyName;
    this.tvAgencyPhone = tvAgencyPhone;
    this.tvCoverage = tvCoverage;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicySummaryUmbrellaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicySummaryUmbrellaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since attaching would make it return the parent instead of
    // the root that bind needs.
    View root = inflater.inflate(R.layout.policy_summary_umbrella, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicySummaryUmbrellaBinding bind(@NonNull View rootView) {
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
      SummaryAdditionalCoveragesBinding binding_summaryAdditionalCoverages = SummaryAdditionalCoveragesBinding.bind(summaryAdditionalCoverages);

      id = R.id.summary_policy;
      View summaryPolicy = rootView.findViewById(R.id.summary_policy);
      if (summaryPolicy == null) {
        break missingId;
      }
      // The binding is built right after the lookup. A missing child inside the policy section
      // therefore throws from that binding before tv_agency_email and the later ids are tried.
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

      // This id is last in alphabetical order, so it is checked only after every other id,
      // including the two nested sections, has passed.
      id = R.id.tv_coverage;
      TextView tvCoverage = rootView.findViewById(R.id.tv_coverage);
      if (tvCoverage == null) {
        break missingId;
      }

      return new PolicySummaryUmbrellaBinding((ScrollView) rootView, btnEmailPolicy,
          binding_summaryAdditionalCoverages, binding_summaryPolicy, tvAgencyEmail, tvAgencyName,
          tvAgencyPhone, tvCoverage);
    }
    // Reached only by a break, with id set to the first null lookup. For a missing coverage view,
    // the message ends in :id/tv_coverage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
