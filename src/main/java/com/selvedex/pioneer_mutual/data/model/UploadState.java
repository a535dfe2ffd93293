/*
 * Upload lifecycle states. Only Failed and Completed are final; every other state is non-final
 * through the no-argument constructor.
 */
package com.selvedex.pioneer_mutual.data.model;

public enum UploadState {
    Unknown,
    Queued,
    InProgress,
    Paused,
    Failed(true),
    Completed(true);

    private boolean isFinalState;

    UploadState() {
        this(false);
    }

    UploadState(boolean isFinalState) {
        this.isFinalState = isFinalState;
    }

    public boolean isFinal() {
        return isFinalState;
    }
}
