/*
 * Screen shown after a bank verification failure: it renders the adverse-action text as HTML and
 * lets the user email the notice or close the screen. The fragment is its own view, since
 * getModules passes it to AdverseReactionModule, whose graph injects the presenter back into it.
 * onCreateView restores presenter state, hands over the account number and wires both buttons to
 * presenter calls. The presenter reports back through the show methods, and resume, pause and
 * state saving are forwarded to it.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.FragmentAdverseReactionBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AdverseReactionFragment extends BaseFragment implements IAdverseReactionView
{
    @Inject IAdverseReactionPresenter presenter;
    private FragmentAdverseReactionBinding binding;

    /**
     * These three fields are assigned from the arguments bundle by
     * AdverseReactionFragmentBuilder.injectArguments, which is why they are package-private.
     */
    int accountId;
    String adverseActionLanguage;
    String referenceNumber;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        binding = FragmentAdverseReactionBinding.inflate(inflater, container, false);
        // Uses binding, so it must come after the inflate call.
        setupToolbar();
        // A non-null bundle means the fragment is being recreated, and the presenter restores its
        // saved state before the account is set.
        if(savedInstanceState != null)
        {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
        presenter.setAccount(accountId);
        // Renders the adverse-action text as HTML with UTF-8 encoding in the web view.
        binding.wvAdverseActionLanguage.loadData(adverseActionLanguage, "text/html", "utf-8");
        binding.btnSendNoticeToEmail.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                presenter.onSendNoticeToEmailClick(referenceNumber);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                presenter.onCloseClick();
            }
        });
        return binding.getRoot();
    }

    @Override public void onResume()
    {
        super.onResume();
        presenter.onResume();
    }

    @Override public void onPause()
    {
        // The presenter pauses before the fragment's own pause, the mirror of the order used in
        // onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override public void onDestroyView()
    {
        // Drops the binding once the view hierarchy is gone, so the fragment no longer holds the
        // destroyed views; any later use of binding fails until onCreateView runs again.
        binding = null;
        super.onDestroyView();
    }

    @Override public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override protected List<Object> getModules()
    {
        return Arrays.<Object>asList(new AdverseReactionModule(this));
    }

    @Override public void showEmailSuccessMessage()
    {
        // The dialog cannot be cancelled, so it can only be left with Ok, which closes the screen
        // through the presenter.
        new MaterialDialog.Builder(getActivity())
                .title("Success")
                .content(R.string.send_email_success)
                .positiveText("Ok")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override public void onClick(MaterialDialog dialog,
                            DialogAction which)
                    {
                        presenter.popBackStack();
                    }
                })
                .show();
    }

    @Override public void showEmailFailureMessage()
    {
        // Unlike the success dialog, this one can be dismissed and leaves the user on the screen
        // to try again.
        new MaterialDialog.Builder(getActivity())
                .title("Failure")
                .content(R.string.send_email_failure)
                .positiveText("Ok")
                .show();
    }

    private void setupToolbar()
    {
        binding.toolbar.setTitle(R.string.bank_verification_failure_occurred);
    }
}
