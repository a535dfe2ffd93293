/*
 * Wraps the claim-related AppService calls: loss types, claims, attachments, contacts and checks
 * lookups, posting new claims, and uploading attachment files. Most methods start an asynchronous
 * Retrofit call and report through an OnClaimListener. Claim lookups also flatten each
 * ClaimResponse, copying its policy number and policy date-time onto the inner Claim before
 * handing the Claims on. One attachment upload instead blocks the caller and streams byte
 * progress. It tags the request with a random identifier, registers a ProgressEventSubscriber on
 * the shared EventBus for the duration of the call, and removes it afterwards.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.AttachmentResponse;
import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimResponse;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.utils.http.OkHttpProgressEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ClaimDomain
    implements IClaimDomain {

    /**
     * The API client used by every request in this class.
     */
    private final AppService appService;
    /**
     * The bus that carries OkHttpProgressEvent objects. The blocking upload adds a subscriber here
     * only while its request is running.
     */
    private final EventBus progressEventBus;

    public ClaimDomain(AppService appService, EventBus progressEventBus) {
        this.appService = appService;
        this.progressEventBus = progressEventBus;
    }

    @Override
    public void getLossTypes(String claimType, final OnClaimListener onClaimListener) {
        // Only the first two characters of claimType are sent, so a value "ABCD" sends "AB".
        // claimType must be at least two characters long, or substring throws
        // StringIndexOutOfBoundsException before any request is made.
        this.appService.getClaimLossTypes(claimType.substring(0, 2), new Callback<List<LossType>>() {
            @Override
            public void success(List<LossType> response, Response response2) {
                onClaimListener.getLossTypesSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getLossTypesFailure(error);
            }
        });
    }

    @Override
    public void getClaims(final OnClaimListener onClaimListener) {
        this.appService.getClaims(new Callback<List<ClaimResponse>>() {
            @Override
            public void success(List<ClaimResponse> claimsIn, Response response) {
                // The server wraps each Claim with its policy number and date-time, and this loop
                // copies those onto the Claim itself so listeners see flat Claims. This mutates
                // the objects inside the response. Order is kept, and an empty response yields an
                // empty list.
                List<Claim> claims = new ArrayList<Claim>(claimsIn.size());
                for (int i = 0; i < claimsIn.size(); i++) {
                    ClaimResponse claimIn = claimsIn.get(i);
                    Claim claim = claimIn.getClaim();
                    claim.setPolicyNumber(claimIn.getPolicyNumber());
                    claim.setPolicyDateTime(claimIn.getPolicyDateTime());
                    claims.add(claim);
                }
                onClaimListener.getClaimsSuccess(claims);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimsFailure(error);
            }
        });
    }

    @Override
    public void getClaimsByPolicy(String policyNumber, final OnClaimListener onClaimListener) {
        this.appService.getClaimsByPolicy(policyNumber, new Callback<List<ClaimResponse>>() {
            @Override
            public void success(List<ClaimResponse> claimsIn, Response response) {
                // This is the same flattening as getClaims, limited to one policy. Both report
                // through getClaimsSuccess and getClaimsFailure, so the callback alone does not
                // say which query produced the list.
                List<Claim> claims = new ArrayList<Claim>(claimsIn.size());
                for (int i = 0; i < claimsIn.size(); i++) {
                    ClaimResponse claimIn = claimsIn.get(i);
                    Claim claim = claimIn.getClaim();
                    claim.setPolicyNumber(claimIn.getPolicyNumber());
                    claim.setPolicyDateTime(claimIn.getPolicyDateTime());
                    claims.add(claim);
                }
                onClaimListener.getClaimsSuccess(claims);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimsFailure(error);
            }
        });
    }

    @Override
    public void getClaim(int claimId, final OnClaimListener onClaimListener) {
        this.appService.getClaim(claimId, new Callback<ClaimResponse>() {
            @Override
            public void success(ClaimResponse claimIn, Response response) {
                // The single-claim form of the same flattening, reported through getClaimSuccess.
                Claim claim = claimIn.getClaim();
                claim.setPolicyNumber(claimIn.getPolicyNumber());
                claim.setPolicyDateTime(claimIn.getPolicyDateTime());
                onClaimListener.getClaimSuccess(claim);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimFailure(error);
            }
        });
    }

    @Override
    public void getClaimAttachments(String claimId, final OnClaimListener onClaimListener) {
        this.appService.getClaimAttachments(claimId, new Callback<List<Attachment>>() {
            @Override
            public void success(List<Attachment> response, Response response2) {
                onClaimListener.getClaimAttachmentsSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimAttachmentsFailure(error);
            }
        });
    }

    @Override
    public void getClaimAttachmentsByClaimNumber(String claimNumber, final OnClaimListener onClaimListener) {
        // Lookups by claim id and by claim number share the getClaimAttachments callbacks, so a
        // listener handles both the same way.
        this.appService.getClaimAttachmentsByClaimNumber(claimNumber, new Callback<List<Attachment>>() {
            @Override
            public void success(List<Attachment> response, Response response2) {
                onClaimListener.getClaimAttachmentsSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimAttachmentsFailure(error);
            }
        });
    }

    @Override
    public void getContacts(String claimId, final OnClaimListener onClaimListener) {
        this.appService.getClaimContactsByClaimNumber(claimId, new Callback<List<Contact>>() {
            @Override
            public void success(List<Contact> response, Response response2) {
                onClaimListener.getClaimContactsSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimContactsFailure(error);
            }
        });
    }

    @Override
    public void getChecks(String claimNumber, final OnClaimListener onClaimListener) {
        // The checks for the given claim number are forwarded unchanged to getClaimChecksSuccess.
        this.appService.getClaimChecksByClaimNumber(claimNumber, new Callback<List<Check>>() {
            @Override
            public void success(List<Check> checks, Response response) {
                onClaimListener.getClaimChecksSuccess(checks);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.getClaimChecksFailure(error);
            }
        });
    }

    @Override
    public void postClaim(Claim claim, final OnClaimListener onClaimListener) {
        // The claim type's toString value goes as the first argument, and the claim is wrapped in
        // a ClaimResponse as the body, so getClaimType must not return null. The reply, a list of
        // ClaimResponse, is passed on without the flattening that the lookups apply.
        this.appService.postClaim(claim.getClaimType().toString(), new ClaimResponse(claim), new Callback<List<ClaimResponse>>() {
            @Override
            public void success(List<ClaimResponse> response, Response response2) {
                onClaimListener.postClaimSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.postClaimFailure(error);
            }
        });
    }

    @Override
    public void postClaimAttachment(String attachmentType, String description, String claimNumber, File file, final OnClaimListener onClaimListener) {
        // The payload is built from the file before any request is sent. The upload then goes out
        // asynchronously and reports only the raw Response.
        Attachment attachment = Attachment.fromFile(file);
        this.appService.postClaimAttachment(claimNumber, new AttachmentResponse(attachmentType, description, attachment), new ResponseCallback() {
            @Override
            public void success(retrofit.client.Response response) {
                onClaimListener.postClaimAttachmentSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                onClaimListener.postClaimAttachmentFailure(error);
            }
        });
    }

    /**
     * This form returns the Retrofit Response directly, so it blocks the calling thread until the
     * upload finishes. A null progressListener skips the subscription and simply uploads.
     */
    @Override
    public Response postClaimAttachment(String attachmentType, String description, String claimNumber, File file, OnProgressListener progressListener) {
        // A fresh random UUID tags this upload. It is sent with the request and compared against
        // each progress event, so concurrent uploads do not receive each other's progress.
        String identifier = UUID.randomUUID().toString();
        Attachment attachment = Attachment.fromFile(file);

        ProgressEventSubscriber progressEventSubscriber = null;
        try {
            if (progressListener != null) {
                // Registering before the request starts means no progress event from this upload
                // is missed.
                progressEventSubscriber = new ProgressEventSubscriber(identifier, progressListener);
                progressEventBus.register(progressEventSubscriber);
            }

            // The call blocks until the server replies. Any RetrofitError propagates to the caller
            // once the finally block has unregistered the subscriber.
            return this.appService.postClaimAttachment(identifier, claimNumber, new AttachmentResponse(attachmentType, description, attachment));
        } finally {
            // Unregistering in finally removes the subscriber whether the call returns or throws.
            // Without it, each upload would leave a subscriber on the bus, still holding its
            // listener.
            if (progressEventSubscriber != null) {
                progressEventBus.unregister(progressEventSubscriber);
            }
        }
    }

    /**
     * The warning is suppressed because EventBus finds onEventBackgroundThread by reflection, so
     * no code here calls it. The class is public so that EventBus, in another package, may call it.
     */
    @SuppressWarnings("unused")
    public static class ProgressEventSubscriber {

        /**
         * The upload tag this subscriber answers to; events with any other identifier are ignored.
         */
        private final String identifier;
        /**
         * The receiver of progress updates. Because of EventBus background-thread delivery, it
         * runs off the Android main thread.
         */
        private final OnProgressListener listener;

        public ProgressEventSubscriber(String identifier, OnProgressListener listener) {
            this.identifier = identifier;
            this.listener = listener;
        }

        // Called by EventBus through its method naming convention; only events of this upload are forwarded.
        public void onEventBackgroundThread(OkHttpProgressEvent progressEvent) {
            // Every subscriber on the bus sees every OkHttpProgressEvent, so this identifier check
            // is what ties events to one upload.
            if (identifier.equals(progressEvent.getIdentifier())) {
                // The third argument is the fraction done, computed in float: 512 of 2048 bytes
                // gives 0.25. With a total of zero the result is NaN or Infinity, because float
                // division does not throw.
                listener.onProgress(progressEvent.getBytesWritten(), progressEvent.getTotalBytes(), (float) progressEvent.getBytesWritten() / (float) progressEvent.getTotalBytes());
            }
        }

    }

}
