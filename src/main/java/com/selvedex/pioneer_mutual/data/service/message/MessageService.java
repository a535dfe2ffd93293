/*
 * Hands confirmation requests to the message domain with itself as the listener. Its two callbacks
 * only write a log line. Unlike the other services, no event is posted, so callers learn nothing
 * of success or failure through the bus.
 */
package com.selvedex.pioneer_mutual.data.service.message;

import com.selvedex.pioneer_mutual.data.domain.message.IMessageDomain;
import com.selvedex.pioneer_mutual.data.domain.message.OnMessageListener;
import com.selvedex.pioneer_mutual.data.model.request.SendConfirmationRequest;

import timber.log.Timber;

public class MessageService implements IMessageService, OnMessageListener {

	private final IMessageDomain messageDomain;

	public MessageService(IMessageDomain messageDomain) {
		this.messageDomain = messageDomain;
	}

	@Override
	public void sendConfirmation(SendConfirmationRequest request) {
		messageDomain.sendConfirmation(request, this);
	}

	@Override
	public void onMessageSuccess() {
		Timber.i("OnMessageSuccess");
	}

	@Override
	public void onMessageFailure() {
		Timber.i("OnMessageFailure");
	}

}
