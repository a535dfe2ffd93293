/*
 * Reports the outcome of a confirmation send, with no payload either way.
 */
package com.selvedex.pioneer_mutual.data.domain.message;

public interface OnMessageListener {
    void onMessageSuccess();
    void onMessageFailure();
}
