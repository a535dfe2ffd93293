/*
 * Inflates the terms layout and binds its root LinearLayout to two buttons from the
 * com.rey.material widget library and a WebView. inflate builds the tree and passes it to bind,
 * which looks up the three ids in order and throws a NullPointerException naming the first one
 * missing, so every returned binding holds all three views.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the com.rey.material Button imported above, not android.widget.Button, so the view
   * under accept_terms must be that type.
   */
  @NonNull
  public final Button acceptTerms;

  @NonNull
  public final Button declineTerms;

  /**
   * Only found by id here; nothing is loaded into the WebView in this class.
   */
  @NonNull
  public final WebView termsView;

  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull Button acceptTerms,
      @NonNull Button declineTerms, @NonNull WebView termsView) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.declineTerms = declineTerms;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater is told not to attach, so
   * it returns the new root, and the root is then added to parent by hand.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both accept_terms and terms_view are missing, the message names accept_terms, because
   * lookups run in order.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.accept_terms;
      Button acceptTerms = rootView.findViewById(id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.decline_terms;
      Button declineTerms = rootView.findViewById(id);
      if (declineTerms == null) {
        break missingId;
      }

      id = R.id.terms_view;
      WebView termsView = rootView.findViewById(id);
      if (termsView == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentTermsBinding((LinearLayout) rootView, acceptTerms, declineTerms,
          termsView);
    }
    // id holds the failed lookup, and getResourceName makes it readable for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
