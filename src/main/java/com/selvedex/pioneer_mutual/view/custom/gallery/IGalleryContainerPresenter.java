/*
 * Marker type with no methods, under which the gallery presenter is bound and injected.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

public interface IGalleryContainerPresenter {
}
