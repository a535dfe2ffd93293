/*
 * Runs payment-method requests through AppService asynchronously and relays each outcome to the
 * caller's OnPaymentListener. Every public method returns immediately, and its anonymous Retrofit
 * callback later passes the server's object to a success method or turns the error into something
 * the listener can show. Bank validation hands over the parsed error body when it can. Card
 * validation and saves pull server messages into a string, and listing and email failures carry
 * fixed text or no detail.
 */
package com.selvedex.pioneer_mutual.data.domain.payment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.BankPaymentMethodValidation;
import com.selvedex.pioneer_mutual.data.model.Message;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.model.PaymentMethodValidation;
import com.selvedex.pioneer_mutual.utils.ListUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentDomain implements IPaymentDomain {

    /**
     * Set once in the constructor and used by every request.
     */
    private final AppService appService;

    public PaymentDomain(AppService appService) {
        this.appService = appService;
    }

    /**
     * The failure text is fixed, so no error details from the server reach the listener.
     */
    @Override
    public void getPayments(int customerId, final OnPaymentListener paymentListener) {
        appService.getPayments(customerId, new Callback<List<Payment>>() {
            @Override
            public void success(List<Payment> payments, Response response) {
                paymentListener.getPaymentsSuccess(payments);
            }
            @Override
            public void failure(RetrofitError error) {
                paymentListener.onPaymentFailure("Error retrieving payments.");
            }
        });
    }

    @Override
    public void validatePaymentBank(Payment model, int customerId, final OnPaymentListener paymentListener) {
        appService.validatePaymentBankAccount(model, customerId, new Callback<BankPaymentMethodValidation>() {
            @Override
            public void success(BankPaymentMethodValidation bankPaymentMethodValidation, Response response) {
                paymentListener.onBankPaymentValidationSuccess(bankPaymentMethodValidation);
            }

            @Override
            public void failure(RetrofitError error) {
                // The listener call sits outside the try, so the listener gets exactly one callback.
                BankPaymentMethodValidation methodValidation = null;
                try {
                    // Any exception from reading the body is swallowed and leaves methodValidation
                    // null, so an unreadable body and an absent one end the same way.
                    methodValidation = (BankPaymentMethodValidation) error.getBodyAs(BankPaymentMethodValidation.class);
                } catch (Exception e) {
                }
                // A parsed object goes to the overload that takes the validation model. Otherwise
                // the string overload receives a fixed message.
                if (methodValidation != null) {
                    paymentListener.onBankPaymentValidationFailure(methodValidation);
                } else {
                    paymentListener.onBankPaymentValidationFailure("Error validating bank payment");
                }
            }
        });
    }

    @Override
    public void sendEmailAdverseAction(int customerId, String adverseActionId, final OnPaymentListener paymentListener) {
        // The third argument is always an empty string here, and callers can't supply it.
        appService.sendEmailAdverseAction(customerId, adverseActionId, "", new ResponseCallback() {
            @Override
            public void success(Response response) {
                paymentListener.onEmailAdverseActionSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                paymentListener.onEmailAdverseActionFailure();
            }
        });
    }

    /**
     * Unlike validatePaymentBank, a failure here goes through onPaymentFailure rather than a
     * validation-failure callback.
     */
    @Override
    public void validatePaymentCard(Payment model, int customerId, final OnPaymentListener paymentListener) {
        appService.validatePaymentCreditCard(model, customerId, new Callback<PaymentMethodValidation>() {
            @Override
            public void success(PaymentMethodValidation paymentMethodValidation, Response response) {
                paymentListener.onPaymentValidationSuccess(paymentMethodValidation);
            }

            @Override
            public void failure(RetrofitError error) {
                // Default text, kept when reading the body or building the display messages
                // throws. A body that reads as null makes getMessageList throw, and the empty
                // catch keeps this value.
                String message = "Error validating credit card payment";
                try {
                    PaymentMethodValidation methodValidation = (PaymentMethodValidation)error.getBodyAs(PaymentMethodValidation.class);
                    message = ListUtils.getDisplayMessages(methodValidation.getMessageList());
                } catch (Exception e) {

                }
                paymentListener.onPaymentFailure(message);
            }
        });
    }

    /**
     * Saves a bank payment method. Its failure path expects the error body to be a JSON array of
     * Message objects.
     */
    @Override
    public void addPaymentBank(Payment model, int customerId, final OnPaymentListener paymentListener) {
        appService.addPaymentBank(model, customerId, new Callback<Payment>() {
            @Override
            public void success(Payment payment, Response response) {
                paymentListener.onPaymentSuccess(payment);
            }

            @Override
            public void failure(RetrofitError error) {
                // Starts empty so display messages can be appended. An array with no entries
                // therefore gives the listener an empty string, not the fallback.
                String allMessages = "";
                try {
                    // The anonymous TypeToken subclass keeps the generic List<Message> type, which
                    // Gson needs in order to build Message elements.
                    Type listType = new TypeToken<List<Message>>(){}.getType();
                    JsonArray myCustomArray = (JsonArray)error.getBodyAs(JsonArray.class);
                    List<Message> messageList = new Gson().fromJson(myCustomArray, listType);
                    for (Message message : messageList) {
                        // Each message gets a trailing newline, so display messages "Card
                        // declined" and "Try again" become "Card declined\nTry again\n".
                        allMessages += message.getDisplayMessage() + "\n";
                    }
                } catch (Exception e) {
                    // Replaces any text already appended, so a body that isn't a JSON array, a
                    // null array, or an exception partway through the loop all yield just this
                    // message.
                    allMessages = "Error processing payment.";
                }
                paymentListener.onPaymentFailure(allMessages);
            }
        });
    }

    /**
     * Same flow as addPaymentBank, including the JSON-array parsing of errors and the same
     * fallback text; only the service endpoint differs.
     */
    @Override
    public void addPaymentCredit(Payment model, int customerId, final OnPaymentListener paymentListener) {
        appService.addPaymentCredit(model, customerId, new Callback<Payment>() {
            @Override
            public void success(Payment payment, Response response) {
                paymentListener.onPaymentSuccess(payment);
            }

            @Override
            public void failure(RetrofitError error) {
                String allMessages = "";
                try {
                    Type listType = new TypeToken<List<Message>>(){}.getType();
                    JsonArray myCustomArray = (JsonArray)error.getBodyAs(JsonArray.class);
                    List<Message> messageList = new Gson().fromJson(myCustomArray, listType);
                    for (Message message : messageList) {
                        allMessages += message.getDisplayMessage() + "\n";
                    }
                } catch (Exception e) {
                    allMessages = "Error processing payment.";
                }
                paymentListener.onPaymentFailure(allMessages);
            }
        });
    }
}
