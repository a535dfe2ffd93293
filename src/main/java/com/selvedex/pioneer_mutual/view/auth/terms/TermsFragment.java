/*
 * Shows the terms and conditions page in a WebView with accept and decline buttons. Accepting goes
 * through the presenter, which reports back through onSuccess or showNetworkError; on success the
 * fragment posts a sticky login event, shows a toast and leaves the screen. Declining, or a
 * failure to load the main page, leaves the screen at once. The fragment supplies itself as the
 * view to its TermsModule, and its presenter is injected from that module.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.LoginEvent;
import com.selvedex.pioneer_mutual.databinding.FragmentTermsBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TermsFragment extends BaseFragment implements ITermsView
{
    /**
     * Message for the progress dialog that is set up in onCreate.
     */
    private final int progressDialogMessageResId = R.string.term_agreement;

    @Inject ITermsPresenter presenter;

    private final String termsUrl = "https://test.company.example/termsandconditions.html";

    private FragmentTermsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupProgressDialog(progressDialogMessageResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        // false leaves attaching the root to the fragment framework, which adds the returned view
        // to the container itself.
        binding = FragmentTermsBinding.inflate(inflater, container, false);
        // The client is set before loadUrl so that errors from the first request reach
        // TermsWebViewClient.
        binding.termsView.setWebViewClient(new TermsWebViewClient());
        binding.termsView.loadUrl(termsUrl);
        binding.acceptTerms.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onAcceptClicked();
            }
        });
        binding.declineTerms.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onDeclineClicked();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Lifecycle calls are forwarded so the presenter follows the fragment's resumed and paused
        // states.
        presenter.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView()
    {
        // Dropping the binding releases the destroyed view tree; binding must not be used again
        // until onCreateView runs.
        binding = null;
        super.onDestroyView();
    }

    @Override protected List<Object> getModules()
    {
        // This fragment becomes the ITermsView that TermsModule provides and builds the presenter
        // with.
        return Arrays.<Object>asList(new TermsModule(this));
    }

    @Override
    public void onSuccess()
    {
        // Posted sticky, so a subscriber that registers after this call still receives the latest
        // LoginEvent.
        EventBus.getDefault().postSticky(new LoginEvent());
        Toast.makeText(PioneerApplication.get(),
                              "You have agreed to the terms and conditions.",
                              Toast.LENGTH_LONG).show();
        // Leaves the terms screen the same way the decline button does.
        getActivity().onBackPressed();
    }

    @Override
    public void showNetworkError(String message)
    {
        Toast.makeText(PioneerApplication.get(), message, Toast.LENGTH_LONG).show();
    }

    protected void onAcceptClicked()
    {
        presenter.acceptClicked();
    }

    protected void onDeclineClicked()
    {
        getActivity().onBackPressed();
    }

    // Leaves the screen when the terms page fails to load
    private class TermsWebViewClient extends WebViewClient
    {
        @Override
        public void onReceivedError(WebView view,
                                    WebResourceRequest request,
                                    WebResourceError error)
        {
            super.onReceivedError(view, request, error);
            // A failed image or other part of the page leaves the page shown, and an error that
            // comes after the screen is left has nothing to leave.
            if (!request.isForMainFrame() || !isAdded()) {
                return;
            }
            // The toast is shown before leaving so it explains why the screen closed.
            showNetworkError(
                            "Sorry, there was an error retrieving the terms and conditions.");
            getActivity().onBackPressed();
        }
    }
}
