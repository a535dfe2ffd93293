/*
 * Inflates the roadside-conditions layout and binds its root LinearLayout to a toolbar and one
 * text view. inflate builds the tree and hands it to bind, which looks up both ids in order and
 * throws a NullPointerException naming the first one it does not find.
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

public final class FragmentRoadsideConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRoadside;

  /**
   * Reached only from bind, after both views were found.
   */
  private FragmentRoadsideConditionsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvRoadside) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRoadside = tvRoadside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is told not to attach, so it
   * returns the inflated root, and the root is added to parent afterwards.
   */
  @NonNull
  public static FragmentRoadsideConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roadside_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, the message names toolbar, because it is looked up first; the root
   * must also be a LinearLayout for the later cast.
   */
  @NonNull
  public static FragmentRoadsideConditionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_roadside;
      TextView tvRoadside = rootView.findViewById(id);
      if (tvRoadside == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentRoadsideConditionsBinding((LinearLayout) rootView, toolbar, tvRoadside);
    }
    // getResourceName turns the failed id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
