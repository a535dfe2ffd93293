/*
 * Runs on its own thread to upload the attachments of one queued claim in list order, persisting
 * each state change through the local domain and posting state and progress events on the default
 * EventBus. run calls onStart, which tells the task listener, then execute, which hands each
 * attachment to processCurrentAttachment; that method resolves a file and posts it through the
 * claim domain, with this task as the progress listener. onStop then records Completed or Failed
 * for the claim and removes it from the queue on success. The four event objects are created once,
 * then changed and posted again on every update, so receivers get the same instances each time.
 * cancel only sets a flag that is checked between attachments, so an attachment already uploading
 * still finishes.
 */
package com.selvedex.pioneer_mutual.service.upload;

import android.net.Uri;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.IClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.claim.OnProgressListener;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.utils.FileUtil;
import com.selvedex.pioneer_mutual.utils.ImageUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Manages the upload of a single QueuedClaim and the attendant progress/failure callbacks.
 */
class UploadClaimTask extends Thread implements OnProgressListener {

    /**
     * Volatile because cancel is called from another thread while the loop in execute reads the
     * flag on the upload thread.
     */
    private volatile boolean isCancelled = false;
    /**
     * Written on the upload thread and read through getProgress(attachment) from other threads, so
     * the map is synchronized; entries stay after an attachment ends, holding 1.0 or 0.0.
     */
    private Map<QueuedAttachment, Float> currentAttachmentProgress = Collections.synchronizedMap(new HashMap<QueuedAttachment, Float>());
    private float overallProgress = 0;
    /**
     * Counts failed attachments and is sent with each claim state event.
     */
    private int failedCount = 0;
    /**
     * Set by getAttachmentFile when the current attachment is uploaded from a temporary copy.
     */
    private boolean isTemporaryCopy;

    private QueuedClaim claim;
    private QueuedAttachment currentAttachment;
    private int currentAttachmentPosition;
    private IClaimDomain claimDomain;
    private IClaimLocalDomain claimLocalDomain;
    private ClaimUploadStateEvent claimUploadStateEvent;

    private AttachmentUploadStateEvent attachmentUploadStateEvent;

    private ClaimUploadProgressEvent claimUploadProgressEvent;

    private AttachmentUploadProgressEvent attachmentUploadProgressEvent;

    private UploadTaskListener taskListener;

    /**
     * The state events start with the claim's stored state and a null attachment;
     * setCurrentAttachment fills in the attachment and its position.
     */
    public UploadClaimTask(QueuedClaim claim, IClaimDomain claimDomain, IClaimLocalDomain claimLocalDomain, UploadTaskListener taskListener) {
        this.claim = claim;
        this.claimDomain = claimDomain;
        this.claimLocalDomain = claimLocalDomain;
        this.taskListener = taskListener;
        this.claimUploadStateEvent = new ClaimUploadStateEvent(this.claim, this.claim.getUploadState());
        this.attachmentUploadStateEvent = new AttachmentUploadStateEvent(this.claim, null, this.claim.getUploadState());
        this.claimUploadProgressEvent = new ClaimUploadProgressEvent(this.claim, 0f);
        this.attachmentUploadProgressEvent = new AttachmentUploadProgressEvent(this.claim, null, 0f);
    }

    @Override
    public void run() {
        onStart();
        boolean isSuccessful = false;
        try {
            // Any exception from execute is swallowed and onStop still runs with false.
            isSuccessful = execute();
        } catch (Exception e) {
            // Leaves the task unsuccessful so the claim state is set to Failed.
        }
        onStop(isSuccessful);
    }

    protected void onStart() {
        Timber.d("onStart");
        taskListener.onStarted(this, this.claim);
    }

    protected boolean execute() {
        Timber.d("execute");

        // Combined with &= so one failed attachment fails the claim while the loop still tries the
        // rest.
        boolean isSuccessful = true;

        int i = 0;
        for (; i < this.claim.getAttachments().size() && !isCancelled; i++) {
            currentAttachmentPosition = i;
            setCurrentAttachment(i);
            // Progress before each attachment is its index over the count, e.g. 0, 0.333 and 0.667
            // for three attachments.
            updateClaimUploadProgress((float) i / this.claim.getAttachments().size());
            isSuccessful &= processCurrentAttachment();
        }

        // Set to 1.0 even after a cancel or failures.
        updateClaimUploadProgress(1.0f);
        // After a cancel i is below the size, so the result is false; with no attachments the loop
        // never runs, i equals 0 and the claim counts as successful.
        return isSuccessful && i == this.claim.getAttachments().size();
    }

    private boolean processCurrentAttachment() {
        boolean result = false;
        updateAttachmentUploadProgress(0.0f);
        updateAttachmentUploadState(UploadState.InProgress);
        File file = null;
        // Reset for each attachment, since getAttachmentFile sets it only when it makes a copy.
        isTemporaryCopy = false;
        try {
            file = getAttachmentFile();
            int responseCode = claimDomain.postClaimAttachment(claim.getPolicyNumber(), claim.getPolicyDateTime(), String.valueOf(claim.getId()), file, this).getStatus();
            // Integer division makes only codes 200 to 399 a success, e.g. 201/200 = 1, while
            // 404/200 = 2 and 199/200 = 0.
            result = (responseCode / 200) == 1;
            if (result) {
                if (this.currentAttachment.isDeleteOnUpload()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            result = false;
        }
        // A temporary copy is deleted after a failed upload too; a retry copies again. The
        // original file stays for the retry.
        if (!result && isTemporaryCopy) {
            file.delete();
        }
        if (result) {
            updateAttachmentUploadProgress(1.0f);
            updateAttachmentUploadState(UploadState.Completed);
        } else {
            this.failedCount++;
            // A failed attachment shows no partial progress.
            updateAttachmentUploadProgress(0.0f);
            updateAttachmentUploadState(UploadState.Failed);
        }
        return result;
    }

    /**
     * If FileUtil finds no path, or the path contains "/content:/", the content is read through
     * the ContentResolver into a new file from ImageUtils.createImageFile; any error deletes the
     * partial file and is rethrown as a RuntimeException, which processCurrentAttachment treats as
     * a failure.
     */
    private File getAttachmentFile() {
        // The stored string is wrapped as a file URI to look up a path, while the copy below
        // parses the same string as a URI directly.
        Uri uri = Uri.fromFile(new File(this.currentAttachment.getImageUri()));

        File file = null;
        String path = FileUtil.getPath(PioneerApplication.get(), uri);
        if (path == null || path.contains("/content:/")) {
            // No usable file path: copy the content into a temporary file that is deleted after upload.
            try {
                file = ImageUtils.createImageFile();
                FileUtil.copyFile(PioneerApplication.get().getContentResolver().openInputStream(Uri.parse(this.currentAttachment.getImageUri())), file);
                // Marks the attachment so processCurrentAttachment deletes the copy after a
                // successful upload.
                this.currentAttachment.setDeleteOnUpload(true);
                isTemporaryCopy = true;
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                throw new RuntimeException(e);
            }
        } else {
            file = new File(path);
        }
        return file;
    }

    /**
     * Order matters: the claim state is persisted through claimLocalDomain before that reference
     * is cleared, and afterwards any call to updateClaimUploadState or updateAttachmentUploadState
     * would hit a null claimLocalDomain.
     */
    protected void onStop( boolean isSuccessful) {
        Timber.d("onStop");
        taskListener.onStopped(this, this.claim);
        updateClaimUploadState(isSuccessful ? UploadState.Completed : UploadState.Failed);
        if (isSuccessful) {
            // Remove the claim from the queued claims collection now that it has successfully uploaded.
            claimLocalDomain.removeQueuedClaimSync(this.claim.getId());
        }
        claimLocalDomain = null;
        this.taskListener = null;
    }

    private void setCurrentAttachment(int i) {
        this.currentAttachment = this.claim.getAttachments().get(i);
        // Both attachment events carry the position so receivers know which attachment they
        // describe.
        this.attachmentUploadStateEvent.setQueuePosition(i);
        this.attachmentUploadProgressEvent.setQueuePosition(i);
    }

    private void updateClaimUploadProgress(float progress) {
        this.overallProgress = progress;
        this.claimUploadProgressEvent.setProgress(progress);
        Timber.d("onClaimUploadProgress: %f", progress);
        EventBus.getDefault().post(this.claimUploadProgressEvent);
    }

    private void updateAttachmentUploadProgress(float progress) {
        currentAttachmentProgress.put(currentAttachment, progress);
        attachmentUploadProgressEvent.setAttachment(currentAttachment);
        attachmentUploadProgressEvent.setProgress(progress);
        Timber.d("onAttachmentUploadProgress (%d / %d): %f", currentAttachmentPosition + 1, this.claim.getAttachments().size(), progress);
        EventBus.getDefault().post(attachmentUploadProgressEvent);
    }

    private void updateClaimUploadState(UploadState uploadState) {
        this.claim.setUploadState(uploadState);
        this.claimLocalDomain.updateQueuedClaimSync(this.claim);
        this.claimUploadStateEvent.setFailedCount(this.failedCount);
        this.claimUploadStateEvent.setUploadState(uploadState);
        Timber.d("onClaimUploadState: %s", uploadState);
        EventBus.getDefault().post(this.claimUploadStateEvent);
    }

    private void updateAttachmentUploadState(UploadState uploadState) {
        this.currentAttachment.setUploadState(uploadState);
        this.claimLocalDomain.updateQueuedAttachmentSync(this.currentAttachment);
        this.attachmentUploadStateEvent.setAttachment(this.currentAttachment);
        this.attachmentUploadStateEvent.setUploadState(uploadState);
        Timber.d("onAttachmentUploadState (%d / %d): %s", currentAttachmentPosition + 1, this.claim.getAttachments().size(), uploadState.toString());
        EventBus.getDefault().post(attachmentUploadStateEvent);
    }

    public void cancel() {
        isCancelled = true;
    }

    public UploadState getUploadState() {
        return claim.getUploadState();
    }

    public float getProgress() {
        return overallProgress;
    }

    /**
     * Attachments not reached yet have no entry and report 0.
     */
    public float getProgress(QueuedAttachment attachment) {
        if (currentAttachmentProgress.containsKey(attachment)) {
            return currentAttachmentProgress.get(attachment);
        } else {
            return 0;
        }
    }

    public int getFailedCount() {
        return failedCount;
    }

    /**
     * Overall progress is position over count plus the attachment's fraction over count; e.g. with
     * 4 attachments, position 1 at 0.5 gives 0.25 + 0.125 = 0.375.
     */
    @Override
    public void onProgress(long total, long progress, float percentage) {
        updateAttachmentUploadProgress(percentage);
        float numAttachments = claim.getAttachments().size();
        updateClaimUploadProgress((currentAttachmentPosition / numAttachments) + ((percentage * 1) / numAttachments));
    }

    /**
     * onStarted is called from run before execute, and onStopped at the start of onStop, before
     * the claim state is updated.
     */
    interface UploadTaskListener {
        void onStarted(UploadClaimTask uploadClaimTask, QueuedClaim claim);
        void onStopped(UploadClaimTask uploadClaimTask, QueuedClaim claim);
    }
}
