package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/** The type Summary vehicle binding. */
public final class SummaryVehicleBinding implements ViewBinding {
  /**
   * The root is also exposed as vehicleContainer. The spinner and four TextViews are required
   * descendants.
   */
  @NonNull private final LinearLayout rootView;

  /** The Sp vehicle. */
  @NonNull public final Spinner spVehicle;

  /** The Tv collision. */
  @NonNull public final TextView tvCollision;

  /** The Tv has roadside. */
  @NonNull public final TextView tvHasRoadside;

  /** The Tv mini tort. */
  @NonNull public final TextView tvMiniTort;

  /** The Tv other collision. */
  @NonNull public final TextView tvOtherCollision;

  /** The Vehicle container. */
  @NonNull public final LinearLayout vehicleContainer;

  private SummaryVehicleBinding(
      @NonNull LinearLayout rootView,
      @NonNull Spinner spVehicle,
      @NonNull TextView tvCollision,
      @NonNull TextView tvHasRoadside,
      @NonNull TextView tvMiniTort,
      @NonNull TextView tvOtherCollision,
      @NonNull LinearLayout vehicleContainer) {
    this.rootView = rootView;
    this.spVehicle = spVehicle;
    this.tvCollision = tvCollision;
    this.tvHasRoadside = tvHasRoadside;
    this.tvMiniTort = tvMiniTort;
    this.tvOtherCollision = tvOtherCollision;
    this.vehicleContainer = vehicleContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary vehicle binding.
   *
   * @param inflater the inflater
   * @return the summary vehicle binding
   */
  @NonNull
  public static SummaryVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary vehicle binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary vehicle binding
   */
  @NonNull
  public static SummaryVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens through addView when attachToParent
    // is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.summary_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary vehicle binding.
   *
   * @param rootView the root view
   * @return the summary vehicle binding
   */
  @NonNull
  public static SummaryVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Five views are looked up. vehicleContainer is not looked up and cannot be reported as
    // missing.
    missingId:
    {
      id = R.id.sp_vehicle;
      // A view with this id that is not a Spinner throws ClassCastException rather than being
      // reported missing.
      Spinner spVehicle = rootView.findViewById(id);
      if (spVehicle == null) {
        break missingId;
      }

      id = R.id.tv_collision;
      TextView tvCollision = rootView.findViewById(id);
      if (tvCollision == null) {
        break missingId;
      }

      id = R.id.tv_has_roadside;
      TextView tvHasRoadside = rootView.findViewById(id);
      if (tvHasRoadside == null) {
        break missingId;
      }

      id = R.id.tv_mini_tort;
      TextView tvMiniTort = rootView.findViewById(id);
      if (tvMiniTort == null) {
        break missingId;
      }

      id = R.id.tv_other_collision;
      TextView tvOtherCollision = rootView.findViewById(id);
      if (tvOtherCollision == null) {
        break missingId;
      }

      // The first and last arguments are the same root, so rootView and vehicleContainer are one
      // LinearLayout. Any other root class throws ClassCastException.
      return new SummaryVehicleBinding(
          (LinearLayout) rootView,
          spVehicle,
          tvCollision,
          tvHasRoadside,
          tvMiniTort,
          tvOtherCollision,
          (LinearLayout) rootView);
    }
    // Only the first missing id in lookup order reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
