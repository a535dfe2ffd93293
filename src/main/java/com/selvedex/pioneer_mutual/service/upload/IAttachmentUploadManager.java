/*
 * Declares what an attachment upload manager offers: starting and stopping with running and
 * stopping checks, counts of running and queued work, cancelling a queued claim, and upload state
 * and progress for a claim or for one attachment of a queued claim. A ManagerListener is told when
 * work becomes available, when the manager starts and when it stops.
 */
package com.selvedex.pioneer_mutual.service.upload;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

/**
 * Contract for the attachment upload manager.
 */
public interface IAttachmentUploadManager {
    void start();

    void stop();

    void setManagerListener(ManagerListener listener);

    boolean isStopping();
    boolean isRunning();

    int getRunningCount();
    int getQueuedCount();

    void cancel(QueuedClaim claim);

    boolean isUploading(QueuedClaim claim);

    boolean isUploading(Claim claim);

    UploadState getUploadState(QueuedClaim claim);

    UploadState getUploadState(Claim claim);

    float getProgress(QueuedClaim claim);

    float getProgress(QueuedClaim claim, QueuedAttachment attachment);

    float getProgress(Claim claim);

    /**
     * Callback interface for the upload manager.
     */
    public interface ManagerListener {
        void onWorkAvailable();

        void onStarted();

        void onStopped();
    }
}
