/*
 * Retrofit TypedFile that reports upload progress: writeTo copies the file to the output stream in
 * 4096-byte chunks and calls the listener for each chunk with the file length, the bytes read so
 * far and their fraction.
 */
package com.selvedex.pioneer_mutual.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedFile;

public class ProgressTypedFile extends TypedFile {
        private static final int BUFFER_SIZE = 4096;

        private final ProgressListener listener;

    public ProgressTypedFile(String mimeType, File file, ProgressListener listener) {
        super(mimeType, file);
        this.listener = listener;
    }

    @Override
        public void writeTo(OutputStream out) throws IOException {
            byte[] buffer = new byte[BUFFER_SIZE];
            FileInputStream in = new FileInputStream(super.file());
            try {
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                    // Called before each chunk is written; e.g. a 10000-byte file reports about
                    // 0.41, 0.82 and then 1.0, and an empty file reports nothing.
                    this.listener.onProgress(super.file().length(), total, total / (float)super.file().length());
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
        }

        public interface ProgressListener {
            void onProgress(long totalSize, long progress, float percentage );
        }
    }
