/*
 * Holds typed references for view_policy_header: a FrameLayout root, two ImageViews and four
 * TextViews. bind checks the six children by ID in declaration order, then builds the holder or
 * throws a NullPointerException naming the first ID not found. The root is used twice, as getRoot
 * and as policyContainer. Both inflate overloads funnel into bind, so an inflated layout that
 * lacks a child fails at once instead of on first use.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ViewPolicyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPolicyBackground;

  @NonNull
  public final ImageView ivPolicyIcon;

  /**
   * This is the same object as the root FrameLayout; bind assigns it from rootView with no lookup.
   */
  @NonNull
  public final FrameLayout policyContainer;

  @NonNull
  public final TextView tvPolicyOvrName;

  @NonNull
  public final TextView tvPolicyOvrNumberActive;

  @NonNull
  public final TextView tvPolicyOvrOwnerName;

  @NonNull
  public final TextView tvPolicyOvrTerm;

  private ViewPolicyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPolicyBackground, @NonNull ImageView ivPolicyIcon,
      @NonNull FrameLayout policyContainer, @NonNull TextView tvPolicyOvrName,
      @NonNull TextView tvPolicyOvrNumberActive, @NonNull TextView tvPolicyOvrOwnerName,
      @NonNull TextView tvPolicyOvrTerm) {
    this.rootView = rootView;
    this.ivPolicyBackground = ivPolicyBackground;
    this.ivPolicyIcon = ivPolicyIcon;
    this.policyContainer = policyContainer;
    this.tvPolicyOvrName = tvPolicyOvrName;
    this.tvPolicyOvrNumberActive = tvPolicyOvrNumberActive;
    this.tvPolicyOvrOwnerName = tvPolicyOvrOwnerName;
    this.tvPolicyOvrTerm = tvPolicyOvrTerm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout is inflated detached and its root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result as the layout root; the optional addView afterward
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_policy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolicyHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried; e.g. if both
    // images exist but tv_policy_ovr_name is missing, the message names tv_policy_ovr_name and the
    // later IDs are never checked.
    missingId: {
      id = R.id.iv_policy_background;
      ImageView ivPolicyBackground = rootView.findViewById(id);
      if (ivPolicyBackground == null) {
        break missingId;
      }

      id = R.id.iv_policy_icon;
      ImageView ivPolicyIcon = rootView.findViewById(id);
      if (ivPolicyIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here; the cast sits between the image and text lookups
      // and throws ClassCastException if the root is not a FrameLayout, before the text views are
      // checked.
      FrameLayout policyContainer = (FrameLayout) rootView;

      id = R.id.tv_policy_ovr_name;
      TextView tvPolicyOvrName = rootView.findViewById(id);
      if (tvPolicyOvrName == null) {
        break missingId;
      }

      id = R.id.tv_policy_ovr_number_active;
      TextView tvPolicyOvrNumberActive = rootView.findViewById(id);
      if (tvPolicyOvrNumberActive == null) {
        break missingId;
      }

      id = R.id.tv_policy_ovr_owner_name;
      TextView tvPolicyOvrOwnerName = rootView.findViewById(id);
      if (tvPolicyOvrOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_policy_ovr_term;
      TextView tvPolicyOvrTerm = rootView.findViewById(id);
      if (tvPolicyOvrTerm == null) {
        break missingId;
      }

      return new ViewPolicyHeaderBinding((FrameLayout) rootView, ivPolicyBackground, ivPolicyIcon,
          policyContainer, tvPolicyOvrName, tvPolicyOvrNumberActive, tvPolicyOvrOwnerName,
          tvPolicyOvrTerm);
    }
    // This line is reached only through a break, so id is always one of the six IDs assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
