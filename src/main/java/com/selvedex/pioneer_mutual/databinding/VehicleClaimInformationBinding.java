/*
 * Binds the vehicle_claim_information layout, whose root must be a RelativeLayout, to a holder
 * with one final field per required child view: 27 in all, 21 of them TextViews. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds each view by ID under that
 * root, stops at the first absent one and otherwise calls the private constructor. The holder
 * keeps references only and sets no text or view state, so callers fill the views through the
 * public fields after binding.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.custom.PagedSliderLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * holder is returned.
 */
public final class VehicleClaimInformationBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; because its type is RelativeLayout, a layout whose top element
   * is anything else fails the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.driver_container and only held here; this class adds or removes no children
   * itself.
   */
  @NonNull
  public final LinearLayout driverContainer;

  /**
   * ImageView found under R.id.iv_arrow; its image and any rotation are left to the caller.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lnClaimOvrInformationCollapse;

  /**
   * Declared with the app's PagedSliderLayout type, so the view with ID
   * psl_view_claim_info_gallery must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PagedSliderLayout pslViewClaimInfoGallery;

  /**
   * A RelativeLayout found by ID beneath the root, held apart from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relViewClaimInfo;

  /**
   * Bound by the ID textView33, which sorts before the tv_ IDs and is therefore checked before
   * them in bind.
   */
  @NonNull
  public final TextView textView33;

  /**
   * First of 20 TextViews named tvViewClaimInfo*; each is found by the matching
   * tv_view_claim_info_ ID in snake case, e.g. tvViewClaimInfoZipCode from
   * tv_view_claim_info_zip_code.
   */
  @NonNull
  public final TextView tvViewClaimInfoAddress;

  @NonNull
  public final TextView tvViewClaimInfoAuthorityContacted;

  @NonNull
  public final TextView tvViewClaimInfoCity;

  @NonNull
  public final TextView tvViewClaimInfoDateOfBirth;

  @NonNull
  public final TextView tvViewClaimInfoDescription;

  @NonNull
  public final TextView tvViewClaimInfoDriversLicense;

  @NonNull
  public final TextView tvViewClaimInfoDriversLicenseState;

  @NonNull
  public final TextView tvViewClaimInfoInjury;

  @NonNull
  public final TextView tvViewClaimInfoLocation;

  @NonNull
  public final TextView tvViewClaimInfoName;

  @NonNull
  public final TextView tvViewClaimInfoPhone;

  @NonNull
  public final TextView tvViewClaimInfoPurpose;

  @NonNull
  public final TextView tvViewClaimInfoRelation;

  @NonNull
  public final TextView tvViewClaimInfoReportNumber;

  @NonNull
  public final TextView tvViewClaimInfoState;

  @NonNull
  public final TextView tvViewClaimInfoVehicle;

  @NonNull
  public final TextView tvViewClaimInfoViolation;

  @NonNull
  public final TextView tvViewClaimInfoWhenSeen;

  @NonNull
  public final TextView tvViewClaimInfoWhereSeen;

  @NonNull
  public final TextView tvViewClaimInfoZipCode;

  /**
   * Last view checked in bind, since vehicle_container sorts after every other ID, so it is
   * reported only if all 26 earlier lookups succeed.
   */
  @NonNull
  public final LinearLayout vehicleContainer;

  /**
   * Plain field assignment with no checks; bind, its only caller, has already ensured that each
   * argument is non-null.
   */
  private VehicleClaimInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout driverContainer, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lnClaimOvrInformationCollapse,
      @NonNull PagedSliderLayout pslViewClaimInfoGallery, @NonNull RelativeLayout relViewClaimInfo,
      @NonNull TextView textView33, @NonNull TextView tvViewClaimInfoAddress,
      @NonNull TextView tvViewClaimInfoAuthorityContacted, @NonNull TextView tvViewClaimInfoCity,
      @NonNull TextView tvViewClaimInfoDateOfBirth, @NonNull TextView tvViewClaimInfoDescription,
      @NonNull TextView tvViewClaimInfoDriversLicense,
      @NonNull TextView tvViewClaimInfoDriversLicenseState, @NonNull TextView tvViewClaimInfoInjury,
      @NonNull TextView tvViewClaimInfoLocation, @NonNull TextView tvViewClaimInfoName,
      @NonNull TextView tvViewClaimInfoPhone, @NonNull TextView tvViewClaimInfoPurpose,
      @NonNull TextView tvViewClaimInfoRelation, @NonNull TextView tvViewClaimInfoReportNumber,
      @NonNull TextView tvViewClaimInfoState, @NonNull TextView tvViewClaimInfoVehicle,
      @NonNull TextView tvViewClaimInfoViolation, @NonNull TextView tvViewClaimInfoWhenSeen,
      @NonNull TextView tvViewClaimInfoWhereSeen, @NonNull TextView tvViewClaimInfoZipCode,
      @NonNull LinearLayout vehicleContainer) {
    this.rootView = rootView;
    this.driverContainer = driverContainer;
    this.ivArrow = ivArrow;
    this.lnClaimOvrInformationCollapse = lnClaimOvrInformationCollapse;
    this.pslViewClaimInfoGallery = pslViewClaimInfoGallery;
    this.relViewClaimInfo = relViewClaimInfo;
    this.textView33 = textView33;
    this.tvViewClaimInfoAddress = tvViewClaimInfoAddress;
    this.tvViewClaimInfoAuthorityContacted = tvViewClaimInfoAuthorityContacted;
    this.tvViewClaimInfoCity = tvViewClaimInfoCity;
    this.tvViewClaimInfoDateOfBirth = tvViewClaimInfoDateOfBirth;
    this.tvViewClaimInfoDescription = tvViewClaimInfoDescription;
    this.tvViewClaimInfoDriversLicense = tvViewClaimInfoDriversLicense;
    this.tvViewClaimInfoDriversLicenseState = tvViewClaimInfoDriversLicenseState;
    this.tvViewClaimInfoInjury = tvViewClaimInfoInjury;
    this.tvViewClaimInfoLocation = tvViewClaimInfoLocation;
    this.tvViewClaimInfoName = tvViewClaimInfoName;
    this.tvViewClaimInfoPhone = tvViewClaimInfoPhone;
    this.tvViewClaimInfoPurpose = tvViewClaimInfoPurpose;
    this.tvViewClaimInfoRelation = tvViewClaimInfoRelation;
    this.tvViewClaimInfoReportNumber = tvViewClaimInfoReportNumber;
    this.tvViewClaimInfoState = tvViewClaimInfoState;
    this.tvViewClaimInfoVehicle = tvViewClaimInfoVehicle;
    this.tvViewClaimInfoViolation = tvViewClaimInfoViolation;
    this.tvViewClaimInfoWhenSeen = tvViewClaimInfoWhenSeen;
    this.tvViewClaimInfoWhereSeen = tvViewClaimInfoWhereSeen;
    this.tvViewClaimInfoZipCode = tvViewClaimInfoZipCode;
    this.vehicleContainer = vehicleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleClaimInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleClaimInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens via addView below, so the returned
    // root is the inflated layout itself rather than the parent; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.vehicle_claim_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleClaimInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name; if, say, both iv_arrow and vehicle_container
      // are absent, id still holds iv_arrow's value when the break fires, so only that one appears
      // in the message.
      id = R.id.driver_container;
      LinearLayout driverContainer = rootView.findViewById(id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ln_claim_ovr_information_collapse;
      LinearLayout lnClaimOvrInformationCollapse = rootView.findViewById(id);
      if (lnClaimOvrInformationCollapse == null) {
        break missingId;
      }

      // findViewById returns whatever view carries the ID, and the assignment casts it to the
      // local's type, so a view of the wrong class throws ClassCastException here instead of
      // reaching the missing-view error below.
      id = R.id.psl_view_claim_info_gallery;
      PagedSliderLayout pslViewClaimInfoGallery = rootView.findViewById(id);
      if (pslViewClaimInfoGallery == null) {
        break missingId;
      }

      id = R.id.rel_view_claim_info;
      RelativeLayout relViewClaimInfo = rootView.findViewById(id);
      if (relViewClaimInfo == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      // The 20 TextView lookups from here on share one pattern; adding a view means adding a
      // field, a lookup block in its alphabetical place, a constructor parameter and an argument
      // at the same position.
      id = R.id.tv_view_claim_info_address;
      TextView tvViewClaimInfoAddress = rootView.findViewById(id);
      if (tvViewClaimInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_authority_contacted;
      TextView tvViewClaimInfoAuthorityContacted = rootView.findViewById(id);
      if (tvViewClaimInfoAuthorityContacted == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_city;
      TextView tvViewClaimInfoCity = rootView.findViewById(id);
      if (tvViewClaimInfoCity == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_date_of_birth;
      TextView tvViewClaimInfoDateOfBirth = rootView.findViewById(id);
      if (tvViewClaimInfoDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_description;
      TextView tvViewClaimInfoDescription = rootView.findViewById(id);
      if (tvViewClaimInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_drivers_license;
      TextView tvViewClaimInfoDriversLicense = rootView.findViewById(id);
      if (tvViewClaimInfoDriversLicense == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_drivers_license_state;
      TextView tvViewClaimInfoDriversLicenseState = rootView.findViewById(id);
      if (tvViewClaimInfoDriversLicenseState == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_injury;
      TextView tvViewClaimInfoInjury = rootView.findViewById(id);
      if (tvViewClaimInfoInjury == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_location;
      TextView tvViewClaimInfoLocation = rootView.findViewById(id);
      if (tvViewClaimInfoLocation == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_name;
      TextView tvViewClaimInfoName = rootView.findViewById(id);
      if (tvViewClaimInfoName == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_phone;
      TextView tvViewClaimInfoPhone = rootView.findViewById(id);
      if (tvViewClaimInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_purpose;
      TextView tvViewClaimInfoPurpose = rootView.findViewById(id);
      if (tvViewClaimInfoPurpose == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_relation;
      TextView tvViewClaimInfoRelation = rootView.findViewById(id);
      if (tvViewClaimInfoRelation == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_report_number;
      TextView tvViewClaimInfoReportNumber = rootView.findViewById(id);
      if (tvViewClaimInfoReportNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_state;
      TextView tvViewClaimInfoState = rootView.findViewById(id);
      if (tvViewClaimInfoState == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_vehicle;
      TextView tvViewClaimInfoVehicle = rootView.findViewById(id);
      if (tvViewClaimInfoVehicle == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_violation;
      TextView tvViewClaimInfoViolation = rootView.findViewById(id);
      if (tvViewClaimInfoViolation == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_when_seen;
      TextView tvViewClaimInfoWhenSeen = rootView.findViewById(id);
      if (tvViewClaimInfoWhenSeen == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_where_seen;
      TextView tvViewClaimInfoWhereSeen = rootView.findViewById(id);
      if (tvViewClaimInfoWhereSeen == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_zip_code;
      TextView tvViewClaimInfoZipCode = rootView.findViewById(id);
      if (tvViewClaimInfoZipCode == null) {
        break missingId;
      }

      id = R.id.vehicle_container;
      LinearLayout vehicleContainer = rootView.findViewById(id);
      if (vehicleContainer == null) {
        break missingId;
      }

      // The root and 27 views are passed positionally, and 21 of the views share the TextView
      // type, so swapping two TextView arguments still compiles but wires fields to the wrong
      // views; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new VehicleClaimInformationBinding((RelativeLayout) rootView, driverContainer, ivArrow,
          lnClaimOvrInformationCollapse, pslViewClaimInfoGallery, relViewClaimInfo, textView33,
          tvViewClaimInfoAddress, tvViewClaimInfoAuthorityContacted, tvViewClaimInfoCity,
          tvViewClaimInfoDateOfBirth, tvViewClaimInfoDescription, tvViewClaimInfoDriversLicense,
          tvViewClaimInfoDriversLicenseState, tvViewClaimInfoInjury, tvViewClaimInfoLocation,
          tvViewClaimInfoName, tvViewClaimInfoPhone, tvViewClaimInfoPurpose,
          tvViewClaimInfoRelation, tvViewClaimInfoReportNumber, tvViewClaimInfoState,
          tvViewClaimInfoVehicle, tvViewClaimInfoViolation, tvViewClaimInfoWhenSeen,
          tvViewClaimInfoWhereSeen, tvViewClaimInfoZipCode, vehicleContainer);
    }
    // Reached only through a break, with id set to the absent view's ID; getResourceName turns it
    // into the full package:type/entry name and throws Resources.NotFoundException if those
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
