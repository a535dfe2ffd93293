/*
 * Binds R.layout.fragment_make_changes, whose root is itself the WebView, so there are no child
 * lookups. bind only checks for null and casts, and it fails with a ClassCastException rather than
 * a missing-id error if the root is not a WebView.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Holds the views of R.layout.fragment_make_changes, whose root is the WebView itself.
 */
public final class FragmentMakeChangesBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private FragmentMakeChangesBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_make_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeChangesBinding bind(@NonNull View rootView) {
    // Without child lookups, the explicit null check is the only way this method fails with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so it is both the root and the webview field.
    WebView webview = (WebView) rootView;

    // The same instance is passed for both arguments, so getRoot() and webview return one object.
    return new FragmentMakeChangesBinding(webview, webview);
  }
}
