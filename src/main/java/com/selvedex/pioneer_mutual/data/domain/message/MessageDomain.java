/*
 * Sends a confirmation request through AppService and tells the listener only whether it
 * succeeded. A ResponseCallback is used, so no response body is parsed and no failure detail is
 * passed on.
 */
package com.selvedex.pioneer_mutual.data.domain.message;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MessageDomain implements IMessageDomain {

    private final AppService appService;

    public MessageDomain(AppService appService) {
        this.appService = appService;
    }

    /**
     * Returns before the request completes; the listener hears back later.
     */
    @Override
    public void sendConfirmation(SendConfirmationRequest model, final OnMessageListener listener) {
        appService.sendConfirmation(model, new ResponseCallback() {
            @Override
            public void success(Response response) {
                listener.onMessageSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onMessageFailure();
            }
        });
    }
}
