/*
 * Realm record of a claim held on the device, with its attachments and upload progress. It can be
 * built from a Claim, copying id, number, policy number and policy date-time; attachments stay
 * null until setAttachments is called. As in LocalAttachment, the upload state is persisted as an
 * ordinal in uploadIntState, and every constructor starts it at Queued.
 */
package com.selvedex.pioneer_mutual.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class LocalClaim extends RealmObject {

    /**
     * These names mirror the persisted field names for Realm queries, so renaming a field means
     * changing its constant too.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NUMBER = "number";
    public static final String COLUMN_UPLOAD_STATE = "uploadIntState";

    private int id;
    private String number;
    private String policyNumber;
    private String policyDateTime;
    private RealmList<LocalAttachment> attachments;
    private int uploadIntState;

    @Ignore
    private UploadState uploadState;

    public LocalClaim() {
        setUploadIntState(UploadState.Queued.ordinal());
    }

    public LocalClaim(int id, String number, String policyNumber, String policyDateTime) {
        setUploadIntState(UploadState.Queued.ordinal());
        setId(id);
        setNumber(number);
        setPolicyNumber(policyNumber);
        setPolicyDateTime(policyDateTime);
    }

    public LocalClaim(Claim claim) {
        this(claim.getId(), claim.getNumber(), claim.getPolicyNumber(), claim.getPolicyDateTime());
    }

    public int getId() {
        return id;
    }

    public void setId(int jobId) {
        this.id = jobId;
    }

    public String getNumber() {
        return number;
    }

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

    public RealmList<LocalAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<LocalAttachment> attachments) {
        this.attachments = attachments;
    }

    public int getUploadIntState() {
        return uploadIntState;
    }

    public void setUploadIntState(int uploadIntState) {
        this.uploadIntState = uploadIntState;
    }

    public UploadState getUploadState() {
        // Example: setUploadState(Queued) stores Queued.ordinal(), and this call returns
        // UploadState.values() at that ordinal, which is Queued again.
        return UploadState.values()[getUploadIntState()];
    }

    public void setUploadState(UploadState uploadState) {
        setUploadIntState(uploadState.ordinal());
    }
}
