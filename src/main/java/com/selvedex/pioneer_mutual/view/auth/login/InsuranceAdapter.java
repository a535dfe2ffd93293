/*
 * Builds the whole login screen as one scrolling list: a fixed login form row, a fixed quick-links
 * row, a fixed roadside row, then one row per policy. Positions map to four view types, and each
 * type inflates its own binding-backed holder. On binding, every interactive holder receives the
 * login presenter, so clicks and form input go straight to it. The form row also registers itself
 * with the presenter as the simple login view, so field errors and a remembered username flow back
 * into it. Policies arrive through append or setPolicies, and both redraw the entire list.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.databinding.ItemInsuranceBinding;
import com.selvedex.pioneer_mutual.databinding.ItemQuicklinksBinding;
import com.selvedex.pioneer_mutual.databinding.ItemRoadsideBinding;
import com.selvedex.pioneer_mutual.databinding.LoginViewBinding;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 0;
    private final int TYPE_SUBHEADER = 1;
    private final int TYPE_FIRST_ITEM = 2;
    private final int TYPE_ITEM = 3;
    /**
     * Count of fixed rows before the first policy. getItemCount adds it and onBindViewHolder
     * subtracts it, so it must change together with getItemViewType.
     */
    private final int NUMBER_PLACEHOLDERS = 3;
    
    /**
     * Starts empty and is not final, because setPolicies swaps in the caller's list.
     */
    private List<Policy> policies;
    private final ILoginPresenter loginPresenter;

    public InsuranceAdapter(ILoginPresenter loginPresenter) {

        this.loginPresenter = loginPresenter;

        policies = new ArrayList<Policy>();
    }

    /**
     * Adds to whatever is already shown rather than replacing it, then redraws every row since no
     * changed range is reported.
     */
    public final void append(List<Policy> policies){
        this.policies.addAll(policies);
        notifyDataSetChanged();
    }

    public final void setPolicies(List<Policy> policies){
        // Keeps the passed list itself, so later append calls add to that same list.
        this.policies = policies;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        // Each fixed type gets its own layout and holder; any other type falls through to the
        // policy row.
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_view, parent, false);
            return new LoginHeaderHolder(LoginViewBinding.bind(v));
        }
        else if (viewType == TYPE_SUBHEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quicklinks, parent, false);
            return new SubheaderHolder(ItemQuicklinksBinding.bind(v));
        }
        else if (viewType == TYPE_FIRST_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roadside, parent, false);
            return new PolicyHeaderHolder(ItemRoadsideBinding.bind(v));
        }
        else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance, parent, false);
            return new PolicyViewHolder(ItemInsuranceBinding.bind(v));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The quick-links row has no branch because it holds no data or listeners. The form row is
        // re-registered with the presenter on every bind. Policy rows are offset by the fixed
        // rows: position 3 reads policy index 0, and position 4 reads index 1.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((LoginHeaderHolder) holder).setup(loginPresenter);
        }
        else if (getItemViewType(position) == TYPE_FIRST_ITEM) {
            ((PolicyHeaderHolder) holder).setup(loginPresenter);
        }
        else if (getItemViewType(position) == TYPE_ITEM) {
            ((PolicyViewHolder) holder).setup(policies.get(position-NUMBER_PLACEHOLDERS), loginPresenter);
        }
    }

    @Override
    public int getItemCount() {
        // With two policies this returns 5, three fixed rows plus two policy rows; with none it
        // still shows the three fixed rows.
        return policies.size() + NUMBER_PLACEHOLDERS;
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on position, so the first three positions are always the fixed rows,
        // whatever the data.
        switch (position) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_SUBHEADER;
            case 2:
                return TYPE_FIRST_ITEM;
            default:
                return TYPE_ITEM;
        }
    }

    static class LoginHeaderHolder extends RecyclerView.ViewHolder implements ISimpleLoginView {

        private final LoginViewBinding binding;
        /**
         * Set by setup; every listener wired in the constructor reads it, so setup must run before
         * any click is handled.
         */
        private ILoginPresenter loginPresenter;

        public LoginHeaderHolder(LoginViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Setup click listeners
            binding.tvLoginCreateAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCreateAccountClick();
                }
            });
            binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onForgotPasswordClick();
                }
            });
            binding.btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLoginClick();
                }
            });
            binding.chkLoginRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The cast relies on the layout's checkbox being the material CheckBox that
                    // onRememberMeChange expects.
                    com.rey.material.widget.CheckBox checkBox = (com.rey.material.widget.CheckBox) compoundButton;
                    onRememberMeChange(checkBox);
                }
            });
            binding.etPasswordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // The qualified call reaches the holder's own onEditorAction, which the
                    // anonymous listener's method of the same name would otherwise shadow.
                    return LoginHeaderHolder.this.onEditorAction((EditText) textView, i, keyEvent);
                }
            });
        }

        public final void setup(ILoginPresenter loginPresenter) {
            this.loginPresenter = loginPresenter;
            // Registering this holder lets the presenter push username and password errors and the
            // remember-me state into the form.
            loginPresenter.setupSimpleLoginView(this);
        }

        public final void onCreateAccountClick() {
            loginPresenter.register();
        }

        public final void onForgotPasswordClick() {
            // Asks for the username in a dialog whose input is declared not to allow empty text;
            // on send the typed text goes to the presenter, and autoDismiss closes the dialog
            // after either button.
            new MaterialDialog.Builder(itemView.getContext())
                    .title(R.string.login_forgot_password)
                    .content(R.string.login_forgot_password_instructions)
                    .positiveText(R.string.send)
                    .negativeText(R.string.cancel)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    .input(itemView.getContext().getString(R.string.username), null, false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            loginPresenter.forgotPassword(input.toString());

                        }
                    })
                    .autoDismiss(true)
                    .show();
        }

        public final void onLoginClick() {
            // Reads both fields exactly as typed, with no trimming or empty check here; errors
            // come back through setUsernameError and setPasswordError.
            String username = binding.etUsernameInput.getText().toString();
            String password = binding.etPasswordInput.getText().toString();

            loginPresenter.login(username, password);
        }

        public final void onRememberMeChange(CheckBox checkBox) {
            loginPresenter.rememberMeChanged(checkBox.isChecked());
        }

        boolean onEditorAction(EditText editText, int i, KeyEvent keyEvent) {
            // Only next and done hide the keyboard, yet true is returned for every action, so the
            // editor's default handling never runs.
            if(i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                loginPresenter.hideKeyboard();
            }
            return true;
        }

        @Override
        public void setRememberMe(boolean b, String previousUsername) {
            // A false flag changes nothing, leaving the checkbox and username field as they were.
            if(b) {
                binding.chkLoginRemember.setChecked(true);
                binding.etUsernameInput.setText(previousUsername);
            }
        }

        @Override
        public final void setUsernameError(String errorMessage) {
            binding.etUsernameInput.setError(errorMessage);
        }

        @Override
        public final void setPasswordError(String errorMessage) {
            binding.etPasswordInput.setError(errorMessage);
        }

        protected List<Object> getModules() {
            return Arrays.asList(new LoginModule(null));
        }
    }

    /**
     * Quick-links row; its content comes entirely from its layout, so it is never bound.
     */
    static class SubheaderHolder extends RecyclerView.ViewHolder {

        public SubheaderHolder(@NonNull ItemQuicklinksBinding binding) {
            super(binding.getRoot());
        }
    }

    static class PolicyViewHolder extends RecyclerView.ViewHolder {

        private final ItemInsuranceBinding binding;

        public PolicyViewHolder(@NonNull ItemInsuranceBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Runs on every bind, so a recycled row gets the new policy's number, icon and click
         * target, replacing the listener left by its previous policy.
         */
        public final void setup(Policy policy, ILoginPresenter loginPresenter) {
            binding.tvItemProofNumber.setText(policy.getNumber());
            binding.tvItemProofType.setText("Proof of Insurance");
            // The icon is chosen from the policy prefix, not the full number.
            binding.ivProofPolicyIcon.setImageResource(PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginPresenter.onItemClick(policy);
                }
            });
        }
    }

    /**
     * Roadside row at position 2; it holds no data, only a click target.
     */
    static class PolicyHeaderHolder extends RecyclerView.ViewHolder {

        public PolicyHeaderHolder(@NonNull ItemRoadsideBinding binding) {
            super(binding.getRoot());
        }

        /**
         * The whole row acts as one button that asks the presenter to handle the insurance entry.
         */
        public final void setup(ILoginPresenter loginPresenter) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginPresenter.onInsuranceClick();
                }
            });
        }

    }

}
