/*
 * Holds typed references to the views of the claim confirmation layout, so callers can fill in and
 * react to them without repeated lookups. A caller gets an instance from either inflate overload,
 * which builds the view tree and hands it to bind, or by calling bind directly on a tree inflated
 * elsewhere. bind looks up nineteen child views by ID in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. When every view is found, bind passes
 * all the references to the private constructor, and getRoot returns the ScrollView at the top of
 * the tree.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.custom.PagedSliderLayout;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public final class FragmentClaimConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout autoContainer;

  /**
   * This Button and both CheckBox fields come from the com.rey.material widget library, not
   * android.widget, so their APIs are those of that library's classes.
   */
  @NonNull
  public final Button btnClaimReportDone;

  @NonNull
  public final CheckBox chkClaimReportEmailTextConfirmation;

  @NonNull
  public final CheckBox chkClaimReportTextConfirmation;

  @NonNull
  public final LinearLayout locationContainer;

  /**
   * This slider type comes from the app's own view package, and it is looked up and cast like the
   * platform views, so the layout must declare a view of this class under psl_gallery.
   */
  @NonNull
  public final PagedSliderLayout pslGallery;

  @NonNull
  public final TextView tvClaimReportDamageType;

  @NonNull
  public final TextView tvClaimReportDate;

  @NonNull
  public final TextView tvClaimReportDescription;

  @NonNull
  public final TextView tvClaimReportDriver;

  @NonNull
  public final TextView tvClaimReportId;

  @NonNull
  public final TextView tvClaimReportInjury;

  @NonNull
  public final TextView tvClaimReportLocation;

  @NonNull
  public final TextView tvClaimReportName;

  @NonNull
  public final TextView tvClaimReportPhone;

  @NonNull
  public final TextView tvClaimReportStatus;

  @NonNull
  public final TextView tvClaimReportTime;

  @NonNull
  public final TextView tvClaimReportVehicle;

  @NonNull
  public final TextView tvClaimSummaryEmail;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind calls it only
   * after every lookup has returned a non-null view; the NonNull annotations on the fields
   * therefore hold for every instance.
   */
  private FragmentClaimConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout autoContainer, @NonNull Button btnClaimReportDone,
      @NonNull CheckBox chkClaimReportEmailTextConfirmation,
      @NonNull CheckBox chkClaimReportTextConfirmation, @NonNull LinearLayout locationContainer,
      @NonNull PagedSliderLayout pslGallery, @NonNull TextView tvClaimReportDamageType,
      @NonNull TextView tvClaimReportDate, @NonNull TextView tvClaimReportDescription,
      @NonNull TextView tvClaimReportDriver, @NonNull TextView tvClaimReportId,
      @NonNull TextView tvClaimReportInjury, @NonNull TextView tvClaimReportLocation,
      @NonNull TextView tvClaimReportName, @NonNull TextView tvClaimReportPhone,
      @NonNull TextView tvClaimReportStatus, @NonNull TextView tvClaimReportTime,
      @NonNull TextView tvClaimReportVehicle, @NonNull TextView tvClaimSummaryEmail) {
    this.rootView = rootView;
    this.autoContainer = autoContainer;
    this.btnClaimReportDone = btnClaimReportDone;
    this.chkClaimReportEmailTextConfirmation = chkClaimReportEmailTextConfirmation;
    this.chkClaimReportTextConfirmation = chkClaimReportTextConfirmation;
    this.locationContainer = locationContainer;
    this.pslGallery = pslGallery;
    this.tvClaimReportDamageType = tvClaimReportDamageType;
    this.tvClaimReportDate = tvClaimReportDate;
    this.tvClaimReportDescription = tvClaimReportDescription;
    this.tvClaimReportDriver = tvClaimReportDriver;
    this.tvClaimReportId = tvClaimReportId;
    this.tvClaimReportInjury = tvClaimReportInjury;
    this.tvClaimReportLocation = tvClaimReportLocation;
    this.tvClaimReportName = tvClaimReportName;
    this.tvClaimReportPhone = tvClaimReportPhone;
    this.tvClaimReportStatus = tvClaimReportStatus;
    this.tvClaimReportTime = tvClaimReportTime;
    this.tvClaimReportVehicle = tvClaimReportVehicle;
    this.tvClaimSummaryEmail = tvClaimSummaryEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: it passes a null parent and false, so the returned root has no
   * parent and no layout params derived from one.
   */
  @NonNull
  public static FragmentClaimConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root itself, not the
    // parent, and bind always receives that root. The parent is still passed so that layout params
    // can be built from it.
    View root = inflater.inflate(R.layout.fragment_claim_confirmation, parent, false);
    // A caller that passes attachToParent true must also pass a non-null parent, because addView
    // is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs, not only one produced by inflate; findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static FragmentClaimConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the ID just tried. For
    // example, if every view up to tv_claim_report_date is found but that one is not, id equals
    // R.id.tv_claim_report_date when control reaches the name lookup. Only the first missing view
    // in this order is reported, even if several are absent.
    missingId: {
      id = R.id.auto_container;
      LinearLayout autoContainer = rootView.findViewById(id);
      if (autoContainer == null) {
        break missingId;
      }

      id = R.id.btn_claim_report_done;
      Button btnClaimReportDone = rootView.findViewById(id);
      if (btnClaimReportDone == null) {
        break missingId;
      }

      id = R.id.chk_claim_report_email_text_confirmation;
      CheckBox chkClaimReportEmailTextConfirmation = rootView.findViewById(id);
      if (chkClaimReportEmailTextConfirmation == null) {
        break missingId;
      }

      id = R.id.chk_claim_report_text_confirmation;
      CheckBox chkClaimReportTextConfirmation = rootView.findViewById(id);
      if (chkClaimReportTextConfirmation == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.psl_gallery;
      PagedSliderLayout pslGallery = rootView.findViewById(id);
      if (pslGallery == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_damage_type;
      TextView tvClaimReportDamageType = rootView.findViewById(id);
      if (tvClaimReportDamageType == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_date;
      TextView tvClaimReportDate = rootView.findViewById(id);
      if (tvClaimReportDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_description;
      TextView tvClaimReportDescription = rootView.findViewById(id);
      if (tvClaimReportDescription == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_driver;
      TextView tvClaimReportDriver = rootView.findViewById(id);
      if (tvClaimReportDriver == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_id;
      TextView tvClaimReportId = rootView.findViewById(id);
      if (tvClaimReportId == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_injury;
      TextView tvClaimReportInjury = rootView.findViewById(id);
      if (tvClaimReportInjury == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_location;
      TextView tvClaimReportLocation = rootView.findViewById(id);
      if (tvClaimReportLocation == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_name;
      TextView tvClaimReportName = rootView.findViewById(id);
      if (tvClaimReportName == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_phone;
      TextView tvClaimReportPhone = rootView.findViewById(id);
      if (tvClaimReportPhone == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_status;
      TextView tvClaimReportStatus = rootView.findViewById(id);
      if (tvClaimReportStatus == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_time;
      TextView tvClaimReportTime = rootView.findViewById(id);
      if (tvClaimReportTime == null) {
        break missingId;
      }

      id = R.id.tv_claim_report_vehicle;
      TextView tvClaimReportVehicle = rootView.findViewById(id);
      if (tvClaimReportVehicle == null) {
        break missingId;
      }

      id = R.id.tv_claim_summary_email;
      TextView tvClaimSummaryEmail = rootView.findViewById(id);
      if (tvClaimSummaryEmail == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; a tree with any other root
      // type fails here with a ClassCastException, not with the missing-view message.
      return new FragmentClaimConfirmationBinding((ScrollView) rootView, autoContainer,
          btnClaimReportDone, chkClaimReportEmailTextConfirmation, chkClaimReportTextConfirmation,
          locationContainer, pslGallery, tvClaimReportDamageType, tvClaimReportDate,
          tvClaimReportDescription, tvClaimReportDriver, tvClaimReportId, tvClaimReportInjury,
          tvClaimReportLocation, tvClaimReportName, tvClaimReportPhone, tvClaimReportStatus,
          tvClaimReportTime, tvClaimReportVehicle, tvClaimSummaryEmail);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than later as a null dereference on one of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
