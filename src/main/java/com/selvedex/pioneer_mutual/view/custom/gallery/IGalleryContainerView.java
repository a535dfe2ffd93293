/*
 * View contract for the gallery container: one call that removes an item from the display.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import com.selvedex.pioneer_mutual.data.model.GalleryItem;

public interface IGalleryContainerView {
    void removeItem(GalleryItem galleryItem);
}
