/*
 * Stores claims and their image attachments in the default Realm database as an upload queue, and
 * reads, updates and removes those queued records. Every method opens its own Realm instance and
 * closes it in a finally block, so results are copied into QueuedClaim and QueuedAttachment
 * objects before returning, because live Realm objects cannot be used once their instance is
 * closed. Writes run in one transaction that is cancelled on any exception: listener methods
 * report the failure through the listener, while the Sync write methods rethrow it. Every filter
 * by upload state queries the "uploadIntState" field with the enum ordinal.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

import android.net.Uri;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.LocalAttachment;
import com.selvedex.pioneer_mutual.data.model.LocalClaim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClaimLocalDomain implements IClaimLocalDomain {

    @Override
    public void queueClaimAttachmentForUpload(Claim claim,
                                              Collection<QueuedAttachment> attachments,
                                              OnClaimLocalListener listener) {

        // Each call gets its own instance, and the finally block closes it on every path.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // An existing stored claim with the same id is reused, so queueing more attachments
            // later appends to one claim; a copy of the Claim is stored only when none is found.
            LocalClaim localClaim = realm.where(LocalClaim.class)
                    .equalTo("id", claim.getId()).findFirst();

            if (localClaim == null) {
                localClaim = realm.copyToRealm(new LocalClaim(claim));
            }

            for(QueuedAttachment attachment : attachments) {
                LocalAttachment localAttachment = new LocalAttachment(Uri.parse(attachment.getImageUri())
                        , attachment.isDeleteOnUpload());

                // Ids are the largest stored id plus one, or 1 when the table is empty and max
                // returns null. The list belongs to a stored claim, so each added attachment is
                // stored at once and the next max query sees it: with a largest id of 4, three
                // attachments get 5, 6 and 7.
                Number currentId = realm.where(LocalAttachment.class).max("id");
                int nextId;
                if (currentId == null) {
                    nextId = 1;
                }
                else {
                    nextId = currentId.intValue() + 1;
                }

                localAttachment.setId(nextId);
                localClaim.getAttachments().add(localAttachment);
            }

            // Success is reported only after the commit; on failure the exception message is
            // passed, which may be null.
            realm.commitTransaction();
            listener.queueClaimAttachmentForUploadSuccess();
        }
        catch (Exception e) {
            // Cancelling discards the new claim copy and every attachment added so far, so nothing
            // is stored partly.
            realm.cancelTransaction();
            listener.queueClaimAttachmentForUploadFailure(e.getMessage());
        }
        finally {
            realm.close();
        }
    }

    @Override
    public List<QueuedClaim> getQueuedClaimsSync() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The conversion must finish before the finally block closes the instance.
            return localClaimsToQueued(realm.where(LocalClaim.class).findAll());
        }
        finally {
            realm.close();
        }
    }

    @Override
    public List<QueuedClaim> getQueuedClaimsSync(UploadState uploadState) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Stored states are matched by ordinal, so reordering the UploadState constants would
            // change which stored records match.
            return localClaimsToQueued(realm.where(LocalClaim.class)
                    .equalTo("uploadIntState", uploadState.ordinal()).findAll());
        }
        finally {
            realm.close();
        }
    }

    @Override
    public void updateQueuedUploadState(String number, UploadState uploadState, OnClaimLocalListener listener) {

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();

            // Claims are matched by number, not id, and only the first match is updated.
            List<LocalClaim> localClaims = realm.where(LocalClaim.class).equalTo("number", number).findAll();
            if (localClaims.size() > 0) {
                LocalClaim localClaim = localClaims.get(0);
                localClaim.setUploadState(uploadState);
                List<LocalAttachment> attachments = localClaim.getAttachments();
                for (int i = 0; i < attachments.size(); i++) {
                    LocalAttachment attachment = attachments.get(i);

                    // only update nested attachment if it's not completed
                    if (attachment.getUploadState() != UploadState.Completed) {
                        attachment.setUploadState(uploadState);
                    }
                }
            }

            realm.commitTransaction();
            // The commit also runs when nothing matched; the listener then gets null instead of a
            // snapshot of the updated claim.
            listener.updateQueuedClaimUploadStateSuccess(localClaims.size() > 0 ? new QueuedClaim(localClaims.get(0)) : null);
        }
        catch (Exception e) {
            realm.cancelTransaction();
            listener.updateQueuedClaimUploadStateFailure(e);
        }
        finally {
            realm.close();
        }
    }

    @Override
    public void getQueuedClaims(OnClaimLocalListener listener) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // An exception thrown by the success callback itself is also caught and sent to the
            // failure callback.
            listener.getQueuedClaimsSuccess(localClaimsToQueued(realm.where(LocalClaim.class).findAll()));
        }
        catch (Exception e) {
            listener.getQueuedClaimsFailure(e);
        }
        finally {
            realm.close();
        }
    }

    @Override
    public void getQueuedClaims(UploadState uploadState, OnClaimLocalListener listener) {
        Realm realm = Realm.getDefaultInstance();
        try {
            listener.getQueuedClaimsSuccess(localClaimsToQueued(realm.where(LocalClaim.class)
                    .equalTo("uploadIntState", uploadState.ordinal()).findAll()));
        }
        catch (Exception e) {
            listener.getQueuedClaimsFailure(e);
        }
        finally {
            realm.close();
        }
    }

    /*
    * ATTACHMENTS
    *
    * */

    @Override
    public List<QueuedAttachment> getQueuedAttachmentsSync() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return localAttachmentsToQueued(realm.where(LocalAttachment.class).findAll());
        }
        finally {
            realm.close();
        }
    }

    @Override
    public List<QueuedAttachment> getQueuedAttachmentsSync(String claimId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The claim id must exist: findFirst returns null otherwise and the call throws.
            return localAttachmentsToQueued(
                    realm.where(LocalClaim.class).equalTo("id", claimId).findFirst().getAttachments());
        }
        finally {
            realm.close();
        }
    }

    @Override
    public List<QueuedAttachment> getQueuedAttachmentsSync(UploadState uploadState) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return localAttachmentsToQueued(
                    realm.where(LocalAttachment.class).equalTo("uploadIntState", uploadState.ordinal()).findAll());

        }
        finally {
            realm.close();
        }
    }

    @Override
    public List<QueuedAttachment> getQueuedAttachmentsSync(String claimId, UploadState uploadState) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Only attachments linked to this claim are filtered by state; the claim id must
            // exist.
            return localAttachmentsToQueued(realm.where(LocalClaim.class).equalTo("id", claimId)
                    .findFirst().getAttachments().where().equalTo("uploadIntState", uploadState.ordinal())
                    .findAll());
        }
        finally {
            realm.close();
        }
    }

    @Override
    public void resetQueuedAttachmentsSync() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Every claim and attachment left InProgress is set back to Queued in one transaction,
            // so Queued-state queries return them again.
            realm.beginTransaction();

            // attachments
            RealmResults<LocalAttachment> attachments = realm.where(LocalAttachment.class)
                    .equalTo("uploadIntState", UploadState.InProgress.ordinal()).findAll();
            // Walking from the end keeps indexes valid even if the live results shrink as each
            // item leaves the InProgress filter.
            for (int i = attachments.size() - 1; i >= 0; i--) {
                attachments.get(i).setUploadState(UploadState.Queued);
            }

            // claims
            RealmResults<LocalClaim> claims = realm.where(LocalClaim.class)
                    .equalTo("uploadIntState", UploadState.InProgress.ordinal()).findAll();
            for (int i = claims.size() - 1; i >= 0; i--) {
                claims.get(i).setUploadState(UploadState.Queued);
            }

            realm.commitTransaction();
        }
        catch (Exception e) {
            realm.cancelTransaction();
            throw e;
        }
        finally {
            realm.close();
        }
    }

    @Override
    public QueuedClaim removeQueuedClaimSync(int id) {
        Realm realm = Realm.getDefaultInstance();
        QueuedClaim queuedClaim;
        try {
            realm.beginTransaction();

            // first() needs a match; with none it throws, the transaction is cancelled and the
            // exception is rethrown.
            RealmResults<LocalClaim> localClaims = realm.where(LocalClaim.class)
                    .equalTo("id", id).findAll();

            // The snapshot is taken before deletion, since a deleted Realm object can no longer be
            // read.
            queuedClaim = new QueuedClaim(localClaims.first());

            for(int i = 0; i < localClaims.size(); i++) {
                // Clearing removes only the links; the attachment records stay stored and still
                // appear in getQueuedAttachmentsSync().
                localClaims.get(i).getAttachments().clear();
            }

            localClaims.deleteAllFromRealm();
            realm.commitTransaction();
        }
        catch (Exception e) {
            realm.cancelTransaction();
            throw e;
        }
        finally {
            realm.close();
        }
        return queuedClaim;
    }

    @Override
    public QueuedClaim removeQueuedClaimSync(QueuedClaim claim) {
        return removeQueuedClaimSync(claim.getId());
    }

    @Override
    public QueuedClaim updateQueuedClaimSync(QueuedClaim queuedClaim) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Only the upload state is copied back, and the same argument is returned. With no
            // stored claim for the id, findFirst returns null and the call throws.
            LocalClaim cachedClaim = realm.where(LocalClaim.class)
                    .equalTo("id", queuedClaim.getId()).findFirst();
            cachedClaim.setUploadState(queuedClaim.getUploadState());
            realm.commitTransaction();
        }
        catch (Exception e) {
            realm.cancelTransaction();
            throw e;
        }
        finally {
            realm.close();
        }

        return queuedClaim;
    }

    @Override
    public QueuedAttachment updateQueuedAttachmentSync(QueuedAttachment queuedAttachment) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Upload state, delete flag and image URI are copied onto the stored record; the id
            // must exist.
            LocalAttachment cachedAttachment = realm.where(LocalAttachment.class)
                    .equalTo("id", queuedAttachment.getId()).findFirst();

            cachedAttachment.setUploadState(queuedAttachment.getUploadState());
            cachedAttachment.setDeleteOnUpload(queuedAttachment.isDeleteOnUpload());
            cachedAttachment.setImageUri(queuedAttachment.getImageUri());

            realm.commitTransaction();
        }
        catch (Exception e) {
            realm.cancelTransaction();
            throw e;
        }
        finally {
            realm.close();
        }

        return queuedAttachment;
    }

    @Override
    public QueuedAttachment removeQueuedAttachmentSync(int id) {
        Realm realm = Realm.getDefaultInstance();
        QueuedAttachment queuedAttachment;
        try {
            realm.beginTransaction();

            RealmResults<LocalAttachment> attachments = realm.where(LocalAttachment.class)
                    .equalTo("id", id).findAll();

            // A snapshot is taken before deleting, and it is returned to the caller.
            queuedAttachment = new QueuedAttachment(attachments.first());
            attachments.deleteAllFromRealm();
            realm.commitTransaction();
        }
        catch (Exception e) {
            realm.cancelTransaction();
            throw e;
        }
        finally {
            realm.close();
        }

        return queuedAttachment;
    }

    @Override
    public QueuedAttachment removeQueuedAttachmentSync(QueuedAttachment queuedAttachment) {
        return removeQueuedAttachmentSync(queuedAttachment.getId());
    }

    /**
     * Converts each Realm object into a plain model, so the list stays usable after the instance
     * closes.
     */
    private List<QueuedClaim> localClaimsToQueued(List<LocalClaim> localClaims) {
        final List<QueuedClaim> claims = new ArrayList<>(localClaims.size());
        for(LocalClaim localClaim : localClaims) {
            claims.add(new QueuedClaim(localClaim));
        }
        return claims;
    }

    private List<QueuedAttachment> localAttachmentsToQueued(List<LocalAttachment> localAttachments) {
        final List<QueuedAttachment> attachments = new ArrayList<>(localAttachments.size());
        for (LocalAttachment localAttachment : localAttachments) {
            attachments.add(new QueuedAttachment(localAttachment));
        }
        return attachments;
    }
}
