package com.selvedex.pioneer_mutual.data.model;

import android.net.Uri;

/**
 * An image picked for a claim.
 */
public class GalleryItem {

    private final Uri uri;

    public GalleryItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
