/*
 * Login screen fragment. It hosts a single list driven by InsuranceAdapter and implements
 * ILoginView, so the injected presenter can show errors, messages, progress and the policy list.
 * Lifecycle calls are forwarded to the presenter, and each resume requests policies again. A
 * successful login replaces the whole task with the policy screen.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername;
import com.selvedex.pioneer_mutual.data.domain.auth.login.Username;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentLoginBinding;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements ILoginView {

    /**
     * Message the shared progress dialog shows while a login is being verified; hideSimpleProgress
     * restores it after a plain loading message.
     */
    private final int progressDialogMessageResId = R.string.verify_login;
    private FragmentLoginBinding binding;
    private InsuranceAdapter adapter;
    @Inject Application app;
    @Inject ILoginPresenter loginPresenter;
    @Username @Inject StringPreference usernamePref;
    @RememberUsername @Inject BooleanPreference rememberPref;
    @AuthToken @Inject StringPreference authInfo;

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupProgressDialog(progressDialogMessageResId);
        // Built in onCreate rather than onCreateView, so the adapter and its appended policies
        // outlive view recreation. It needs loginPresenter to be injected already.
        adapter = new InsuranceAdapter(loginPresenter);
        // Deletes any stored auth token whenever the login screen is created.
        authInfo.delete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);

        // The container supplies the context, so this relies on the fragment being inflated into a
        // parent view.
        binding.rvLogin.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.rvLogin.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        loginPresenter.onResume();
        // Policies are requested on every resume, and each result reaching populatePolicyList is
        // appended.
        loginPresenter.getPolicies();
    }

    @Override
    public void onPause() {
        super.onPause();

        loginPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // Supplies a LoginModule built with this fragment as its argument.
        return Arrays.asList(new LoginModule(this));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void setNetworkError(String errMessage) {
        new MaterialDialog.Builder(getActivity())
                .title("Login Error")
                .content(errMessage)
                .positiveText(R.string.general_error_dialog_ok)
                .autoDismiss(true)
                .show();
    }

    @Override
    public final void success() {
        // getActivity is null once the fragment is detached, and in that case navigation is
        // skipped.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), PolicyActivity.class);
            // Clears the task so back from the policy screen does not return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public final void populatePolicyList(List<Policy> policies) {
        // Adds to the rows already shown instead of replacing them.
        adapter.append(policies);
    }

    @Override
    public void showSimpleProgress() {
        if(progressDialog != null) {
            // Temporarily swaps in the generic loading message for non-login work.
            progressDialog.setMessage(getActivity().getString(R.string.progress_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideSimpleProgress() {
        if(progressDialog != null) {
            progressDialog.hide();
            // Restores the verify-login text set in onCreate, so the next login progress shows the
            // right message.
            progressDialog.setMessage(getActivity().getString(R.string.verify_login));
        }
    }

    @Override
    public void hideKeyboard() {
        hideKeyboard(getView());
    }
}
