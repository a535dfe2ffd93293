/*
 * Contract for sending a confirmation built from a SendConfirmationRequest.
 */
package com.selvedex.pioneer_mutual.data.service.message;

import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;

public interface IMessageService {

	void sendConfirmation(SendConfirmationRequest request);

}
