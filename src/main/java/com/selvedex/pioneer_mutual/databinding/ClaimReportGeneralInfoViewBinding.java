/*
 * Binds the claim_report_general_info_view layout, whose root is a ScrollView. It keeps 23 typed
 * children: a material Button and CheckBox, four EditTexts for contact details, layout containers,
 * a date frame and a set of TextViews. Both inflate overloads build the tree and hand its root to
 * bind. bind resolves every child in a fixed order and builds the binding only when all are
 * present. Otherwise it throws an exception naming the first missing ID, so a layout edit that
 * drops or renames one of these IDs fails at bind time.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public final class ClaimReportGeneralInfoViewBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so its type must match the root element of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the rey material Button, so the layout must declare that widget class for
   * btn_claim_next.
   */
  @NonNull
  public final Button btnClaimNext;

  /**
   * Typed as the rey material CheckBox, not the platform one.
   */
  @NonNull
  public final CheckBox chkClaimInjury;

  @NonNull
  public final LinearLayout driverContainer;

  /**
   * The four contact fields are EditTexts, so callers read their input through the fields and need
   * no further lookup.
   */
  @NonNull
  public final EditText etClaimContactEmail;

  @NonNull
  public final EditText etClaimContactFirstName;

  @NonNull
  public final EditText etClaimContactLastName;

  @NonNull
  public final EditText etClaimContactPhone;

  @NonNull
  public final FrameLayout frameDate;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout selectorContainer;

  /**
   * textView15 and textView4 are bound under the same names as their layout IDs and are required
   * like every other view.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvClaimDamageType;

  @NonNull
  public final TextView tvClaimDamageTypeLabel;

  @NonNull
  public final TextView tvClaimLocation;

  @NonNull
  public final TextView tvClaimLocationLabel;

  @NonNull
  public final TextView tvClaimReportDate;

  @NonNull
  public final TextView tvClaimReportDriving;

  @NonNull
  public final TextView tvClaimReportDrivingLabel;

  @NonNull
  public final TextView tvClaimReportVehicle;

  @NonNull
  public final TextView tvClaimReportVehicleLabel;

  @NonNull
  public final TextView tvPaymentPolicyAllDueDate;

  @NonNull
  public final LinearLayout vehicleContainer;

  /**
   * Takes 24 arguments: the root followed by 23 children, in the order bind passes them. Many
   * share the TextView, EditText or LinearLayout type, so a reordering still compiles but silently
   * binds the wrong views.
   */
  private ClaimReportGeneralInfoViewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClaimNext, @NonNull CheckBox chkClaimInjury,
      @NonNull LinearLayout driverContainer, @NonNull EditText etClaimContactEmail,
      @NonNull EditText etClaimContactFirstName, @NonNull EditText etClaimContactLastName,
      @NonNull EditText etClaimContactPhone, @NonNull FrameLayout frameDate,
      @NonNull LinearLayout locationContainer, @NonNull LinearLayout selectorContainer,
      @NonNull TextView textView15, @NonNull TextView textView4,
      @NonNull TextView tvClaimDamageType, @NonNull TextView tvClaimDamageTypeLabel,
      @NonNull TextView tvClaimLocation, @NonNull TextView tvClaimLocationLabel,
      @NonNull TextView tvClaimReportDate, @NonNull TextView tvClaimReportDriving,
      @NonNull TextView tvClaimReportDrivingLabel, @NonNull TextView tvClaimReportVehicle,
      @NonNull TextView tvClaimReportVehicleLabel, @NonNull TextView tvPaymentPolicyAllDueDate,
      @NonNull LinearLayout vehicleContainer) {
    this.rootView = rootView;
    this.btnClaimNext = btnClaimNext;
    this.chkClaimInjury = chkClaimInjury;
    this.driverContainer = driverContainer;
    this.etClaimContactEmail = etClaimContactEmail;
    this.etClaimContactFirstName = etClaimContactFirstName;
    this.etClaimContactLastName = etClaimContactLastName;
    this.etClaimContactPhone = etClaimContactPhone;
    this.frameDate = frameDate;
    this.locationContainer = locationContainer;
    this.selectorContainer = selectorContainer;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.tvClaimDamageType = tvClaimDamageType;
    this.tvClaimDamageTypeLabel = tvClaimDamageTypeLabel;
    this.tvClaimLocation = tvClaimLocation;
    this.tvClaimLocationLabel = tvClaimLocationLabel;
    this.tvClaimReportDate = tvClaimReportDate;
    this.tvClaimReportDriving = tvClaimReportDriving;
    this.tvClaimReportDrivingLabel = tvClaimReportDrivingLabel;
    this.tvClaimReportVehicle = tvClaimReportVehicle;
    this.tvClaimReportVehicleLabel = tvClaimReportVehicleLabel;
    this.tvPaymentPolicyAllDueDate = tvPaymentPolicyAllDueDate;
    this.vehicleContainer = vehicleContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimReportGeneralInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving placement of the returned ScrollView to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimReportGeneralInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and addView runs only for a true flag. A null parent
    // with a true flag throws there.
    View root = inflater.inflate(R.layout.claim_report_general_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimReportGeneralInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // All 23 lookups run inside this block, and each assigns id first. A null result breaks out,
    // so the code after the block reports the ID of the failed lookup.
    missingId: {
      id = R.id.btn_claim_next;
      Button btnClaimNext = rootView.findViewById(id);
      if (btnClaimNext == null) {
        break missingId;
      }

      id = R.id.chk_claim_injury;
      CheckBox chkClaimInjury = rootView.findViewById(id);
      if (chkClaimInjury == null) {
        break missingId;
      }

      id = R.id.driver_container;
      LinearLayout driverContainer = rootView.findViewById(id);
      if (driverContainer == null) {
        break missingId;
      }

      // The four contact EditText lookups come in alphabetical order, like every lookup here, not
      // in their on-screen order.
      id = R.id.et_claim_contact_email;
      EditText etClaimContactEmail = rootView.findViewById(id);
      if (etClaimContactEmail == null) {
        break missingId;
      }

      id = R.id.et_claim_contact_first_name;
      EditText etClaimContactFirstName = rootView.findViewById(id);
      if (etClaimContactFirstName == null) {
        break missingId;
      }

      id = R.id.et_claim_contact_last_name;
      EditText etClaimContactLastName = rootView.findViewById(id);
      if (etClaimContactLastName == null) {
        break missingId;
      }

      id = R.id.et_claim_contact_phone;
      EditText etClaimContactPhone = rootView.findViewById(id);
      if (etClaimContactPhone == null) {
        break missingId;
      }

      // R.id.frame_date is also looked up by ChoosePaymentViewBinding. IDs are shared across
      // layouts, and each binding searches only its own tree.
      id = R.id.frame_date;
      FrameLayout frameDate = rootView.findViewById(id);
      if (frameDate == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.selector_container;
      LinearLayout selectorContainer = rootView.findViewById(id);
      if (selectorContainer == null) {
        break missingId;
      }

      // The lookup is by ID, and findViewById returns the first matching view in this tree.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_claim_damage_type;
      TextView tvClaimDamageType = rootView.findViewById(id);
      if (tvClaimDamageType == null) {
        break missingId;
      }

      id = R.id.tv_claim_damage_type_label;
      TextView tvClaimDamageTypeLabel = rootView.findViewById(id);
      if (tvClaimDamageTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_location;
      TextView tvClaimLocation = rootView.findViewById(id);
      if (tvClaimLocation == null) {
        break missingId;
      }

      id = R.id.tv_claim_location_label;
      TextView tvClaimLocationLabel = rootView.findViewById(id);
      if (tvClaimLocationLabel == null) {
        break missingId;
      }

      // Example: if tv_claim_report_date is absent, the 16 views found earlier are discarded and
      // the message names tv_claim_report_date.
      id = R.id.tv_claim_report_date;
      TextView tvClaimReportDate = rootView.findViewById(id);
      if (tvClaimReportDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_driving;
      TextView tvClaimReportDriving = rootView.findViewById(id);
      if (tvClaimReportDriving == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_driving_label;
      TextView tvClaimReportDrivingLabel = rootView.findViewById(id);
      if (tvClaimReportDrivingLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_vehicle;
      TextView tvClaimReportVehicle = rootView.findViewById(id);
      if (tvClaimReportVehicle == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_vehicle_label;
      TextView tvClaimReportVehicleLabel = rootView.findViewById(id);
      if (tvClaimReportVehicleLabel == null) {
        break missingId;
      }

      // tv_payment_policy_all_due_date is still a required view here, and its absence aborts the
      // bind like any other.
      id = R.id.tv_payment_policy_all_due_date;
      TextView tvPaymentPolicyAllDueDate = rootView.findViewById(id);
      if (tvPaymentPolicyAllDueDate == null) {
        break missingId;
      }

      // vehicle_container is the last lookup, so reaching the constructor below means all 23 were
      // found.
      id = R.id.vehicle_container;
      LinearLayout vehicleContainer = rootView.findViewById(id);
      if (vehicleContainer == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. A different root element throws ClassCastException
      // even when every child exists.
      return new ClaimReportGeneralInfoViewBinding((ScrollView) rootView, btnClaimNext,
          chkClaimInjury, driverContainer, etClaimContactEmail, etClaimContactFirstName,
          etClaimContactLastName, etClaimContactPhone, frameDate, locationContainer,
          selectorContainer, textView15, textView4, tvClaimDamageType, tvClaimDamageTypeLabel,
          tvClaimLocation, tvClaimLocationLabel, tvClaimReportDate, tvClaimReportDriving,
          tvClaimReportDrivingLabel, tvClaimReportVehicle, tvClaimReportVehicleLabel,
          tvPaymentPolicyAllDueDate, vehicleContainer);
    }
    // Only the first missing ID is reported. Later IDs are never checked, so fixing one can reveal
    // the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
