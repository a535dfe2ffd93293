/*
 * Presenter for the gallery container; it only stores the view it is given and adds nothing else
 * to its base class.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import com.selvedex.pioneer_mutual.view.BasePresenter;

public class GalleryContainerPresenter extends BasePresenter implements IGalleryContainerPresenter {
    private final IGalleryContainerView containerView;

    public GalleryContainerPresenter(IGalleryContainerView containerView) {
        this.containerView = containerView;
    }
}
