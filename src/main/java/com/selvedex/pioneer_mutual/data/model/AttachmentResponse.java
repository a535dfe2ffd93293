/*
 * Pairs an Attachment with the policy number and date-time text it belongs to, as a plain get/set
 * holder.
 */
package com.selvedex.pioneer_mutual.data.model;

public class AttachmentResponse {

    /**
     * These key names match this class's fields, and FILE through IDENTIFIER match Attachment's
     * fields, so code that reads or writes these values by name stays in step with them. Renaming
     * a field means updating its key as well.
     */
    public static final String POLICY_NUMBER = "policyNumber";
    public static final String POLICY_DATE_TIME = "policyDateTime";
    public static final String ATTACHMENT = "attachment";
    public static final String FILE = "file";
    public static final String FILE_NAME = "fileName";
    public static final String FILE_EXTENSION = "fileExtension";
    public static final String URL = "url";
    public static final String IDENTIFIER = "identifier";

    private String policyNumber;
    private String policyDateTime;
    private Attachment attachment;

    public AttachmentResponse() {

    }

    public AttachmentResponse(String policyNumber, String policyDateTime, Attachment attachment) {
        this.policyNumber = policyNumber;
        this.policyDateTime = policyDateTime;
        this.attachment = attachment;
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

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }
}
