/*
 * Binds the views of R.layout.fragment_login, where a RecyclerView is the only required child.
 * inflate builds the layout, and bind looks up rv_login and throws, naming the id, if it is
 * absent.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Holds the views of R.layout.fragment_login: a LinearLayout root around the rv_login list.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogin;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLogin) {
    this.rootView = rootView;
    this.rvLogin = rvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root from being added twice; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure always names rv_login.
      id = R.id.rv_login;
      RecyclerView rvLogin = (RecyclerView) rootView.findViewById(id);
      if (rvLogin == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's root is some other type.
      return new FragmentLoginBinding((LinearLayout) rootView, rvLogin);
    }
    // The resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
