package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/** The type Summary additional coverages binding. */
public final class SummaryAdditionalCoveragesBinding implements ViewBinding {
  /**
   * The same LinearLayout is stored here and in driverContainer.
   */
  @NonNull private final LinearLayout rootView;

  /** The Driver container. */
  @NonNull public final LinearLayout driverContainer;

  private SummaryAdditionalCoveragesBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout driverContainer) {
    this.rootView = rootView;
    this.driverContainer = driverContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary additional coverages binding.
   *
   * @param inflater the inflater
   * @return the summary additional coverages binding
   */
  @NonNull
  public static SummaryAdditionalCoveragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary additional coverages binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary additional coverages binding
   */
  @NonNull
  public static SummaryAdditionalCoveragesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.summary_additional_coverages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary additional coverages binding.
   *
   * @param rootView the root view
   * @return the summary additional coverages binding
   */
  @NonNull
  public static SummaryAdditionalCoveragesBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the root itself. A root of another class throws ClassCastException.
    return new SummaryAdditionalCoveragesBinding(
        (LinearLayout) rootView, (LinearLayout) rootView);
  }
}
