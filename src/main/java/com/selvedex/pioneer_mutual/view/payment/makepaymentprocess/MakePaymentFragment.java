/*
 * Screen hosting a multi-step payment flow whose steps come from an injected presenter. On view
 * creation it inflates a layout holding a toolbar and a step container. If a saved Bundle exists
 * it restores presenter state, then passes the account id and starts the process. The presenter
 * calls back through showView to swap the step shown in the container, and both the toolbar back
 * arrow and back presses pop a step. Resume, pause and save events are forwarded to the presenter,
 * and the view binding is dropped when the view is destroyed.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.FragmentMakePaymentBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.IViewContainer;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MakePaymentFragment extends BaseFragment implements IMakePaymentView, IViewContainer {

    private FragmentMakePaymentBinding binding;

    @Inject Application app;
    @Inject IMakePaymentPresenter makePaymentPresenter;

    /**
     * Written by MakePaymentFragmentBuilder.injectArguments from the "accountId" argument; it
     * stays 0 if that never runs. It is package-visible so that class can set it.
     */
    int accountId;

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            makePaymentPresenter.popStep();
        }
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupProgressDialog(R.string.progress_loading);
    }

    @Override public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMakePaymentBinding.inflate(inflater, container, false /*attachToRoot*/);
        setupToolbar();
        // Restoring comes before setAccount and startProcess, so the presenter holds the saved
        // state before the process begins.
        if (savedInstanceState != null) {
            makePaymentPresenter.onRestoreInstanceState(savedInstanceState);
        }
        makePaymentPresenter.setAccount(accountId);
        makePaymentPresenter.startProcess(container.getContext());
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        makePaymentPresenter.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        makePaymentPresenter.onPause();
    }

    @Override public void onDestroyView() {
        // Cleared so the inflated views are not held after the hierarchy is gone; showView and
        // hideKeyboard read binding and need a live view.
        binding = null;
        super.onDestroyView();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        makePaymentPresenter.onSaveInstanceState(outState);
    }

    @Override protected List<Object> getModules() {
        // Binds this fragment as the IMakePaymentView, so the injected presenter calls back into
        // this very instance.
        return Arrays.<Object>asList(new MakePaymentModule(this));
    }

    @Override
    public final void backPressed() {
        makePaymentPresenter.popStep();
    }
    @Override
    public final void showView(IPaymentStep paymentView) {
        // Removing index 0 before adding means the container goes from at most one child back to
        // one: only the newest step stays visible.
        if (binding.paymentContainer.getChildCount() > 0) {
            binding.paymentContainer.removeViewAt(0);
        }
        // Reports the shown step's number back, so the presenter's current step follows what is on
        // screen.
        makePaymentPresenter.setStepNumber(paymentView.getStepNumber());
        binding.paymentContainer.addView(paymentView.getView());
    }

    @Override
    public void showError(String errMessage) {
        new MaterialDialog.Builder(getActivity())
                .title("Error")
                .content(errMessage)
                .positiveText("Ok")
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showMessage() {

        int duration = Toast.LENGTH_SHORT;
        // Uses the injected application context rather than the fragment's activity.
        Toast toast = Toast.makeText(app, "Confirmation sent", duration);
        toast.show();
    }

    @Override
    public void hideKeyboard() {
        // Delegates to the BaseFragment overload that takes a view, passing the toolbar.
        hideKeyboard(binding.toolbar);
    }

    private void setupToolbar() {
        binding.toolbar.setTitle(R.string.payments);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }
}
