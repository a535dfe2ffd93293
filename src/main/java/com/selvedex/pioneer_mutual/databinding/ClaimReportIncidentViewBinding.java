/*
 * Binds the claim_report_incident_view layout to typed final references: three rey Buttons, an
 * EditText, a GridLayout and two TextViews. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and throws if any is absent, so a returned
 * instance holds every view. getRoot returns the ScrollView at the top of the tree.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class ClaimReportIncidentViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClaimReportCamera;

  @NonNull
  public final Button btnClaimReportGallery;

  @NonNull
  public final Button btnClaimReportSubmit;

  @NonNull
  public final EditText etClaimReportIncident;

  @NonNull
  public final GridLayout glClaimGallery;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ClaimReportIncidentViewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClaimReportCamera, @NonNull Button btnClaimReportGallery,
      @NonNull Button btnClaimReportSubmit, @NonNull EditText etClaimReportIncident,
      @NonNull GridLayout glClaimGallery, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnClaimReportCamera = btnClaimReportCamera;
    this.btnClaimReportGallery = btnClaimReportGallery;
    this.btnClaimReportSubmit = btnClaimReportSubmit;
    this.etClaimReportIncident = etClaimReportIncident;
    this.glClaimGallery = glClaimGallery;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimReportIncidentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root element's layout_ attributes into
    // layout params; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimReportIncidentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always refused here and done by addView below, so bind receives the same inflated view
    // either way.
    View root = inflater.inflate(R.layout.claim_report_incident_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimReportIncidentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. Success returns from inside the block, so reaching the code after it always means a
    // failure.
    missingId: {
      id = R.id.btn_claim_report_camera;
      Button btnClaimReportCamera = rootView.findViewById(id);
      if (btnClaimReportCamera == null) {
        break missingId;
      }

      id = R.id.btn_claim_report_gallery;
      Button btnClaimReportGallery = rootView.findViewById(id);
      if (btnClaimReportGallery == null) {
        break missingId;
      }

      id = R.id.btn_claim_report_submit;
      Button btnClaimReportSubmit = rootView.findViewById(id);
      if (btnClaimReportSubmit == null) {
        break missingId;
      }

      id = R.id.et_claim_report_incident;
      EditText etClaimReportIncident = rootView.findViewById(id);
      if (etClaimReportIncident == null) {
        break missingId;
      }

      id = R.id.gl_claim_gallery;
      GridLayout glClaimGallery = rootView.findViewById(id);
      if (glClaimGallery == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView, even
      // when all seven children were found.
      return new ClaimReportIncidentViewBinding((ScrollView) rootView, btnClaimReportCamera,
          btnClaimReportGallery, btnClaimReportSubmit, etClaimReportIncident, glClaimGallery,
          textView7, textView8);
    }
    // Example: if the camera button is found but btn_claim_report_gallery is not, id still holds
    // R.id.btn_claim_report_gallery, and the message ends with its full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
