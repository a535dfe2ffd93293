package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

/** The type Register view search binding. */
public final class RegisterViewSearchBinding implements ViewBinding {
  /**
   * Binding for the register_view_search layout. Once bind returns, the button and both fields are
   * non-null and sit under the LinearLayout root.
   */
  @NonNull private final LinearLayout rootView;

  /** The Btn register search. */
  @NonNull public final Button btnRegisterSearch;

  /** The Et register search policy. */
  @NonNull public final EditText etRegisterSearchPolicy;

  /** The Et register search zip. */
  @NonNull public final EditText etRegisterSearchZip;

  private RegisterViewSearchBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button btnRegisterSearch,
      @NonNull EditText etRegisterSearchPolicy,
      @NonNull EditText etRegisterSearchZip) {
    this.rootView = rootView;
    this.btnRegisterSearch = btnRegisterSearch;
    this.etRegisterSearchPolicy = etRegisterSearchPolicy;
    this.etRegisterSearchZip = etRegisterSearchZip;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate register view search binding.
   *
   * @param inflater the inflater
   * @return the register view search binding
   */
  public static RegisterViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate register view search binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent boolean to attach to parent
   * @return the register view search binding
   */
  @NonNull
  public static RegisterViewSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params and
    // the view is attached by addView below. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.register_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind register view search binding.
   *
   * @param rootView the root view
   * @return the register view search binding
   */
  @NonNull
  public static RegisterViewSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.btn_register_search;
      // The assignment casts to this Button type. A view with this id but another class throws
      // ClassCastException rather than taking the missing-view path.
      Button btnRegisterSearch = rootView.findViewById(id);
      if (btnRegisterSearch == null) {
        break missingId;
      }

      id = R.id.et_register_search_policy;
      EditText etRegisterSearchPolicy = rootView.findViewById(id);
      if (etRegisterSearchPolicy == null) {
        break missingId;
      }

      id = R.id.et_register_search_zip;
      EditText etRegisterSearchZip = rootView.findViewById(id);
      if (etRegisterSearchZip == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here.
      return new RegisterViewSearchBinding(
          (LinearLayout) rootView, btnRegisterSearch, etRegisterSearchPolicy, etRegisterSearchZip);
    }
    // Only the first missing id, in lookup order, is reported. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
