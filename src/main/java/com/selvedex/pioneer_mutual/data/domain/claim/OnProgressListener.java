/*
 * Receives upload progress as an amount done, a total and a percentage.
 */
package com.selvedex.pioneer_mutual.data.domain.claim;

public interface OnProgressListener {
    void onProgress(long progress, long total, float percent);
}
