/*
 * Holds a single queued claim in a final field that the constructor fixes; getQueuedClaim returns
 * that same object reference.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.QueuedClaim;

public class UpdateQueuedClaimUploadStateEvent {
    private final QueuedClaim queuedClaim;

    public UpdateQueuedClaimUploadStateEvent(QueuedClaim queuedClaim) {
        this.queuedClaim = queuedClaim;
    }

    public QueuedClaim getQueuedClaim() {
        return queuedClaim;
    }
}
