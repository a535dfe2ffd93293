/*
 * Queue entry for a claim, built either from a stored LocalClaim with its attachments or from a
 * Claim with only its identifying fields. Equality and hashing use id, claim number and policy
 * number only, so attachments and upload state never affect them.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.util.ArrayList;
import java.util.List;

public class QueuedClaim {

    private int id;
    private String number;
    private String policyNumber;
    private String policyDateTime;
    private List<QueuedAttachment> attachments;
    private UploadState uploadState;

    public QueuedClaim(LocalClaim claim) {
        this.id = claim.getId();
        this.number = claim.getNumber();
        this.policyNumber = claim.getPolicyNumber();
        this.policyDateTime = claim.getPolicyDateTime();
        this.attachments = new ArrayList<>();
        // Each LocalAttachment becomes a new QueuedAttachment in a fresh list, so this entry owns
        // its own list.
        for (LocalAttachment attachment : claim.getAttachments()) {
            this.attachments.add(new QueuedAttachment(attachment));
        }
        this.uploadState = claim.getUploadState();
    }

    /**
     * Leaves attachments and uploadState null; callers set them through the setters when needed.
     */
    public QueuedClaim(Claim claim) {
        this.id = claim.getId();
        this.number = claim.getNumber();
        this.policyNumber = claim.getPolicyNumber();
        this.policyDateTime = claim.getPolicyDateTime();
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Changing number or policyNumber changes equals and hashCode. Do not change them while the
     * claim is a member of a hash-based set or a map key.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyDateTime() {
        return policyDateTime;
    }

    public void setPolicyDateTime(String policyDateTime) {
        this.policyDateTime = policyDateTime;
    }

    public List<QueuedAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<QueuedAttachment> attachments) {
        this.attachments = attachments;
    }

    public UploadState getUploadState() {
        return uploadState;
    }

    public void setUploadState(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QueuedClaim claim = (QueuedClaim) o;

        if (id != claim.id) return false;
        // number and policyNumber must be non-null, here and in hashCode, because methods are
        // called on them directly.
        if (!number.equals(claim.number)) return false;
        return policyNumber.equals(claim.policyNumber);

    }

    @Override
    public int hashCode() {
        // Example: id 1, number "A" and policyNumber "B" give 1*31+65 = 96, then 96*31+66 = 3042.
        int result = id;
        result = 31 * result + number.hashCode();
        result = 31 * result + policyNumber.hashCode();
        return result;
    }
}
