/*
 * Inflates the proof-of-insurance layout and keeps typed references to its root LinearLayout and
 * fourteen views inside it: a toolbar, a spinner and twelve text views. A caller either uses
 * inflate, which builds the tree and hands its root to bind, or calls bind directly on a tree it
 * already has. bind looks up each view by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. A binding object therefore exists only when all
 * fourteen views were found, and its final fields are set once by the private constructor.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentProofOfInsuranceBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * root of another type fails with ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knowTheLaws;

  @NonNull
  public final TextView proofBackup;

  @NonNull
  public final Spinner spProofVehicle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoCertAgency;

  @NonNull
  public final TextView tvAutoCertDate;

  @NonNull
  public final TextView tvAutoCertId;

  @NonNull
  public final TextView tvAutoCertOwner;

  @NonNull
  public final TextView tvAutoCertPhone;

  @NonNull
  public final TextView tvAutoCertStatus;

  @NonNull
  public final TextView tvAutoCertTitle;

  @NonNull
  public final TextView tvAutoCertVehicle;

  @NonNull
  public final TextView tvAutoCertVin;

  @NonNull
  public final TextView tvProofFooter;

  private FragmentProofOfInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView knowTheLaws, @NonNull TextView proofBackup, @NonNull Spinner spProofVehicle,
      @NonNull Toolbar toolbar, @NonNull TextView tvAutoCertAgency, @NonNull TextView tvAutoCertDate,
      @NonNull TextView tvAutoCertId, @NonNull TextView tvAutoCertOwner,
      @NonNull TextView tvAutoCertPhone, @NonNull TextView tvAutoCertStatus,
      @NonNull TextView tvAutoCertTitle, @NonNull TextView tvAutoCertVehicle,
      @NonNull TextView tvAutoCertVin, @NonNull TextView tvProofFooter) {
    this.rootView = rootView;
    this.knowTheLaws = knowTheLaws;
    this.proofBackup = proofBackup;
    this.spProofVehicle = spProofVehicle;
    this.toolbar = toolbar;
    this.tvAutoCertAgency = tvAutoCertAgency;
    this.tvAutoCertDate = tvAutoCertDate;
    this.tvAutoCertId = tvAutoCertId;
    this.tvAutoCertOwner = tvAutoCertOwner;
    this.tvAutoCertPhone = tvAutoCertPhone;
    this.tvAutoCertStatus = tvAutoCertStatus;
    this.tvAutoCertTitle = tvAutoCertTitle;
    this.tvAutoCertVehicle = tvAutoCertVehicle;
    this.tvAutoCertVin = tvAutoCertVin;
    this.tvProofFooter = tvProofFooter;
  }

  /**
   * Returns the same instance that was passed to bind, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is attached nowhere and gets no layout params from a container.
   */
  @NonNull
  public static FragmentProofOfInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentProofOfInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which is
    // the view bind needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_proof_of_insurance, parent, false);
    // The root is added here by hand, after inflation, so it carries the params the parent
    // produced.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout, inflated here or elsewhere. Because lookups
   * run in a fixed order, the error names the first absent view: if both proof_backup and toolbar
   * are missing, the message names proof_backup.
   */
  @NonNull
  public static FragmentProofOfInsuranceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.know_the_laws;
      TextView knowTheLaws = rootView.findViewById(id);
      if (knowTheLaws == null) {
        break missingId;
      }

      id = R.id.proof_backup;
      TextView proofBackup = rootView.findViewById(id);
      if (proofBackup == null) {
        break missingId;
      }

      id = R.id.sp_proof_vehicle;
      Spinner spProofVehicle = rootView.findViewById(id);
      if (spProofVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_agency;
      TextView tvAutoCertAgency = rootView.findViewById(id);
      if (tvAutoCertAgency == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_date;
      TextView tvAutoCertDate = rootView.findViewById(id);
      if (tvAutoCertDate == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_id;
      TextView tvAutoCertId = rootView.findViewById(id);
      if (tvAutoCertId == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_owner;
      TextView tvAutoCertOwner = rootView.findViewById(id);
      if (tvAutoCertOwner == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_phone;
      TextView tvAutoCertPhone = rootView.findViewById(id);
      if (tvAutoCertPhone == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_status;
      TextView tvAutoCertStatus = rootView.findViewById(id);
      if (tvAutoCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_title;
      TextView tvAutoCertTitle = rootView.findViewById(id);
      if (tvAutoCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_vehicle;
      TextView tvAutoCertVehicle = rootView.findViewById(id);
      if (tvAutoCertVehicle == null) {
        break missingId;
      }

      id = R.id.tv_auto_cert_vin;
      TextView tvAutoCertVin = rootView.findViewById(id);
      if (tvAutoCertVin == null) {
        break missingId;
      }

      id = R.id.tv_proof_footer;
      TextView tvProofFooter = rootView.findViewById(id);
      if (tvProofFooter == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new FragmentProofOfInsuranceBinding((LinearLayout) rootView, knowTheLaws, proofBackup,
          spProofVehicle, toolbar, tvAutoCertAgency, tvAutoCertDate, tvAutoCertId, tvAutoCertOwner,
          tvAutoCertPhone, tvAutoCertStatus, tvAutoCertTitle, tvAutoCertVehicle, tvAutoCertVin,
          tvProofFooter);
    }
    // id still holds the last R.id value assigned before the break, and getResourceName expands it
    // to its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
