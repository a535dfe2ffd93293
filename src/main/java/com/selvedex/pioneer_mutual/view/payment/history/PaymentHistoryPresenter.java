/*
 * Loads payments for the viewed account and turns the account's policies into header text for the
 * view. setAccount must run before getPaymentHistory for any request to be sent. Results arrive
 * through the two onEventMainThread handlers, which bind the data or show the error and then hide
 * progress.
 */
package com.selvedex.pioneer_mutual.view.payment.history;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.GetPaymentsEvent;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BasePresenter;

/**
 * <p>
 *
 * Custom presenter implementation for the View presents the list of previous payments made
 * to the account.
 * </p>
 *
 * @see PaymentHistoryFragment
 */

public class PaymentHistoryPresenter
        extends BasePresenter
        implements IPaymentHistoryPresenter
{

    private final IPaymentHistoryView paymentHistoryView;

    private final IPaymentService     paymentService;

    /**
     * Null until setAccount runs; while it is null, no request is sent and no header is bound.
     */
    private Account account;

    public PaymentHistoryPresenter(IPaymentHistoryView view,
                                   IPaymentService service) {
        paymentHistoryView = view;
        paymentService = service;
    }

    @Override
    public void getPaymentHistory() {
        // Progress is shown even when no account is set and no request goes out.
        paymentHistoryView.showProgress(R.string.service_progress_get_payment_history);

        if (account != null) {
            paymentService.getPayments(account.getNumber());
        }
    }

    @Override
    public void setAccount(int accountId) {
        account = ViewingAccountHolder.getAccount(accountId);
    }

    public final void onEventMainThread(GetPaymentsEvent event) {
        paymentHistoryView.bindPayments(event.payments);

        if (account != null) {
            // Example: an account with two policies gives the combined-policy label, the account
            // number, an empty status text and the first policy's status code; with one policy,
            // every field comes from that policy.
            boolean isMultiPolicy = account.getPolicies().size() > 1;
            Policy policy = (Policy) account.getPolicies().get(0);
            String policyName = isMultiPolicy ? PioneerApplication.get().getString(R.string.combined_policy) : policy.getPolicyType();
            String policyNumber = isMultiPolicy ? String.valueOf(account.getNumber()) : policy.getNumber();
            String policyStatusDisplay = isMultiPolicy ? "" : StringUtils.toTitleCase(policy.getStatus());
            // The colour code always comes from the first policy, even for a combined header.
            String policyStatusCode = policy.getStatus();
            paymentHistoryView.bindHeader(policyName, policyNumber, policyStatusDisplay, policyStatusCode);
        }

        // Progress hides only after both the payments and the header are bound.
        paymentHistoryView.hideProgress();
    }

    public final void onEventMainThread(Payment.Error error) {
        paymentHistoryView.hideProgress();
        paymentHistoryView.showMessage(error.message);
    }
}
