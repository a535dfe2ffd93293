/*
 * Unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class QueueClaimAttachmentEventError extends RuntimeException {
    public QueueClaimAttachmentEventError(String s) {
        super(s);
    }
}
