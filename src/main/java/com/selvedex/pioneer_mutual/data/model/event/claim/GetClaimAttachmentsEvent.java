/*
 * Carries a list of claim attachments; the constructor stores the given list reference, and
 * getAttachments returns that same reference without copying it.
 */
package com.selvedex.pioneer_mutual.data.model.event.claim;

import com.selvedex.pioneer_mutual.data.model.Attachment;

import java.util.List;

public class GetClaimAttachmentsEvent {

    private List<Attachment> attachmentList;

    public GetClaimAttachmentsEvent(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<Attachment> getAttachments() {
        return attachmentList;
    }
}
