/*
 * Realm record for one image queued for upload, holding its URI string, whether it should be
 * deleted after upload, and its upload state. Realm stores the state as the enum's ordinal in
 * uploadIntState, and the enum-typed accessors convert to and from that int; both constructors
 * start in Queued.
 */
package com.selvedex.pioneer_mutual.data.model;

import android.net.Uri;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class LocalAttachment extends RealmObject {

    /**
     * Matches the persisted field name, for use in Realm queries on upload state.
     */
    public static final String COLUMN_UPLOAD_STATE = "uploadIntState";

    @PrimaryKey
    private int id;

    private String imageUri;

    private int uploadIntState;

    @Ignore
    private UploadState uploadState;

    private boolean deleteOnUpload;

    public LocalAttachment() {
        setUploadIntState(UploadState.Queued.ordinal());
    }

    public LocalAttachment(Uri imageUri, boolean deleteOnUpload) {
        setUploadIntState(UploadState.Queued.ordinal());
        setImageUri(imageUri.toString());
        setDeleteOnUpload(deleteOnUpload);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public int getUploadIntState() {
        return uploadIntState;
    }

    public void setUploadIntState(int uploadIntState) {
        this.uploadIntState = uploadIntState;
    }

    public UploadState getUploadState() {
        // Maps the stored ordinal back by position, so reordering UploadState changes the meaning
        // of saved rows, and a stored value outside its range throws
        // ArrayIndexOutOfBoundsException.
        return UploadState.values()[getUploadIntState()];
    }

    public void setUploadState(UploadState uploadState) {
        setUploadIntState(uploadState.ordinal());
    }

    public boolean isDeleteOnUpload() {
        return deleteOnUpload;
    }

    public void setDeleteOnUpload(boolean deleteOnUpload) {
        this.deleteOnUpload = deleteOnUpload;
    }
}
