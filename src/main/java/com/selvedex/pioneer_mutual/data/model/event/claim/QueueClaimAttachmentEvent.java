/*
 * Carries no data at all, so the type of the object is the whole signal.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

public class QueueClaimAttachmentEvent { }
