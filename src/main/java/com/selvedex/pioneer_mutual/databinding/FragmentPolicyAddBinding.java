/*
 * Binds the add-policy form, which has a submit button, two text fields and a toolbar under a
 * LinearLayout root. inflate creates the tree and delegates to bind, and bind resolves all four
 * ids in a fixed order. It either returns a holder with every field set or throws, so no instance
 * ever has a null field. The button comes from the com.rey.material library rather than
 * android.widget, so the view with that id must be of that class for the cast to succeed.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class FragmentPolicyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPolicyAddSubmit;

  @NonNull
  public final EditText etPolicyAddId;

  @NonNull
  public final EditText etPolicyAddZip;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPolicyAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPolicyAddSubmit, @NonNull EditText etPolicyAddId,
      @NonNull EditText etPolicyAddZip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnPolicyAddSubmit = btnPolicyAddSubmit;
    this.etPolicyAddId = etPolicyAddId;
    this.etPolicyAddZip = etPolicyAddZip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding manually keeps one path for both attach choices;
    // when attachToParent is false, the caller is responsible for adding getRoot to a container.
    View root = inflater.inflate(R.layout.fragment_policy_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if btn_policy_add_submit is missing,
      // the three later ids are never searched and the message names the button.
      id = R.id.btn_policy_add_submit;
      Button btnPolicyAddSubmit = (Button) rootView.findViewById(id);
      if (btnPolicyAddSubmit == null) {
        break missingId;
      }

      id = R.id.et_policy_add_id;
      EditText etPolicyAddId = (EditText) rootView.findViewById(id);
      if (etPolicyAddId == null) {
        break missingId;
      }

      id = R.id.et_policy_add_zip;
      EditText etPolicyAddZip = (EditText) rootView.findViewById(id);
      if (etPolicyAddZip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all children are found, so a root that is not a LinearLayout
      // gives ClassCastException rather than the missing-id message.
      return new FragmentPolicyAddBinding((LinearLayout) rootView, btnPolicyAddSubmit,
          etPolicyAddId, etPolicyAddZip, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
