/*
 * Contract for claim requests, covering both remote lookups and the local attachment upload queue.
 * Each method returns void, and ClaimService reports outcomes as EventBus events, running the
 * queue operations in the background.
 */
package com.selvedex.pioneer_mutual.data.service.claim;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.UploadState;

import java.util.Collection;

public interface IClaimService {
    void getLossTypes(String countryCode);
    void getClaims();
    void getClaimsByPolicy(String policyNumber);
    void getClaim(int claimNumber);
    void getAttachments(String claimNumber);
    void getAttachmentsByClaimNumber(String claimNumber);
    void getContacts(String claimNumber);
    void getChecks(String claimNumber);
    void postClaim(Claim claim);
    void queueClaimAttachmentForUpload(Claim claim, QueuedAttachment queuedAttachment);
    void queueClaimAttachmentForUpload(Claim claim, Collection<QueuedAttachment> queuedAttachments);
    /**
     * ClaimService passes this first argument on as the claim number that selects the queued
     * claim.
     */
    void updateQueuedUploadState(String attachmentUri, UploadState uploadState);
    void getQueuedClaims();
    void getQueuedClaims(UploadState filter);
}
