/*
 * Binds the fragment_agent layout to twelve typed references under a LinearLayout root: three
 * LinearLayouts, an androidx Toolbar, five TextViews and three plain Views. inflate builds the
 * tree and passes it to bind. bind checks every id in declaration order and stops at the first
 * absent one with a NullPointerException. The instance exposes the views as public final fields,
 * and getRoot returns the root LinearLayout.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgencyEmail;

  @NonNull
  public final LinearLayout llAgencyPhone;

  @NonNull
  public final LinearLayout llAgencyWebsite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgencyEmail;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvAgencyPhone;

  @NonNull
  public final TextView tvAgencyUrl;

  @NonNull
  public final TextView tvNoInfoAvailable;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; only its absence
   * can fail bind.
   */
  @NonNull
  public final View viewEmailBreak;

  @NonNull
  public final View viewPhoneBreak;

  @NonNull
  public final View viewWebsiteBreak;

  /**
   * Private; bind calls it only after every one of the twelve lookups has succeeded, so no field
   * is ever null.
   */
  private FragmentAgentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAgencyEmail,
      @NonNull LinearLayout llAgencyPhone, @NonNull LinearLayout llAgencyWebsite,
      @NonNull Toolbar toolbar, @NonNull TextView tvAgencyEmail, @NonNull TextView tvAgencyName,
      @NonNull TextView tvAgencyPhone, @NonNull TextView tvAgencyUrl,
      @NonNull TextView tvNoInfoAvailable, @NonNull View viewEmailBreak,
      @NonNull View viewPhoneBreak, @NonNull View viewWebsiteBreak) {
    this.rootView = rootView;
    this.llAgencyEmail = llAgencyEmail;
    this.llAgencyPhone = llAgencyPhone;
    this.llAgencyWebsite = llAgencyWebsite;
    this.toolbar = toolbar;
    this.tvAgencyEmail = tvAgencyEmail;
    this.tvAgencyName = tvAgencyName;
    this.tvAgencyPhone = tvAgencyPhone;
    this.tvAgencyUrl = tvAgencyUrl;
    this.tvNoInfoAvailable = tvNoInfoAvailable;
    this.viewEmailBreak = viewEmailBreak;
    this.viewPhoneBreak = viewPhoneBreak;
    this.viewWebsiteBreak = viewWebsiteBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not applied until some
    // later container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is returned unattached
    // and added below with addView.
    View root = inflater.inflate(R.layout.fragment_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id. A break therefore leaves id at the first
    // view not found, and the return inside the block means the code after it runs only on
    // failure.
    missingId: {
      id = R.id.ll_agency_email;
      // The generic findViewById casts to LinearLayout on assignment, so a view of another type
      // under this id throws ClassCastException rather than reporting a missing id.
      LinearLayout llAgencyEmail = rootView.findViewById(id);
      if (llAgencyEmail == null) {
        break missingId;
      }

      id = R.id.ll_agency_phone;
      LinearLayout llAgencyPhone = rootView.findViewById(id);
      if (llAgencyPhone == null) {
        break missingId;
      }

      id = R.id.ll_agency_website;
      LinearLayout llAgencyWebsite = rootView.findViewById(id);
      if (llAgencyWebsite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_agency_url;
      TextView tvAgencyUrl = rootView.findViewById(id);
      if (tvAgencyUrl == null) {
        break missingId;
      }

      id = R.id.tv_no_info_available;
      TextView tvNoInfoAvailable = rootView.findViewById(id);
      if (tvNoInfoAvailable == null) {
        break missingId;
      }

      id = R.id.view_email_break;
      // No cast narrows this result, so any view type is accepted.
      View viewEmailBreak = rootView.findViewById(id);
      if (viewEmailBreak == null) {
        break missingId;
      }

      id = R.id.view_phone_break;
      View viewPhoneBreak = rootView.findViewById(id);
      if (viewPhoneBreak == null) {
        break missingId;
      }

      id = R.id.view_website_break;
      View viewWebsiteBreak = rootView.findViewById(id);
      if (viewWebsiteBreak == null) {
        break missingId;
      }

      // Passes the views in constructor order. The root must be a LinearLayout, or this cast
      // throws even though all children were found.
      return new FragmentAgentBinding((LinearLayout) rootView, llAgencyEmail, llAgencyPhone,
          llAgencyWebsite, toolbar, tvAgencyEmail, tvAgencyName, tvAgencyPhone, tvAgencyUrl,
          tvNoInfoAvailable, viewEmailBreak, viewPhoneBreak, viewWebsiteBreak);
    }
    // Example: if tv_agency_url is missing, eight lookups succeed first, and the message ends with
    // the name of tv_agency_url in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
