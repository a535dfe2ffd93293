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

/** The type Summary coverages binding. */
public final class SummaryCoveragesBinding implements ViewBinding {
  /**
   * Binding for summary_coverages. All six TextViews are non-null once bind returns, and bind
   * throws if any is absent.
   */
  @NonNull private final LinearLayout rootView;

  /** The Tv dwelling. */
  @NonNull public final TextView tvDwelling;

  /** The Tv loss deductible. */
  @NonNull public final TextView tvLossDeductible;

  /** The Tv medical pay others. */
  @NonNull public final TextView tvMedicalPayOthers;

  /** The Tv other structures. */
  @NonNull public final TextView tvOtherStructures;

  /** The Tv personal liability. */
  @NonNull public final TextView tvPersonalLiability;

  /** The Tv personal property. */
  @NonNull public final TextView tvPersonalProperty;

  private SummaryCoveragesBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvDwelling,
      @NonNull TextView tvLossDeductible,
      @NonNull TextView tvMedicalPayOthers,
      @NonNull TextView tvOtherStructures,
      @NonNull TextView tvPersonalLiability,
      @NonNull TextView tvPersonalProperty) {
    this.rootView = rootView;
    this.tvDwelling = tvDwelling;
    this.tvLossDeductible = tvLossDeductible;
    this.tvMedicalPayOthers = tvMedicalPayOthers;
    this.tvOtherStructures = tvOtherStructures;
    this.tvPersonalLiability = tvPersonalLiability;
    this.tvPersonalProperty = tvPersonalProperty;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary coverages binding.
   *
   * @param inflater the inflater
   * @return the summary coverages binding
   */
  @NonNull
  public static SummaryCoveragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary coverages binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary coverages binding
   */
  @NonNull
  public static SummaryCoveragesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by addView only when attachToParent is true.
    // A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.summary_coverages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary coverages binding.
   *
   * @param rootView the root view
   * @return the summary coverages binding
   */
  @NonNull
  public static SummaryCoveragesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If tv_dwelling and tv_personal_property are
    // both absent, only tv_dwelling is named.
    missingId:
    {
      id = R.id.tv_dwelling;
      // findViewById searches the root and its descendants. A match that is not a TextView throws
      // ClassCastException on assignment.
      TextView tvDwelling = rootView.findViewById(id);
      if (tvDwelling == null) {
        break missingId;
      }

      id = R.id.tv_loss_deductible;
      TextView tvLossDeductible = rootView.findViewById(id);
      if (tvLossDeductible == null) {
        break missingId;
      }

      id = R.id.tv_medical_pay_others;
      TextView tvMedicalPayOthers = rootView.findViewById(id);
      if (tvMedicalPayOthers == null) {
        break missingId;
      }

      id = R.id.tv_other_structures;
      TextView tvOtherStructures = rootView.findViewById(id);
      if (tvOtherStructures == null) {
        break missingId;
      }

      id = R.id.tv_personal_liability;
      TextView tvPersonalLiability = rootView.findViewById(id);
      if (tvPersonalLiability == null) {
        break missingId;
      }

      id = R.id.tv_personal_property;
      TextView tvPersonalProperty = rootView.findViewById(id);
      if (tvPersonalProperty == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SummaryCoveragesBinding(
          (LinearLayout) rootView,
          tvDwelling,
          tvLossDeductible,
          tvMedicalPayOthers,
          tvOtherStructures,
          tvPersonalLiability,
          tvPersonalProperty);
    }
    // The resource name has the form package:id/entry, for example ending in
    // id/tv_loss_deductible. It is wrapped in a NullPointerException so callers see which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
