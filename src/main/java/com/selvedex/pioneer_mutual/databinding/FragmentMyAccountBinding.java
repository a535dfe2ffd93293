/*
 * Gives callers the account screen's views as typed final fields instead of repeated findViewById
 * calls. Each inflate overload builds the view tree and ends in bind. bind checks the four
 * required views in a fixed order and fails on the first one absent. A holder is only created once
 * every view is found, so its fields are never null.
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

import com.rey.material.widget.Switch;
import com.selvedex.pioneer_mutual.R;

/**
 * Holds the views of R.layout.fragment_my_account: the toolbar, the login text and two switches.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swAutoCert;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountLogin;

  private FragmentMyAccountBinding(@NonNull LinearLayout rootView, @NonNull Switch swAutoCert,
      @NonNull Switch swNotification, @NonNull Toolbar toolbar, @NonNull TextView tvAccountLogin) {
    this.rootView = rootView;
    this.swAutoCert = swAutoCert;
    this.swNotification = swNotification;
    this.toolbar = toolbar;
    this.tvAccountLogin = tvAccountLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException; inflate itself never attaches, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the throw below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.sw_auto_cert;
      // These are com.rey.material Switch widgets, not the framework Switch; a layout that used
      // another Switch class would fail this cast with ClassCastException.
      Switch swAutoCert = (Switch) rootView.findViewById(id);
      if (swAutoCert == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      Switch swNotification = (Switch) rootView.findViewById(id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in the order sw_auto_cert, sw_notification, toolbar, tv_account_login, so with
      // two views missing only the earlier one is reported.
      id = R.id.tv_account_login;
      TextView tvAccountLogin = (TextView) rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentMyAccountBinding((LinearLayout) rootView, swAutoCert, swNotification,
          toolbar, tvAccountLogin);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
