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

/** The type Summary location binding. */
public final class SummaryLocationBinding implements ViewBinding {
  /**
   * locationContainer is the root LinearLayout itself. Only the spinner is a looked-up child.
   */
  @NonNull private final LinearLayout rootView;

  /** The Location container. */
  @NonNull public final LinearLayout locationContainer;

  /** The Sp location. */
  @NonNull public final Spinner spLocation;

  private SummaryLocationBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout locationContainer,
      @NonNull Spinner spLocation) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
    this.spLocation = spLocation;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary location binding.
   *
   * @param inflater the inflater
   * @return the summary location binding
   */
  @NonNull
  public static SummaryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary location binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary location binding
   */
  @NonNull
  public static SummaryLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the view only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.summary_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary location binding.
   *
   * @param rootView the root view
   * @return the summary location binding
   */
  @NonNull
  public static SummaryLocationBinding bind(@NonNull View rootView) {
    // This cast comes before the lookup, so a root of another class throws ClassCastException
    // before any id check.
    LinearLayout locationContainer = (LinearLayout) rootView;
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.sp_location;
      // A non-Spinner view with this id throws ClassCastException on assignment.
      Spinner spLocation = rootView.findViewById(id);
      if (spLocation == null) {
        break missingId;
      }

      // rootView and locationContainer are passed the same instance.
      return new SummaryLocationBinding((LinearLayout) rootView, locationContainer,
          spLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
