/*
 * Handles the adverse-reaction screen's actions for one account. setAccount looks up the account
 * by number. Sending the notice shows progress and asks the payment service to email it, and the
 * AdverseActionEvent that comes back on the main thread hides the progress and shows success or
 * failure. Closing pops the back stack.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.event.AdverseActionEvent;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;

public class AdverseReactionPresenter extends BasePresenter implements IAdverseReactionPresenter
{
    private final IAdverseReactionView adverseReactionView;
    private final IPaymentService service;
    private Account account;

    public AdverseReactionPresenter(IAdverseReactionView adverseReactionView,
            IPaymentService service)
    {
        this.adverseReactionView = adverseReactionView;
        this.service = service;
    }

    public final void setAccount(int accountId)
    {
        // The result is null when no held account has that number, and later send clicks then fail
        // at once.
        account = ViewingAccountHolder.getAccountByNumber(accountId);
        if(account == null)
        {
        }
    }

    @Override
    public void onSendNoticeToEmailClick(String referenceNumber)
    {
        // With no account there is nothing to send, so failure is shown immediately and progress
        // is never started; otherwise the indicator would stay up with no event coming to hide it.
        if(account == null)
        {
            adverseReactionView.showEmailFailureMessage();
            return;
        }
        adverseReactionView.showProgress();
        service.sendEmailAdverseAction(account.getNumber(), referenceNumber);
    }

    @Override
    public void onCloseClick()
    {
        popBackStack();
    }

    @SuppressWarnings("UnusedDeclaration")
    public final void onEventMainThread(AdverseActionEvent event)
    {
        adverseReactionView.hideProgress();
        if(event.success)
        {
            adverseReactionView.showEmailSuccessMessage();
        }
        else
        {
            adverseReactionView.showEmailFailureMessage();
        }
    }
}
