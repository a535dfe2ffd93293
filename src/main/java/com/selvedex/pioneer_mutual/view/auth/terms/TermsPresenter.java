/*
 * Handles the accept action of the terms screen by showing progress and asking the auth service to
 * record agreement. The outcome arrives later as EventBus events. An AgreeToTermsEvent leads to
 * onSuccess. A RetrofitError leads to a network error that carries its message. Both handlers hide
 * the progress first.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import com.selvedex.pioneer_mutual.data.model.event.AgreeToTermsEvent;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.view.BasePresenter;

import retrofit.RetrofitError;

public class TermsPresenter extends BasePresenter implements ITermsPresenter
{
    private final ITermsView termsView;
    private final IAuthService authService;

    public TermsPresenter(ITermsView termsView, IAuthService authService)
    {
        this.termsView = termsView;
        this.authService = authService;
    }

    @Override
    public void acceptClicked()
    {
        termsView.showProgress();
        // Returns at once; the result comes back through one of the onEventMainThread methods.
        authService.agreeToTerms();
    }

    /**
     * EventBus finds these handlers by name and calls them on the main thread, so they can touch
     * the view directly.
     */
    public void onEventMainThread(AgreeToTermsEvent event)
    {
        termsView.hideProgress();
        termsView.onSuccess();
    }

    /**
     * Any RetrofitError posted on the bus reaches this handler while it is registered, not only
     * errors from agreeToTerms.
     */
    public void onEventMainThread(RetrofitError e)
    {
        termsView.hideProgress();
        termsView.showNetworkError(e.getMessage());
    }
}
