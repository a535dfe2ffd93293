/*
 * Contract for sending a confirmation request, with the outcome reported to an OnMessageListener.
 */
package com.selvedex.pioneer_mutual.data.domain.message;

import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;

public interface IMessageDomain {
    void sendConfirmation(SendConfirmationRequest model, OnMessageListener listener);
}
