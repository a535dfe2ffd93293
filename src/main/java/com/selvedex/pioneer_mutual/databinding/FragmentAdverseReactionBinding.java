/*
 * Binds the fragment_adverse_reaction layout: two rey Buttons, an androidx Toolbar and a WebView
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * four children in order and builds an instance only when all are present. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class FragmentAdverseReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSendNoticeToEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvAdverseActionLanguage;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentAdverseReactionBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnSendNoticeToEmail, @NonNull Toolbar toolbar,
      @NonNull WebView wvAdverseActionLanguage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendNoticeToEmail = btnSendNoticeToEmail;
    this.toolbar = toolbar;
    this.wvAdverseActionLanguage = wvAdverseActionLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdverseReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdverseReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the view is added to parent
    // with addView and only then bound.
    View root = inflater.inflate(R.layout.fragment_adverse_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdverseReactionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the four null checks leave with a single break. id then
    // identifies the failing lookup for the message below.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_notice_to_email;
      Button btnSendNoticeToEmail = rootView.findViewById(id);
      if (btnSendNoticeToEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_adverse_action_language;
      // The view under wv_adverse_action_language must be a WebView or a subclass, or the
      // assignment cast throws ClassCastException.
      WebView wvAdverseActionLanguage = rootView.findViewById(id);
      if (wvAdverseActionLanguage == null) {
        break missingId;
      }

      return new FragmentAdverseReactionBinding((LinearLayout) rootView, btnClose,
          btnSendNoticeToEmail, toolbar, wvAdverseActionLanguage);
    }
    // Example: with btn_close present but btn_send_notice_to_email absent, the toolbar and WebView
    // are never looked up, and the message names btn_send_notice_to_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
