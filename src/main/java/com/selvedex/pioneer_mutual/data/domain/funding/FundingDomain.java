/*
 * Turns each funding request into an asynchronous AppService call and relays its outcome to the
 * caller's OnFundingListener. Every public method returns at once. Later, the anonymous Retrofit
 * callback either forwards the server's object to a success method or reports a message through
 * onFundingAccountError. The injected service is the only state, so one instance can serve many
 * requests, each carrying its own listener. Validation failures try to show the server's own
 * messages, while the other failures use fixed text.
 */
package com.selvedex.pioneer_mutual.data.domain.funding;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;
import com.selvedex.pioneer_mutual.utils.ListUtils;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FundingDomain implements IFundingDomain {

    /**
     * Set once in the constructor and reused for every call.
     */
    private final AppService appService;

    public FundingDomain(AppService appService) {
        this.appService = appService;
    }

    /**
     * Every retrieval failure, whatever its cause, reaches the listener as the same fixed message,
     * and the error's details are not passed on.
     */
    @Override
    public void getFundingAccounts(int customerId, final OnFundingListener listener) {
        appService.getFundingAccounts(customerId, new Callback<List<FundingAccount>>(){
            @Override
            public void success(List<FundingAccount> accounts, Response response) {
                listener.getFundingAccountsSuccess(accounts);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFundingAccountError("Error retrieving funding accounts.");
            }
        });
    }

    @Override
    public void validateFunding(Payment model, int customerId, final OnFundingListener listener) {
        appService.validateFunding(model, customerId, new Callback<PaymentMethodValidation>() {
            @Override
            public void success(PaymentMethodValidation methodValidation, Response response) {
                listener.onFundingValidationSuccess(methodValidation);
            }

            @Override
            public void failure(RetrofitError error) {
                // Default text, kept whenever reading the error body or building the display text
                // throws. A body that reads as null makes getMessageList throw, and the empty
                // catch absorbs it, so this message goes out.
                String message =  "Error validating funding account payment";
                try {
                    PaymentMethodValidation methodValidation = (PaymentMethodValidation)error.getBodyAs(PaymentMethodValidation.class);
                    message = ListUtils.getDisplayMessages(methodValidation.getMessageList());
                } catch (Exception e) {}

                listener.onFundingAccountError(message);
            }
        });
    }

    /**
     * Shares onFundingSuccess and its error text with addFundingCredit, so nothing in the callback
     * tells the listener which endpoint saved the account.
     */
    @Override
    public void addFundingBank(FundingAccount model, int customerId, final OnFundingListener listener) {
        appService.addFundingBank(model, customerId, new Callback<FundingAccount>() {
            @Override
            public void success(FundingAccount fundingAccount, Response response) {
                listener.onFundingSuccess(fundingAccount);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFundingAccountError("Error saving payment option");
            }
        });
    }

    @Override
    public void addFundingCredit(FundingAccount model, int customerId, final OnFundingListener listener) {
        appService.addFundingCredit(model, customerId, new Callback<FundingAccount>() {
            @Override
            public void success(FundingAccount fundingAccount, Response response) {
                listener.onFundingSuccess(fundingAccount);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFundingAccountError("Error saving payment option");
            }
        });
    }
}
