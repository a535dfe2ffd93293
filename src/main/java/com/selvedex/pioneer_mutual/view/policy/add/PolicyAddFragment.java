/*
 * Form screen where the user enters a policy number and ZIP to add a policy. Submit hides the
 * keyboard and passes the raw field text to the injected presenter's validate. The presenter
 * answers through the IPolicyAddView methods, which set inline field errors or show MaterialDialog
 * popups. Through getModules, BaseFragment receives a PolicyAddModule built around this fragment,
 * so the presenter is wired to this instance as its view. Resume and pause are passed on to the
 * presenter.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.LogoutEvent;
import com.selvedex.pioneer_mutual.databinding.FragmentPolicyAddBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PolicyAddFragment extends BaseFragment implements IPolicyAddView {

    @Inject
    Application app;
    @Inject
    IPolicyAddPresenter policyAddPresenter;

    private FragmentPolicyAddBinding binding;

    /**
     * Toolbar back navigation hides the keyboard first, then leaves the choice of screen to the
     * presenter's popBackStack.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Timber.i("onNavClick");
            hideKeyboard(v);
            policyAddPresenter.popBackStack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPolicyAddBinding.inflate(inflater, container, false);

        setupToolbar();
        binding.btnPolicyAddSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddPolicyClick(v);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passed on so the presenter's lifecycle follows this fragment's.
        policyAddPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        policyAddPresenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        // This fragment becomes the module's IPolicyAddView, so the presenter it builds calls back
        // into this instance.
        return Arrays.asList(new PolicyAddModule(this));
    }

    @Override
    public final void showPolicyNumberError(String text) {
        binding.etPolicyAddId.setError(text);
    }

    @Override
    public final void showZipError(String text) {
        binding.etPolicyAddZip.setError(text);
    }

    @Override
    public final void showAddPolicyError(String text) {
        // The message comes from the failed add event. Closing the dialog leaves the form as it
        // was, so the user can edit and submit again.
        new MaterialDialog.Builder(getActivity())
                .title("Error")
                .content(text)
                .positiveText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showSuccessMessage() {
        // Tapping OK closes the dialog and then asks the presenter to pop back out of the add
        // screen.
        new MaterialDialog.Builder(getActivity())
                .title("Success")
                .content(R.string.add_policy_success)
                .positiveText("Ok")
                .autoDismiss(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        policyAddPresenter.popBackStack();
                    }
                })
                .show();
    }

    @Override
    public void showViewingAccountError() {
        // Shown when the presenter receives a RetrofitError; tapping OK posts LogoutEvent, leaving
        // the logout to its subscribers.
        new MaterialDialog.Builder(getActivity())
                .title("Failure")
                .content(R.string.policy_add_vc_error)
                .positiveText("Ok")
                .autoDismiss(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                })
                .show();
    }

    public final void onAddPolicyClick(View view) {
        // The field text is passed untrimmed, so a value of " " is not empty to validate and
        // counts as filled in.
        hideKeyboard(view);
        policyAddPresenter.validate(binding.etPolicyAddId.getText().toString(), binding.etPolicyAddZip.getText().toString());
    }

    private void setupToolbar() {
        binding.toolbar.setTitle("Add a Policy");
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }
}
