/*
 * Binds the fragment_accident layout, whose LinearLayout root holds an androidx Toolbar and one
 * TextView. inflate builds the tree, then bind looks up both children and returns them in a new
 * instance. If either child is absent, bind throws a NullPointerException naming the missing id.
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

public final class FragmentAccidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccident;

  private FragmentAccidentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccident) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAccident = tvAccident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. The parent only shapes the
    // layout params, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccidentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found.
    // Example: toolbar found but tv_accident absent reports tv_accident.
    missingId: {
      id = R.id.toolbar;
      // The view under this id must be an androidx.appcompat Toolbar or a subclass, or the
      // assignment cast fails.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accident;
      TextView tvAccident = rootView.findViewById(id);
      if (tvAccident == null) {
        break missingId;
      }

      return new FragmentAccidentBinding((LinearLayout) rootView, toolbar, tvAccident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
