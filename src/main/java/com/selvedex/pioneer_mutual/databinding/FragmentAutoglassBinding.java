/*
 * Binds the fragment_autoglass layout, whose FrameLayout root holds an ImageView, a ProgressBar, a
 * LinearLayout, an androidx Toolbar and six TextViews. The inflate overloads create the tree and
 * pass it to bind. bind checks the ten ids one after another and builds an instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent id. Callers
 * reach each widget through the public final fields and the whole tree through getRoot, which
 * returns the FrameLayout.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class FragmentAutoglassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAutoglassPhone;

  @NonNull
  public final ProgressBar pbAutoglassLocation;

  @NonNull
  public final LinearLayout policyContainer;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoglassLocation;

  @NonNull
  public final TextView tvAutoglassLocationError;

  @NonNull
  public final TextView tvAutoglassNumber;

  @NonNull
  public final TextView tvAutoglassPolicyNumber;

  /**
   * Private, so every instance comes through bind. The ten view arguments have already passed
   * their null checks.
   */
  private FragmentAutoglassBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAutoglassPhone, @NonNull ProgressBar pbAutoglassLocation,
      @NonNull LinearLayout policyContainer, @NonNull TextView textView28,
      @NonNull TextView textView6, @NonNull Toolbar toolbar,
      @NonNull TextView tvAutoglassLocation, @NonNull TextView tvAutoglassLocationError,
      @NonNull TextView tvAutoglassNumber, @NonNull TextView tvAutoglassPolicyNumber) {
    this.rootView = rootView;
    this.ivAutoglassPhone = ivAutoglassPhone;
    this.pbAutoglassLocation = pbAutoglassLocation;
    this.policyContainer = policyContainer;
    this.textView28 = textView28;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvAutoglassLocation = tvAutoglassLocation;
    this.tvAutoglassLocationError = tvAutoglassLocationError;
    this.tvAutoglassNumber = tvAutoglassNumber;
    this.tvAutoglassPolicyNumber = tvAutoglassPolicyNumber;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use FrameLayout
   * methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoglassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent, no attachment, so the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoglassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, and bind runs on
    // the root either way.
    View root = inflater.inflate(R.layout.fragment_autoglass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoglassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. Each first assigns id, so a break carries the failing id out of
    // the block, and the normal path returns before the error code is reached.
    missingId: {
      id = R.id.iv_autoglass_phone;
      ImageView ivAutoglassPhone = rootView.findViewById(id);
      if (ivAutoglassPhone == null) {
        break missingId;
      }

      id = R.id.pb_autoglass_location;
      // The assignment casts to ProgressBar, so a view of another class under
      // pb_autoglass_location throws ClassCastException instead of reporting a missing id.
      ProgressBar pbAutoglassLocation = rootView.findViewById(id);
      if (pbAutoglassLocation == null) {
        break missingId;
      }

      id = R.id.policy_container;
      LinearLayout policyContainer = rootView.findViewById(id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_autoglass_location;
      TextView tvAutoglassLocation = rootView.findViewById(id);
      if (tvAutoglassLocation == null) {
        break missingId;
      }

      id = R.id.tv_autoglass_location_error;
      TextView tvAutoglassLocationError = rootView.findViewById(id);
      if (tvAutoglassLocationError == null) {
        break missingId;
      }

      id = R.id.tv_autoglass_number;
      TextView tvAutoglassNumber = rootView.findViewById(id);
      if (tvAutoglassNumber == null) {
        break missingId;
      }

      id = R.id.tv_autoglass_policy_number;
      TextView tvAutoglassPolicyNumber = rootView.findViewById(id);
      if (tvAutoglassPolicyNumber == null) {
        break missingId;
      }

      // The ten views go to the constructor in declaration order. A root that is not a FrameLayout
      // fails the cast here with ClassCastException.
      return new FragmentAutoglassBinding((FrameLayout) rootView, ivAutoglassPhone,
          pbAutoglassLocation, policyContainer, textView28, textView6, toolbar, tvAutoglassLocation,
          tvAutoglassLocationError, tvAutoglassNumber, tvAutoglassPolicyNumber);
    }
    // Example: if textView28 is absent, the phone image, progress bar and policy container are
    // found first, and the message ends with the full resource name of textView28.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
