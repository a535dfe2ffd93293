/*
 * Holds typed references to the views of the register_view_account layout, whose root must be a
 * ScrollView. The class keeps a submit button, four EditText fields and a Spinner. inflate loads
 * the layout and passes its root to bind, and bind can also wrap an existing view. bind checks the
 * six ids in alphabetical order. It either returns an instance with all of them set or throws,
 * naming the first one missing.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class RegisterViewAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the com.rey.material Button, not the platform one. The view at
   * btn_register_account_submit must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnRegisterAccountSubmit;

  @NonNull
  public final EditText etRegisterConfirmPassword;

  @NonNull
  public final EditText etRegisterEmail;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterSecurityQuestion;

  /**
   * This is the only Spinner here. It is found at sp_security_question, last in the lookup order,
   * so it is checked after all four EditText fields.
   */
  @NonNull
  public final Spinner spSecurityQuestion;

  private RegisterViewAccountBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRegisterAccountSubmit, @NonNull EditText etRegisterConfirmPassword,
      @NonNull EditText etRegisterEmail, @NonNull EditText etRegisterPassword,
      @NonNull EditText etRegisterSecurityQuestion, @NonNull Spinner spSecurityQuestion) {
    this.rootView = rootView;
    this.btnRegisterAccountSubmit = btnRegisterAccountSubmit;
    this.etRegisterConfirmPassword = etRegisterConfirmPassword;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterSecurityQuestion = etRegisterSecurityQuestion;
    this.spSecurityQuestion = spSecurityQuestion;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because it would then return the parent rather than the root
    // that bind expects.
    View root = inflater.inflate(R.layout.register_view_account, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterViewAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_register_account_submit;
      Button btnRegisterAccountSubmit = rootView.findViewById(R.id.btn_register_account_submit);
      if (btnRegisterAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_register_confirm_password;
      EditText etRegisterConfirmPassword = rootView.findViewById(R.id.et_register_confirm_password);
      if (etRegisterConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_register_email;
      EditText etRegisterEmail = rootView.findViewById(R.id.et_register_email);
      if (etRegisterEmail == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = rootView.findViewById(R.id.et_register_password);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_security_question;
      // EditText ids are checked alphabetically. When several are absent, the report names the
      // earliest, so et_register_confirm_password is named before this one.
      EditText etRegisterSecurityQuestion = rootView.findViewById(R.id.et_register_security_question);
      if (etRegisterSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.sp_security_question;
      Spinner spSecurityQuestion = rootView.findViewById(R.id.sp_security_question);
      if (spSecurityQuestion == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, and it runs only after all six lookups succeed.
      return new RegisterViewAccountBinding((ScrollView) rootView, btnRegisterAccountSubmit,
          etRegisterConfirmPassword, etRegisterEmail, etRegisterPassword, etRegisterSecurityQuestion,
          spSecurityQuestion);
    }
    // Reached only by a break. getResourceName expands id, so a missing email field gives a
    // message ending in :id/et_register_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
