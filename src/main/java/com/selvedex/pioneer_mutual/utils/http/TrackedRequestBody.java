package com.selvedex.pioneer_mutual.utils.http;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * OkHttp Request class to allow signals to be broadcast when upload progress is made.
 * <p/>
 * Signals are broadcast on the given {@link de.greenrobot.event.EventBus}
 */
public class TrackedRequestBody extends RequestBody {
    private final String identifier;
    private final EventBus progressEventBus;
    private final RequestBody requestBody;

    /**
     * Creates a new TrackedRequestBody
     *
     * @param progressEventBus The EventBus that Events will be posted on as upload progress is made.
     * @param identifier       String to identify where the call came from.  Used to make sure multiple items can upload independently
     * @param requestBody      The RequestBody of the call to be tracked
     */
    public TrackedRequestBody(EventBus progressEventBus,
                              String identifier,
                              RequestBody requestBody) {
        this.progressEventBus = progressEventBus;
        this.identifier = identifier;
        this.requestBody = requestBody;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink per writeTo, so a retried upload counts again from zero. The length
        // is the wrapped body's and may be -1.
        CountingSink countingSink = new CountingSink(sink, contentLength());
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        requestBody.writeTo(bufferedSink);
        // Pushes the buffer's tail through the counting sink before returning; otherwise the last
        // bytes and their progress event would not be written yet.
        bufferedSink.flush();
    }

    private class CountingSink extends ForwardingSink {
        private long totalLength;
        private long totalBytesWritten = 0;

        public CountingSink(Sink sink, long totalLength) {
            super(sink);
            this.totalLength = totalLength;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Splits writes into steps of about 1/20 of the total, giving roughly one event per
            // 5%. Example: total 100 gives 5, so a 100-byte write posts 20 events. Total 1,000,000
            // gives 50,000, so an 8,192-byte write passes in one chunk.
            long sendSimulatedBytesInterval = Math.round(totalLength / 20f);
            // Small or unknown lengths give no usable chunk size; write in one go
            if (sendSimulatedBytesInterval <= 0) {
                sendSimulatedBytesInterval = byteCount;
            }
            long bytesWritten = 0;

            while (bytesWritten < byteCount) {
                long bytesToWrite = Math.min(byteCount - bytesWritten, sendSimulatedBytesInterval);
                super.write(source, bytesToWrite);
                bytesWritten += bytesToWrite;
                totalBytesWritten += bytesToWrite;

                // One event per chunk, posted on the thread doing the upload.
                progressEventBus.post(new OkHttpProgressEvent(identifier, totalBytesWritten, totalLength));
            }
        }
    }
}
