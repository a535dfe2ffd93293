/*
 * Inflates the settings layout and binds its root LinearLayout to a toolbar and six text views,
 * one for each settings entry. A caller gets a binding from inflate, which creates the tree and
 * passes it on, or from bind on a tree it already holds. bind resolves the seven ids in a fixed
 * order, and the first one not found ends the call with a NullPointerException naming it, so the
 * final fields are always all set.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Objects are created only by bind, directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccident;

  @NonNull
  public final TextView tvAutoGlass;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRoadside;

  /**
   * Each argument has already passed bind's null check.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccident, @NonNull TextView tvAutoGlass, @NonNull TextView tvLogout,
      @NonNull TextView tvMyAccount, @NonNull TextView tvPrivacy, @NonNull TextView tvRoadside) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAccident = tvAccident;
    this.tvAutoGlass = tvAutoGlass;
    this.tvLogout = tvLogout;
    this.tvMyAccount = tvMyAccount;
    this.tvPrivacy = tvPrivacy;
    this.tvRoadside = tvRoadside;
  }

  /**
   * Returns the same root that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable only when attachToParent is false, since attaching dereferences it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * The error names the earliest absent id: with tv_logout and tv_privacy both missing, the
   * message names tv_logout because it is looked up first.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accident;
      TextView tvAccident = rootView.findViewById(id);
      if (tvAccident == null) {
        break missingId;
      }

      id = R.id.tv_auto_glass;
      TextView tvAutoGlass = rootView.findViewById(id);
      if (tvAutoGlass == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_roadside;
      TextView tvRoadside = rootView.findViewById(id);
      if (tvRoadside == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, toolbar, tvAccident, tvAutoGlass,
          tvLogout, tvMyAccount, tvPrivacy, tvRoadside);
    }
    // getResourceName turns the failed id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
