/*
 * Declares the remote claim operations: fetching claims, attachments, loss types, contacts and
 * checks, posting a claim and uploading attachment files. Results arrive through OnClaimListener
 * callbacks, except for the progress-reporting postClaimAttachment overload, which returns the
 * Retrofit Response directly and reports upload progress through OnProgressListener.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import com.selvedex.pioneer_mutual.data.model.Claim;

import java.io.File;

import retrofit.client.Response;

public interface IClaimDomain {
    void getClaim(int id, OnClaimListener listener);

    void getClaims(OnClaimListener listener);
    void getClaimsByPolicy(String policyNumber, OnClaimListener listener);

    void getClaimAttachments(String claimNumber, OnClaimListener listener);
    void getClaimAttachmentsByClaimNumber(String claimNumber, OnClaimListener listener);

    void getLossTypes(String policyNumber, OnClaimListener listener);
    void getContacts(String policyNumber, OnClaimListener listener);
    void getChecks(String policyNumber, OnClaimListener listener);

    void postClaim(Claim claim, OnClaimListener listener);


    Response postClaimAttachment(String claimNumber,
                             String fileName,
                             String mimeType,
                             File file,
                             OnProgressListener progressListener);

    void postClaimAttachment(String claimNumber,
                             String fileName,
                             String mimeType,
                             File file,
                             OnClaimListener listener);
}
