/*
 * Holds an image attachment for the upload queue: its URI, its UploadState and whether it is to be
 * deleted on upload, each changeable through a setter.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;

/**
 * Takes the "id" field from {@link LocalAttachment} when created from one.
 */
public class QueuedAttachment implements Serializable {

    private int id;
    private String imageUri;
    private UploadState uploadState;
    private boolean deleteOnUpload;

    /**
     * Copies all four values, which are primitives, an enum or a String, so later setter calls on
     * either object leave the other unchanged.
     */
    public QueuedAttachment(LocalAttachment attachment) {
        this.id = attachment.getId();
        this.imageUri = attachment.getImageUri();
        this.uploadState = attachment.getUploadState();
        this.deleteOnUpload = attachment.isDeleteOnUpload();
    }

    /**
     * Builds an attachment that is not yet stored, so id stays 0 and uploadState stays null until
     * setUploadState is called.
     */
    public QueuedAttachment(String imageUri, boolean deleteOnUpload) {
        this.imageUri = imageUri;
        this.deleteOnUpload = deleteOnUpload;
    }

    public int getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public UploadState getUploadState() {
        return uploadState;
    }

    public void setUploadState(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    public boolean isDeleteOnUpload() {
        return deleteOnUpload;
    }

    public void setDeleteOnUpload(boolean deleteOnUpload) {
        this.deleteOnUpload = deleteOnUpload;
    }
}
