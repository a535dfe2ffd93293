package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/** The type Summary insured units binding. */
public final class SummaryInsuredUnitsBinding implements ViewBinding {
  /**
   * Binding for summary_insured_units. It holds a single required Spinner under a LinearLayout
   * root.
   */
  @NonNull private final LinearLayout rootView;

  /** The Sp insured unit. */
  @NonNull public final Spinner spInsuredUnit;

  private SummaryInsuredUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spInsuredUnit) {
    this.rootView = rootView;
    this.spInsuredUnit = spInsuredUnit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary insured units binding.
   *
   * @param inflater the inflater
   * @return the summary insured units binding
   */
  @NonNull
  public static SummaryInsuredUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary insured units binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary insured units binding
   */
  @NonNull
  public static SummaryInsuredUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_insured_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary insured units binding.
   *
   * @param rootView the root view
   * @return the summary insured units binding
   */
  @NonNull
  public static SummaryInsuredUnitsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.sp_insured_unit;
      // A view with this id that is not a Spinner throws ClassCastException on assignment instead
      // of being reported as missing.
      Spinner spInsuredUnit = rootView.findViewById(id);
      if (spInsuredUnit == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new SummaryInsuredUnitsBinding((LinearLayout) rootView, spInsuredUnit);
    }
    // With one lookup, the reported id can only be sp_insured_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
