/*
 * Carries an overall upload progress value for one claim over EventBus. Unlike the attachment
 * event, it has no attachment or queue position, and only upload-package code can change it.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.data.model.QueuedClaim;

public class ClaimUploadProgressEvent {

	public ClaimUploadProgressEvent(QueuedClaim claim, float progress) {
		this.claim = claim;
		this.progress = progress;
	}

	private QueuedClaim claim;

	public QueuedClaim getClaim() {
		return claim;
	}

	void setClaim(QueuedClaim claim) {
		this.claim = claim;
	}

	private float progress;
	public float getProgress() {
		return progress;
	}

	void setProgress(float progress) {
		this.progress = progress;
	}
}
