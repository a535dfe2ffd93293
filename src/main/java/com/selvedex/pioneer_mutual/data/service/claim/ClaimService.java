/*
 * Connects claim screens to two data sources. Remote claim calls go straight to IClaimDomain,
 * while queued-upload work goes to IClaimLocalDomain inside an AsyncTask so it runs off the
 * calling thread. This object is the listener for both, so every outcome returns through its
 * OnClaimListener or OnClaimLocalListener methods, which log and then post an event object on the
 * default EventBus. Callers start a request and subscribe to the matching event or error event.
 * Only a successful claim post also records an analytics event through the tracker.
 */
package com.selvedex.pioneer_mutual.data.service.claim;

import android.os.AsyncTask;

import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.OnClaimListener;
import com.selvedex.pioneer_mutual.data.domain.claim.OnClaimLocalListener;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimResponse;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimAttachmentsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimAttachmentsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimChecksEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimChecksEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimContactsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimContactsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimLossTypes;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetQueuedClaimsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetQueuedClaimsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.PostClaimEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.PostClaimEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.QueueClaimAttachmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.QueueClaimAttachmentEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.UpdateQueuedClaimUploadStateEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.UpdateQueuedClaimUploadStateEventError;
import com.selvedex.pioneer_mutual.utils.TrackersUtil;

import de.greenrobot.event.EventBus;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class ClaimService implements IClaimService, OnClaimListener, OnClaimLocalListener {

    private final IClaimDomain claimDomain;

    private final IClaimLocalDomain claimLocalDomain;

    /**
     * Used only in postClaimSuccess, to record one "Claim"/"Submitted Claim" event per successful
     * submission.
     */
    private final TrackersUtil tracker;

    public ClaimService(IClaimDomain claimDomain, IClaimLocalDomain claimLocalDomain, TrackersUtil tracker) {
        this.claimDomain = claimDomain;
        this.claimLocalDomain = claimLocalDomain;
        this.tracker = tracker;
    }

    @Override
    public void getLossTypes(String memberId) {
        // memberId goes to the domain unchanged; loss types come back as GetClaimLossTypes, and a
        // failure posts the bare RetrofitError.
        claimDomain.getLossTypes(memberId, this);
    }

    @Override
    public void getClaims() {
        claimDomain.getClaims(this);
    }

    @Override
    public void getClaimsByPolicy(String policyNumber) {
        claimDomain.getClaimsByPolicy(policyNumber, this);
    }

    /**
     * Takes the claim number as an int, while the attachment, contact and check lookups take it as
     * a String.
     */
    @Override
    public void getClaim(int claimNumber) {
        claimDomain.getClaim(claimNumber, this);
    }

    @Override
    public void getAttachments(String claimNumber) {
        claimDomain.getClaimAttachments(claimNumber, this);
    }

    /**
     * Both attachment lookups report through the same getClaimAttachmentsSuccess and
     * getClaimAttachmentsFailure callbacks, so their events cannot be told apart by type.
     */
    @Override
    public void getAttachmentsByClaimNumber(String claimNumber) {
        claimDomain.getClaimAttachmentsByClaimNumber(claimNumber, this);
    }

    @Override
    public void getContacts(String claimNumber) {
        claimDomain.getContacts(claimNumber, this);
    }

    @Override
    public void getChecks(String claimNumber) {
        claimDomain.getChecks(claimNumber, this);
    }

    @Override
    public void postClaim(Claim claim) {
        // Success yields a list of ClaimResponse objects, posted as a PostClaimEvent after the
        // tracker event is recorded.
        claimDomain.postClaim(claim, this);
    }

    @Override
    public void queueClaimAttachmentForUpload(final Claim claim, final QueuedAttachment queuedAttachment) {
        // Wraps the single attachment in an immutable one-element list and reuses the collection
        // overload, so both paths share the same background task and callbacks.
        queueClaimAttachmentForUpload(claim, Collections.singletonList(queuedAttachment));
    }

    @Override
    public void queueClaimAttachmentForUpload(final Claim claim, final Collection<QueuedAttachment> queuedAttachments) {
        // An AsyncTask must be created and executed on the main thread; doInBackground then runs
        // on a worker. With Android's default serial executor, tasks started by execute() run one
        // at a time in submission order, so a queued write runs before a later read.
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                // ClaimService.this is needed because a plain this here would be the anonymous
                // AsyncTask. The listener callbacks therefore fire on the worker thread and the
                // events are posted from there, so subscribers that touch views need EventBus
                // main-thread delivery.
                claimLocalDomain.queueClaimAttachmentForUpload(claim, queuedAttachments, ClaimService.this);
                return null;
            }}.execute();
    }

    @Override
    public void updateQueuedUploadState(final String claimNumber, final UploadState uploadState) {
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                // claimNumber picks the queued claim whose state changes; on success the updated
                // QueuedClaim is posted.
                claimLocalDomain.updateQueuedUploadState(claimNumber, uploadState, ClaimService.this);
                return null;
            }
        }.execute();
    }

    @Override
    public void getQueuedClaims() {
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                claimLocalDomain.getQueuedClaims(ClaimService.this);
                return null;
            }
        }.execute();
    }

    @Override
    public void getQueuedClaims(final UploadState filter) {
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                // Hands the UploadState filter to the local domain; both overloads report through
                // getQueuedClaimsSuccess and getQueuedClaimsFailure.
                claimLocalDomain.getQueuedClaims(filter, ClaimService.this);
                return null;
            }
        }.execute();
    }

    @Override
    public void getLossTypesSuccess(List<LossType> lossTypes) {
        Timber.i("Get Loss Types Success");
        EventBus.getDefault().post(new GetClaimLossTypes(lossTypes));

    }

    @Override
    public void getLossTypesFailure(RetrofitError retrofitError) {
        Timber.i("Get Loss Types Failure");
        // The raw RetrofitError is the event, so it reaches every RetrofitError subscriber,
        // including those also receiving postClaimAttachmentFailure.
        EventBus.getDefault().post(retrofitError);

    }

    @Override
    public void getClaimsSuccess(List<Claim> claims) {
        Timber.i("Get Claims Success");
        EventBus.getDefault().post(new GetClaimsEvent(claims));
    }

    @Override
    public void getClaimsFailure(RetrofitError error) {
        Timber.i("Get Claims Failure");
        // Only the error's message string is forwarded here, whereas the single-claim, contact and
        // check failures wrap the whole RetrofitError.
        EventBus.getDefault().post(new GetClaimsEventError(error.getMessage()));
    }

    @Override
    public void getClaimSuccess(Claim claim){
        Timber.i("Get Claim Success");
        EventBus.getDefault().post(new GetClaimEvent(claim));
    }

    @Override
    public void getClaimFailure(RetrofitError error) {
        Timber.i("Get Claim Failure");
        EventBus.getDefault().post(new GetClaimEventError(error));
    }

    @Override
    public void postClaimSuccess(List<ClaimResponse> claimResponses) {
        Timber.i("Post Claim Success");
        // Analytics are recorded only on this success path; a failed post records nothing.
        tracker.event("Claim", "Submitted Claim");
        EventBus.getDefault().post(new PostClaimEvent(claimResponses));
    }

    @Override
    public void postClaimFailure(RetrofitError error) {
        Timber.i("Post Claim Failure");
        EventBus.getDefault().post(new PostClaimEventError(error));
    }

    @Override
    public void postClaimAttachmentSuccess(Response response) {
        // Only logs; no event is posted for a successful attachment upload, unlike its failure
        // path.
        Timber.i("Post Claim Attachment Success");
    }

    @Override
    public void postClaimAttachmentFailure(RetrofitError error) {
        Timber.i("Post Claim Attachment Failure");
        EventBus.getDefault().post(error);
    }

    @Override
    public void getClaimAttachmentsSuccess(List<Attachment> attachments) {
        Timber.i("Get Claim Attachments Success");
        EventBus.getDefault().post(new GetClaimAttachmentsEvent(attachments));
    }

    @Override
    public void getClaimContactsSuccess(List<Contact> contacts) {
        Timber.i("Get Claim Contacts Success");
        EventBus.getDefault().post(new GetClaimContactsEvent(contacts));
    }

    @Override
    public void getClaimContactsFailure(RetrofitError error) {
        Timber.i("Get Claim Contacts Failure");
        EventBus.getDefault().post(new GetClaimContactsEventError(error));
    }

    @Override
    public void getClaimChecksSuccess(List<Check> checks) {
        Timber.i("Get Claim Checks Success");
        EventBus.getDefault().post(new GetClaimChecksEvent(checks));
    }

    @Override
    public void getClaimChecksFailure(RetrofitError error) {
        Timber.i("Get Claim Checks Failure");
        EventBus.getDefault().post(new GetClaimChecksEventError(error));
    }

    @Override
    public void getClaimAttachmentsFailure(RetrofitError retrofitError) {
        Timber.i("Get Claim Attachments Failure");
        EventBus.getDefault().post(new GetClaimAttachmentsEventError(retrofitError));
    }

    @Override
    public void queueClaimAttachmentForUploadSuccess() {
        Timber.i("Queue Claim Attachment Success");
        EventBus.getDefault().post(new QueueClaimAttachmentEvent());
    }

    @Override
    public void queueClaimAttachmentForUploadFailure(String error) {
        Timber.i("Queue Claim Attachment Failure");
        // The local domain reports this failure as a String rather than a RetrofitError, and it is
        // wrapped in QueueClaimAttachmentEventError.
        EventBus.getDefault().post(new QueueClaimAttachmentEventError(error));
    }

    @Override
    public void getQueuedClaimsSuccess(List<QueuedClaim> queuedClaims) {
        Timber.i("Get Queued Claims Success");
        EventBus.getDefault().post(new GetQueuedClaimsEvent(queuedClaims));
    }

    @Override
    public void getQueuedClaimsFailure(Exception exception) {
        Timber.i("Get Queued Claims Error");
        // Local-storage failures carry a general Exception and use their own error event types,
        // separate from the network error events.
        EventBus.getDefault().post(new GetQueuedClaimsEventError(exception));
    }

    @Override
    public void updateQueuedClaimUploadStateSuccess(QueuedClaim queuedClaim) {
        Timber.i("Update Queued Claim Upload State Success");
        // Carries the QueuedClaim the local domain returned after the state change.
        EventBus.getDefault().post(new UpdateQueuedClaimUploadStateEvent(queuedClaim));
    }

    @Override
    public void updateQueuedClaimUploadStateFailure(Exception exception) {
        Timber.i("Update Queued Claim Upload State Failure");
        EventBus.getDefault().post(new UpdateQueuedClaimUploadStateEventError(exception));
    }

}
