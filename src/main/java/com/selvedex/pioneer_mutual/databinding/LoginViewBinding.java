/*
 * Binds the login_view layout, a LinearLayout root holding the controls of a login form, to public
 * final fields. These are a login button, a remember checkbox, two text inputs with their
 * TextInputLayout wrappers, and two further buttons. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and pass it to bind. bind looks up all eight ids
 * in a fixed order. It either builds the binding through the private constructor or throws, naming
 * the first id it could not find.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This Button, and the CheckBox below, are the com.rey.material widget classes rather than the
   * android.widget ones. The views with these ids must therefore be of those classes, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox chkLoginRemember;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final EditText etUsernameInput;

  /**
   * tlPasswordInput and tlUsernameInput are Material Components TextInputLayout views, bound
   * separately from the EditText fields above.
   */
  @NonNull
  public final TextInputLayout tlPasswordInput;

  @NonNull
  public final TextInputLayout tlUsernameInput;

  /**
   * tvForgotPassword and tvLoginCreateAccount are bound as the same Button class as btnLogin. The
   * layout views with these ids must be that class.
   */
  @NonNull
  public final Button tvForgotPassword;

  @NonNull
  public final Button tvLoginCreateAccount;

  private LoginViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox chkLoginRemember, @NonNull EditText etPasswordInput,
      @NonNull EditText etUsernameInput, @NonNull TextInputLayout tlPasswordInput,
      @NonNull TextInputLayout tlUsernameInput, @NonNull Button tvForgotPassword,
      @NonNull Button tvLoginCreateAccount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkLoginRemember = chkLoginRemember;
    this.etPasswordInput = etPasswordInput;
    this.etUsernameInput = etUsernameInput;
    this.tlPasswordInput = tlPasswordInput;
    this.tlUsernameInput = tlUsernameInput;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginCreateAccount = tvLoginCreateAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. false keeps the returned view as the
    // LinearLayout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is left at the one that failed. For example, if
    // tl_password_input is missing, btn_login through et_username_input are found first, and the
    // exception names tl_password_input even if later ids are also missing.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chk_login_remember;
      CheckBox chkLoginRemember = rootView.findViewById(id);
      if (chkLoginRemember == null) {
        break missingId;
      }

      id = R.id.et_password_input;
      EditText etPasswordInput = rootView.findViewById(id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_username_input;
      EditText etUsernameInput = rootView.findViewById(id);
      if (etUsernameInput == null) {
        break missingId;
      }

      id = R.id.tl_password_input;
      TextInputLayout tlPasswordInput = rootView.findViewById(id);
      if (tlPasswordInput == null) {
        break missingId;
      }

      id = R.id.tl_username_input;
      TextInputLayout tlUsernameInput = rootView.findViewById(id);
      if (tlUsernameInput == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      Button tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_create_account;
      Button tvLoginCreateAccount = rootView.findViewById(id);
      if (tvLoginCreateAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all eight
      // lookups have succeeded.
      return new LoginViewBinding((LinearLayout) rootView, btnLogin, chkLoginRemember,
          etPasswordInput, etUsernameInput, tlPasswordInput, tlUsernameInput, tvForgotPassword,
          tvLoginCreateAccount);
    }
    // getResourceName converts the failing numeric id to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
