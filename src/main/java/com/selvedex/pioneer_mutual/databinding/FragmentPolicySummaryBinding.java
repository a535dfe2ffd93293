/*
 * Binds a layout with a LinearLayout root, a Toolbar and a FrameLayout container. bind finds
 * summary_container and then toolbar. It returns the holder only when both exist; otherwise it
 * throws NullPointerException with the first missing id's resource name. The container is exposed
 * as a FrameLayout field, and the binding never looks at its children.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentPolicySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is resolved; views placed into it later are not reflected in this
   * binding.
   */
  @NonNull
  public final FrameLayout summaryContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPolicySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout summaryContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.summaryContainer = summaryContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicySummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so if both views are absent the message names
      // summary_container, not toolbar.
      id = R.id.summary_container;
      FrameLayout summaryContainer = (FrameLayout) rootView.findViewById(id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPolicySummaryBinding((LinearLayout) rootView, summaryContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
