/*
 * Hosts the multi-step registration flow. It inflates a layout with a toolbar, a step counter and
 * a step container, then hands the first step, a search view, to the injected presenter. The
 * presenter calls back through the IRegisterView methods to swap the shown step, update the
 * counter and report errors. Back presses and the toolbar's navigation icon both ask the presenter
 * to pop a step. Injection relies on getModules supplying a RegisterModule built from this
 * fragment, which is how the presenter gets this instance as its view.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;
import com.selvedex.pioneer_mutual.databinding.FragmentRegistrationBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.IViewContainer;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.search.RegisterSearchView;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RegisterFragment extends BaseFragment implements IRegisterView, IViewContainer {
    @Inject
    IRegisterPresenter registerPresenter;
    @Inject
    Application app;

    private InputMethodManager imm;

    private FragmentRegistrationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
        // The keyboard manager is fetched once here and used later by hideKeyboard.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false);
        setupToolbar();

        // Each new view hierarchy starts at the search step. The presenter's showView call writes
        // into the binding, so binding must be assigned before this line.
        registerPresenter.startProcess(new RegisterSearchView(container.getContext()));

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's pause and resume follow the fragment's.
        registerPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped so the destroyed view hierarchy is not held after the view goes
        // away.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // The module built around this fragment supplies IRegisterView and, through it, the
        // presenter injected above.
        return Arrays.asList(new RegisterModule(this));
    }

    /*****************************************************************************************/
    /*                                 Callback                                              */
    /*****************************************************************************************/

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The toolbar back arrow goes one step back, the same as the device back button.
            registerPresenter.popStep();
        }
    };

    /*****************************************************************************************/
    /*                                 View Container                                        */
    /*****************************************************************************************/

    @Override
    public void backPressed() {
        registerPresenter.popStep();
    }

    /*****************************************************************************************/
    /*                                 Presenter Binding                                     */
    /*****************************************************************************************/

    @Override
    public void showView(IRegisterStep sub) {
        // Keeps a single step view in the container: the old view is removed before the new one is
        // added.
        if (binding.registerContainer.getChildCount() > 0) {
            binding.registerContainer.removeViewAt(0);
        }
        binding.registerContainer.addView(sub.getView());
    }

    @Override
    public void complete() {
        // The fragment does not close itself here; it posts a PopStackEvent for a listener to act
        // on.
        EventBus.getDefault().post(new PopStackEvent());
    }

    @Override
    public void updateStepText(String text) {
        binding.tvRegistrationStep.setText(text);
    }

    @Override
    public void showStepText() {
        binding.rlRegistrationSteps.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStepText() {
        // GONE rather than INVISIBLE, so the counter row takes no space.
        binding.rlRegistrationSteps.setVisibility(View.GONE);
    }

    @Override
    public void toolbarShowCancel(boolean show) {
        if (show) {
            // Relies on setupToolbar having inflated the cancel menu; otherwise findItem returns
            // null.
            binding.toolbar.getMenu().findItem(R.id.action_cancel).setVisible(true);
        } else {
            binding.toolbar.getMenu().findItem(R.id.action_cancel).setVisible(false);
        }
    }

    @Override
    public void hideKeyboard() {
        // Any window token from this view hierarchy works; the toolbar's token is the one used.
        imm.hideSoftInputFromWindow(binding.toolbar.getWindowToken(), 0);
    }

    @Override
    public void showNetworkError(String message) {
        // The dialog closes when OK is tapped, and nothing else happens when it closes.
        new MaterialDialog.Builder(getActivity())
                .title("Error")
                .content(message)
                .positiveText("OK")
                .positiveColorRes(R.color.pioneer_blue)
                .autoDismiss(true)
                .show();
    }

    private void setupToolbar() {
        binding.toolbar.setTitle("Register");
        binding.toolbar.inflateMenu(R.menu.pioneer_menu_cancel);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }
}
