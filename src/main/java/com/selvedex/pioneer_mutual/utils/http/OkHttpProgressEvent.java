package com.selvedex.pioneer_mutual.utils.http;

/**
 * Event to contain information about a broadcasting signal
 */
public class OkHttpProgressEvent {
    private final String identifier;
    private final long bytesWritten;
    /**
     * Comes from the request body's contentLength and is -1 when that length is unknown, so
     * progress cannot be computed as a fraction then.
     */
    private final long totalBytes;

    public OkHttpProgressEvent(String identifier, long bytesWritten, long totalBytes) {
        this.identifier = identifier;
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }

    /**
     * Identifies where the call come from.  Used to make sure multiple progress types can be posted on the EventBus at the same time
     */
    public String getIdentifier() {
        return identifier;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
