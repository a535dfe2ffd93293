package com.selvedex.pioneer_mutual.utils.gson;

import com.selvedex.pioneer_mutual.data.model.AttachmentResponse;

import java.io.File;

/**
 * Estimates the body length of an AttachmentResponse written by AttachmentResponseTypeAdapter,
 * without serializing it.
 */
public class AttachmentResponseLengthDeterminer implements LengthDeterminer<AttachmentResponse> {
    @Override
    public long getLength(AttachmentResponse item) {
        long length = 122;

        length += determineLength(item.getPolicyNumber());
        length += determineLength(item.getPolicyDateTime());
        length += determineLength(item.getAttachment().getFileExtension());
        length += determineLength(item.getAttachment().getFileName());
        length += determineLength(item.getAttachment().getIdentifier());
        length += determineLength(item.getAttachment().getUrl());
        length += determineLength(item.getAttachment().getFile());

        return length;
    }

    private static int determineLength(String string) {
        return (string == null) ? 2 : string.length();
    }

    private static long determineLength(File file) {
        if (file == null) {
            return 0;
        }

        // A null file adds 0.
        double originalLength = file.length();

        // Base64 encoding grows the content by a factor of 4/3
        originalLength = originalLength * 4.0 / 3.0;

        // Rounds up, so 300 bytes count as 400 and 301 bytes as 402 (401.33 rounded up).
        return (long) Math.ceil(originalLength);
    }
}
