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

/** The type Summary driver item binding. */
public final class SummaryDriverItemBinding implements ViewBinding {
  /**
   * Binding for one summary_driver_item row. The date, license and name TextViews are all
   * required.
   */
  @NonNull private final LinearLayout rootView;

  /** The Tv driver date. */
  @NonNull public final TextView tvDriverDate;

  /** The Tv driver license. */
  @NonNull public final TextView tvDriverLicense;

  /** The Tv driver name. */
  @NonNull public final TextView tvDriverName;

  private SummaryDriverItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvDriverDate,
      @NonNull TextView tvDriverLicense,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.tvDriverDate = tvDriverDate;
    this.tvDriverLicense = tvDriverLicense;
    this.tvDriverName = tvDriverName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary driver item binding.
   *
   * @param inflater the inflater
   * @return the summary driver item binding
   */
  @NonNull
  public static SummaryDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary driver item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary driver item binding
   */
  @NonNull
  public static SummaryDriverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching. addView then
    // attaches only on request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.summary_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary driver item binding.
   *
   * @param rootView the root view
   * @return the summary driver item binding
   */
  @NonNull
  public static SummaryDriverItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId:
    {
      // Lookups run date, license, name. The first absent one is the id that gets reported.
      id = R.id.tv_driver_date;
      TextView tvDriverDate = rootView.findViewById(id);
      if (tvDriverDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_license;
      TextView tvDriverLicense = rootView.findViewById(id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException.
      return new SummaryDriverItemBinding((LinearLayout) rootView, tvDriverDate, tvDriverLicense,
          tvDriverName);
    }
    // This resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
