package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/** The type Summary driver binding. */
public final class SummaryDriverBinding implements ViewBinding {
  /**
   * The root and driverContainer are one and the same LinearLayout instance.
   */
  @NonNull private final LinearLayout rootView;

  /** The Driver container. */
  @NonNull public final LinearLayout driverContainer;

  private SummaryDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driverContainer) {
    this.rootView = rootView;
    this.driverContainer = driverContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate summary driver binding.
   *
   * @param inflater the inflater
   * @return the summary driver binding
   */
  @NonNull
  public static SummaryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate summary driver binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the summary driver binding
   */
  @NonNull
  public static SummaryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true. In that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.summary_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind summary driver binding.
   *
   * @param rootView the root view
   * @return the summary driver binding
   */
  @NonNull
  public static SummaryDriverBinding bind(@NonNull View rootView) {
    // No view is looked up here, so this check is what guards the cast against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // driverContainer is the root itself, not a child. A root of another class throws
    // ClassCastException.
    return new SummaryDriverBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
