/*
 * Inflates the registration layout and binds its root LinearLayout to four views found inside it:
 * a FrameLayout container, a RelativeLayout, a toolbar and a text view. inflate builds the tree
 * and passes it to bind, and bind can also be called directly on an existing tree. bind checks the
 * four ids in order, and the first one that is absent ends the method with a NullPointerException
 * naming it, so every field of a returned object is non-null.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * The constructor is private, so objects come only from bind, directly or through inflate.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout registerContainer;

  @NonNull
  public final RelativeLayout rlRegistrationSteps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRegistrationStep;

  /**
   * Receives only views bind has already checked for null.
   */
  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout registerContainer, @NonNull RelativeLayout rlRegistrationSteps,
      @NonNull Toolbar toolbar, @NonNull TextView tvRegistrationStep) {
    this.rootView = rootView;
    this.registerContainer = registerContainer;
    this.rlRegistrationSteps = rlRegistrationSteps;
    this.toolbar = toolbar;
    this.tvRegistrationStep = tvRegistrationStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced in order to
   * attach.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs, while
    // still using parent for layout params.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are absent, only the first in lookup order is reported; with register_container
   * and toolbar both missing, the message names register_container.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.register_container;
      FrameLayout registerContainer = rootView.findViewById(id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.rl_registration_steps;
      RelativeLayout rlRegistrationSteps = rootView.findViewById(id);
      if (rlRegistrationSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_registration_step;
      TextView tvRegistrationStep = rootView.findViewById(id);
      if (tvRegistrationStep == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is another view type, even
      // though every lookup has already succeeded.
      return new FragmentRegistrationBinding((LinearLayout) rootView, registerContainer,
          rlRegistrationSteps, toolbar, tvRegistrationStep);
    }
    // id holds the lookup that failed, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
