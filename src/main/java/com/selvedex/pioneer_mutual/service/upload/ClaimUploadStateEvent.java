/*
 * Reports a claim's upload state over EventBus. The manager posts InProgress when it picks a
 * claim, and the service shows a separate notification when the state is final.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

public class ClaimUploadStateEvent {

	public ClaimUploadStateEvent(QueuedClaim claim, UploadState uploadState) {
		this.claim = claim;
		this.uploadState = uploadState;
	}

	private QueuedClaim claim;

	public QueuedClaim getClaim() {
		return claim;
	}

	void setClaim(QueuedClaim claim) {
		this.claim = claim;
	}

	private UploadState uploadState;

	public UploadState getUploadState() {
		return uploadState;
	}

	void setUploadState(UploadState uploadState) {
		this.uploadState = uploadState;
	}

	/**
	 * Shown in the Failed notification text. It stays 0 unless setFailedCount is called.
	 */
	private int failedCount;

	public int getFailedCount() {
		return failedCount;
	}

	void setFailedCount(int failedCount) {
		this.failedCount = failedCount;
	}
}
