/*
 * Carries one GalleryItem, read through getGalleryItem() and, unlike most holders here,
 * replaceable after construction.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.GalleryItem;

public class NewImageEvent {
    private GalleryItem galleryItem;

    public NewImageEvent(GalleryItem galleryItem) {
        this.galleryItem = galleryItem;
    }

    public GalleryItem getGalleryItem() {
        return galleryItem;
    }

    /**
     * Swaps the carried item in place, so every holder of this same instance sees the new item.
     */
    public void setGalleryItem(GalleryItem galleryItem) {
        this.galleryItem = galleryItem;
    }
}
