/*
 * Callbacks for ClaimLocalDomain's listener methods; success runs after the commit.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import com.selvedex.pioneer_mutual.data.model.QueuedClaim;

import java.util.List;

public interface OnClaimLocalListener {
    void queueClaimAttachmentForUploadSuccess();

    void queueClaimAttachmentForUploadFailure(String message);

    /**
     * updatedClaim is null when no stored claim had the given number.
     */
    void updateQueuedClaimUploadStateSuccess(QueuedClaim updatedClaim);
    void updateQueuedClaimUploadStateFailure(Exception e);

    void getQueuedClaimsSuccess(List<QueuedClaim> claims);
    void getQueuedClaimsFailure(Exception e);
}
