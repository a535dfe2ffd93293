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

        length += determineLength("policyNumber", item.getPolicyNumber());
        length += determineLength("policyDateTime", item.getPolicyDateTime());
        length += determineLength("fileExtension", item.getAttachment().getFileExtension());
        length += determineLength("fileName", item.getAttachment().getFileName());
        length += determineLength("identifier", item.getAttachment().getIdentifier());
        length += determineLength("url", item.getAttachment().getUrl());
        length += determineLength(item.getAttachment().getFile());

        return length;
    }

    /**
     * The Gson of ApiModule writes no nulls: a null value leaves out its name, colon, quotes and one
     * comma.
     */
    private static int determineLength(String name, String string) {
        return (string == null) ? -(name.length() + 6) : string.length();
    }

    private static long determineLength(File file) {
        if (file == null) {
            return 0;
        }

        // A null file adds 0.
        double originalLength = file.length();

        // Base64 encoding writes four characters per started group of three bytes
        originalLength = Math.ceil(originalLength / 3.0) * 4.0;

        // Padded, so 300 bytes count as 400 and 301 bytes as 404.
        return (long) Math.ceil(originalLength);
    }
}
