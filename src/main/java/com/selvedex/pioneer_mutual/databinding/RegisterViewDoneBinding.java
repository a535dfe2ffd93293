/*
 * Holds typed references to the views of the register_view_done layout, whose root must be a
 * LinearLayout: a button and two text views. inflate loads the layout and passes its root to bind.
 * bind checks the three ids alphabetically and returns a complete instance or throws, naming the
 * first missing id.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class RegisterViewDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a com.rey.material Button, so the layout's btn_register_done view must be that class
   * for bind's typed assignment to succeed.
   */
  @NonNull
  public final Button btnRegisterDone;

  @NonNull
  public final TextView tvRegisterDoneEmail;

  @NonNull
  public final TextView tvValidate;

  private RegisterViewDoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegisterDone,
      @NonNull TextView tvRegisterDoneEmail, @NonNull TextView tvValidate) {
    this.rootView = rootView;
    this.btnRegisterDone = btnRegisterDone;
    this.tvRegisterDoneEmail = tvRegisterDoneEmail;
    this.tvValidate = tvValidate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterViewDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterViewDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, since it would then return the parent instead of the
    // root that bind needs.
    View root = inflater.inflate(R.layout.register_view_done, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterViewDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_register_done;
      Button btnRegisterDone = rootView.findViewById(R.id.btn_register_done);
      if (btnRegisterDone == null) {
        break missingId;
      }

      id = R.id.tv_register_done_email;
      TextView tvRegisterDoneEmail = rootView.findViewById(R.id.tv_register_done_email);
      if (tvRegisterDoneEmail == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = rootView.findViewById(R.id.tv_validate);
      if (tvValidate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // after all three lookups have passed.
      return new RegisterViewDoneBinding((LinearLayout) rootView, btnRegisterDone,
          tvRegisterDoneEmail, tvValidate);
    }
    // id names the first null lookup. For example, the message ends in :id/tv_validate when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
