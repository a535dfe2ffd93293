/*
 * Holds typed references to the views of the view_combined_header layout: a FrameLayout root and
 * three TextViews. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order. It then either builds the holder or throws, naming the first ID it did not find. The root
 * itself also serves as combinedContainer.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ViewCombinedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root view, not a child; bind assigns it from rootView with no
   * lookup.
   */
  @NonNull
  public final FrameLayout combinedContainer;

  @NonNull
  public final TextView tvPolicyAccount;

  @NonNull
  public final TextView tvPolicyCombinedTitle;

  @NonNull
  public final TextView tvPolicyNumbers;

  private ViewCombinedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout combinedContainer, @NonNull TextView tvPolicyAccount,
      @NonNull TextView tvPolicyCombinedTitle, @NonNull TextView tvPolicyNumbers) {
    this.rootView = rootView;
    this.combinedContainer = combinedContainer;
    this.tvPolicyAccount = tvPolicyAccount;
    this.tvPolicyCombinedTitle = tvPolicyCombinedTitle;
    this.tvPolicyNumbers = tvPolicyNumbers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCombinedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCombinedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterward keeps the inflated layout, not the
    // parent, as the returned root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_combined_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCombinedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out of this block to the shared throw, with id still holding the ID
    // that failed; e.g. if tv_policy_account is found but tv_policy_combined_title is not, the
    // message is built from R.id.tv_policy_combined_title.
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a FrameLayout, before any
      // child is looked up.
      FrameLayout combinedContainer = (FrameLayout) rootView;

      id = R.id.tv_policy_account;
      TextView tvPolicyAccount = rootView.findViewById(id);
      if (tvPolicyAccount == null) {
        break missingId;
      }

      id = R.id.tv_policy_combined_title;
      TextView tvPolicyCombinedTitle = rootView.findViewById(id);
      if (tvPolicyCombinedTitle == null) {
        break missingId;
      }

      id = R.id.tv_policy_numbers;
      TextView tvPolicyNumbers = rootView.findViewById(id);
      if (tvPolicyNumbers == null) {
        break missingId;
      }

      return new ViewCombinedHeaderBinding((FrameLayout) rootView, combinedContainer,
          tvPolicyAccount, tvPolicyCombinedTitle, tvPolicyNumbers);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
