package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/** The type Summary liability binding. */
public final class SummaryLiabilityBinding implements ViewBinding {
  /**
   * driverContainer is the root LinearLayout itself. The six TextViews are its required
   * descendants.
   */
  @NonNull private final LinearLayout rootView;

  /** The Driver container. */
  @NonNull public final LinearLayout driverContainer;

  /** The Tv bodily injury. */
  @NonNull public final TextView tvBodilyInjury;

  /** The Tv personal injury. */
  @NonNull public final TextView tvPersonalInjury;

  /** The Tv property damage. */
  @NonNull public final TextView tvPropertyDamage;

  /** The Tv property protection. */
  @NonNull public final TextView tvPropertyProtection;

  /** The Tv underinsured. */
  @NonNull public final TextView tvUnderinsured;

  /** The Tv uninsured. */
  @NonNull public final TextView tvUninsured;

  private SummaryLiabilityBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout driverContainer,
      @NonNull TextView tvBodilyInjury,
      @NonNull TextView tvPersonalInjury,
      @NonNull TextView tvPropertyDamage,
      @NonNull TextView tvPropertyProtection,
      @NonNull TextView tvUnderinsured,
      @NonNull TextView tvUninsured) {
    this.rootView = rootView;
    this.driverContainer = driverContainer;
    this.tvBodilyInjury = tvBodilyInjury;
    this.tvPersonalInjury = tvPersonalInjury;
    this.tvPropertyDamage = tvPropertyDamage;
    this.tvPropertyProtection = tvPropertyProtection;
    this.tvUnderinsured = tvUnderinsured;
    this.tvUninsured = tvUninsured;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary liability binding.
   *
   * @param inflater the inflater
   * @return the summary liability binding
   */
  @NonNull
  public static SummaryLiabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary liability binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary liability binding
   */
  @NonNull
  public static SummaryLiabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added through addView only on request. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.summary_liability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary liability binding.
   *
   * @param rootView the root view
   * @return the summary liability binding
   */
  @NonNull
  public static SummaryLiabilityBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
    // before any missing-view check.
    LinearLayout driverContainer = (LinearLayout) rootView;
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in field order, from bodily injury to uninsured. Only the first absent view
    // is named in the exception.
    missingId:
    {
      id = R.id.tv_bodily_injury;
      // The search covers the root and its descendants. A match of another class throws
      // ClassCastException on assignment.
      TextView tvBodilyInjury = rootView.findViewById(id);
      if (tvBodilyInjury == null) {
        break missingId;
      }

      id = R.id.tv_personal_injury;
      TextView tvPersonalInjury = rootView.findViewById(id);
      if (tvPersonalInjury == null) {
        break missingId;
      }

      id = R.id.tv_property_damage;
      TextView tvPropertyDamage = rootView.findViewById(id);
      if (tvPropertyDamage == null) {
        break missingId;
      }

      id = R.id.tv_property_protection;
      TextView tvPropertyProtection = rootView.findViewById(id);
      if (tvPropertyProtection == null) {
        break missingId;
      }

      id = R.id.tv_underinsured;
      TextView tvUnderinsured = rootView.findViewById(id);
      if (tvUnderinsured == null) {
        break missingId;
      }

      id = R.id.tv_uninsured;
      TextView tvUninsured = rootView.findViewById(id);
      if (tvUninsured == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootView and driverContainer always refer
      // to one view.
      return new SummaryLiabilityBinding(
          (LinearLayout) rootView, driverContainer,
          tvBodilyInjury, tvPersonalInjury, tvPropertyDamage, tvPropertyProtection, tvUnderinsured,
          tvUninsured);
    }
    // The failing id is converted to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
