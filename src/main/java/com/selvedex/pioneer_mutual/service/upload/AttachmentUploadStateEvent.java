/*
 * Reports a state change of one attachment within a claim over EventBus. The service uses the
 * claim number, attachment count, queue position and state to redraw the ongoing notification. The
 * setters are package-private, and queuePosition and failedCount stay 0 unless set.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

public class AttachmentUploadStateEvent {

	public AttachmentUploadStateEvent(QueuedClaim claim, QueuedAttachment attachment, UploadState uploadState) {
		this.claim = claim;
		this.attachment = attachment;
		this.uploadState = uploadState;
	}

	private QueuedClaim claim;

	public QueuedClaim getClaim() {
		return claim;
	}

	void setClaim(QueuedClaim claim) {
		this.claim = claim;
	}

	private QueuedAttachment attachment;

	public QueuedAttachment getAttachment() {
		return attachment;
	}

	void setAttachment(QueuedAttachment attachment) {
		this.attachment = attachment;
	}

	private UploadState uploadState;

	public UploadState getUploadState() {
		return uploadState;
	}

	void setUploadState(UploadState uploadState) {
		this.uploadState = uploadState;
	}

	private int queuePosition;

	/**
	 * Boxed on return from an int field, so it is never null. setQueuePosition unboxes its
	 * argument and throws on null.
	 */
	public Integer getQueuePosition() {
		return queuePosition;
	}

	void setQueuePosition(Integer queuePosition) {
		this.queuePosition = queuePosition;
	}

	private int failedCount;

	public int getFailedCount() {
		return failedCount;
	}

	void setFailedCount(int failedCount) {
		this.failedCount = failedCount;
	}
}
