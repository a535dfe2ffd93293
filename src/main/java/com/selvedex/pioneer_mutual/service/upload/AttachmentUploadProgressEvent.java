/*
 * Carries one attachment's upload progress for a claim over EventBus. AttachmentUploadService
 * turns it into the ongoing notification's title, "position of count" text and a 0–100 bar. The
 * setters are package-private, so only upload-package code can change an event.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;

public class AttachmentUploadProgressEvent {

	public AttachmentUploadProgressEvent(QueuedClaim claim, QueuedAttachment attachment, float progress) {
		this.claim = claim;
		this.attachment = attachment;
		this.progress = progress;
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

	private float progress;

	public float getProgress() {
		return progress;
	}

	void setProgress(float progress) {
		this.progress = progress;
	}

	/**
	 * Zero-based; the service shows it plus one. The constructor does not set it, so it stays 0
	 * until setQueuePosition is called.
	 */
	private int queuePosition;

	public int getQueuePosition() {
		return queuePosition;
	}

	void setQueuePosition(int queuePosition) {
		this.queuePosition = queuePosition;
	}
}
