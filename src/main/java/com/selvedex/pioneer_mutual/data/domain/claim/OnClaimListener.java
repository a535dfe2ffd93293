/*
 * Receives the results of IClaimDomain calls, with one success and one failure callback for each
 * remote operation. Failures arrive as a RetrofitError. Successes carry the parsed model objects,
 * except for an attachment upload, which gets the raw Response.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimResponse;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.LossType;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface OnClaimListener {
    void getClaimSuccess(Claim claim);
    void getClaimFailure(RetrofitError error);

    void getClaimsSuccess(List<Claim> claims);
    void getClaimsFailure(RetrofitError error);

    void postClaimAttachmentSuccess(Response response);
    void postClaimAttachmentFailure(RetrofitError error);

    void getClaimAttachmentsSuccess(List<Attachment> attachments);
    void getClaimAttachmentsFailure(RetrofitError error);

    void getLossTypesSuccess(List<LossType> lossTypes);
    void getLossTypesFailure(RetrofitError error);

    void getClaimContactsSuccess(List<Contact> contacts);
    void getClaimContactsFailure(RetrofitError error);

    void getClaimChecksSuccess(List<Check> checks);
    void getClaimChecksFailure(RetrofitError error);

    /**
     * A posted claim yields a list of ClaimResponse entries, not a single object.
     */
    void postClaimSuccess(List<ClaimResponse> claimResponse);
    void postClaimFailure(RetrofitError error);
}
