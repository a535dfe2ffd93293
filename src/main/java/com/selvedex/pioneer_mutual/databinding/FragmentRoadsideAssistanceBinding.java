/*
 * Inflates the roadside-assistance layout and binds its root LinearLayout to eleven views inside
 * it: an image view, a progress bar, three LinearLayouts, four text views with descriptive ids,
 * one called textView58, and a toolbar. inflate creates the tree and always ends in bind, which a
 * caller may also use on its own with an existing tree. bind resolves each id in turn, and the
 * first one that is absent aborts with a NullPointerException carrying that id's resource name.
 * The views are fixed in final fields at construction, so a returned binding always holds all
 * eleven.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Reached only through the static factories, because the constructor is private.
 */
public final class FragmentRoadsideAssistanceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so a root of any other type is rejected with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoglassPhone;

  @NonNull
  public final ProgressBar pbRoadsideLocation;

  /**
   * One of the three LinearLayout fields, like relRoadsideNoCoverage and relRoadsideServices, each
   * found by its own id rather than assumed from its place in the tree.
   */
  @NonNull
  public final LinearLayout policyContainer;

  @NonNull
  public final LinearLayout relRoadsideNoCoverage;

  @NonNull
  public final LinearLayout relRoadsideServices;

  /**
   * Named as its id textView58 in the layout; bind requires it like every other field.
   */
  @NonNull
  public final TextView textView58;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRoadsideLocation;

  @NonNull
  public final TextView tvRoadsideLocationError;

  @NonNull
  public final TextView tvRoadsideNumber;

  @NonNull
  public final TextView tvRoadsidePolicyNumber;

  /**
   * Every argument has already passed bind's null check.
   */
  private FragmentRoadsideAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAutoglassPhone, @NonNull ProgressBar pbRoadsideLocation,
      @NonNull LinearLayout policyContainer, @NonNull LinearLayout relRoadsideNoCoverage,
      @NonNull LinearLayout relRoadsideServices, @NonNull TextView textView58,
      @NonNull Toolbar toolbar, @NonNull TextView tvRoadsideLocation,
      @NonNull TextView tvRoadsideLocationError, @NonNull TextView tvRoadsideNumber,
      @NonNull TextView tvRoadsidePolicyNumber) {
    this.rootView = rootView;
    this.ivAutoglassPhone = ivAutoglassPhone;
    this.pbRoadsideLocation = pbRoadsideLocation;
    this.policyContainer = policyContainer;
    this.relRoadsideNoCoverage = relRoadsideNoCoverage;
    this.relRoadsideServices = relRoadsideServices;
    this.textView58 = textView58;
    this.toolbar = toolbar;
    this.tvRoadsideLocation = tvRoadsideLocation;
    this.tvRoadsideLocationError = tvRoadsideLocationError;
    this.tvRoadsideNumber = tvRoadsideNumber;
    this.tvRoadsidePolicyNumber = tvRoadsidePolicyNumber;
  }

  /**
   * Returns the same root instance given to bind, never a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root, not parent; parent still produces its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_roadside_assistance, parent, false);
    if (attachToParent) {
      // Attachment comes before bind, so a missing view throws after the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, so the error names the earliest absent view: if
   * pb_roadside_location and toolbar are both missing, the message names pb_roadside_location.
   */
  @NonNull
  public static FragmentRoadsideAssistanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_autoglass_phone;
      ImageView ivAutoglassPhone = rootView.findViewById(id);
      if (ivAutoglassPhone == null) {
        break missingId;
      }

      id = R.id.pb_roadside_location;
      ProgressBar pbRoadsideLocation = rootView.findViewById(id);
      if (pbRoadsideLocation == null) {
        break missingId;
      }

      id = R.id.policy_container;
      LinearLayout policyContainer = rootView.findViewById(id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.rel_roadside_no_coverage;
      LinearLayout relRoadsideNoCoverage = rootView.findViewById(id);
      if (relRoadsideNoCoverage == null) {
        break missingId;
      }

      id = R.id.rel_roadside_services;
      LinearLayout relRoadsideServices = rootView.findViewById(id);
      if (relRoadsideServices == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_roadside_location;
      TextView tvRoadsideLocation = rootView.findViewById(id);
      if (tvRoadsideLocation == null) {
        break missingId;
      }

      id = R.id.tv_roadside_location_error;
      TextView tvRoadsideLocationError = rootView.findViewById(id);
      if (tvRoadsideLocationError == null) {
        break missingId;
      }

      id = R.id.tv_roadside_number;
      TextView tvRoadsideNumber = rootView.findViewById(id);
      if (tvRoadsideNumber == null) {
        break missingId;
      }

      id = R.id.tv_roadside_policy_number;
      TextView tvRoadsidePolicyNumber = rootView.findViewById(id);
      if (tvRoadsidePolicyNumber == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have found their views.
      return new FragmentRoadsideAssistanceBinding((LinearLayout) rootView, ivAutoglassPhone,
          pbRoadsideLocation, policyContainer, relRoadsideNoCoverage, relRoadsideServices, textView58,
          toolbar, tvRoadsideLocation, tvRoadsideLocationError, tvRoadsideNumber,
          tvRoadsidePolicyNumber);
    }
    // getResourceName maps the id left by the failed lookup to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
