/*
 * Dagger 1 module, added to the application graph, that provides the gallery container as its own
 * view interface and builds a presenter around that view; both are singletons within the scoped
 * graph made for each container.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {GalleryContainer.class}
)
public class GalleryContainerModule {
    private IGalleryContainerView galleryContainerView;

    // Holds the container instance so the graph can return it as IGalleryContainerView.
    public GalleryContainerModule(IGalleryContainerView galleryContainerView) {
        this.galleryContainerView = galleryContainerView;
    }

    @Provides
    @Singleton
    public IGalleryContainerView providesGalleryView(){
        return galleryContainerView;
    }

    @Provides
    @Singleton
    public IGalleryContainerPresenter providesGalleryPresenter(IGalleryContainerView containerView){
        return new GalleryContainerPresenter(containerView);
    }
}
