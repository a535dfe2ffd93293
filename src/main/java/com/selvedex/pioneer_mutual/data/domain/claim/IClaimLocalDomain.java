/*
 * Contract for the on-device claim upload queue that ClaimLocalDomain implements. The listener
 * methods report through OnClaimLocalListener, while the Sync methods return results directly or
 * throw.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

import java.util.Collection;
import java.util.List;

public interface IClaimLocalDomain {
    void queueClaimAttachmentForUpload(Claim claim,
                                       Collection<QueuedAttachment> attachments,
                                       OnClaimLocalListener listener);

    void getQueuedClaims(OnClaimLocalListener listener);
    void getQueuedClaims(UploadState uploadState, OnClaimLocalListener listener);

    /**
     * The claim is found by its number, not its id, and attachments already Completed keep their
     * state.
     */
    void updateQueuedUploadState(String claimNumber, UploadState uploadState, OnClaimLocalListener listener);

    /*
    * SYNCHRONOUS methods
    *
    * */

    List<QueuedClaim> getQueuedClaimsSync();
    List<QueuedClaim> getQueuedClaimsSync(UploadState uploadState);

    QueuedClaim removeQueuedClaimSync(int id);
    QueuedClaim removeQueuedClaimSync(QueuedClaim claim);

    /* ATTACHMENTS */
    List<QueuedAttachment> getQueuedAttachmentsSync();
    /**
     * The claim id must belong to a stored claim.
     */
    List<QueuedAttachment> getQueuedAttachmentsSync(String claimId);
    List<QueuedAttachment> getQueuedAttachmentsSync(UploadState uploadState);
    List<QueuedAttachment> getQueuedAttachmentsSync(String claimId, UploadState uploadState);

    /**
     * Sets claims and attachments left InProgress back to Queued.
     */
    void resetQueuedAttachmentsSync();
    QueuedClaim updateQueuedClaimSync(QueuedClaim queuedClaim);
    QueuedAttachment removeQueuedAttachmentSync(int id);
    /**
     * Returns a snapshot of the removed record.
     */
    QueuedAttachment removeQueuedAttachmentSync(QueuedAttachment attachment);
    QueuedAttachment updateQueuedAttachmentSync(QueuedAttachment queuedAttachment);
}
