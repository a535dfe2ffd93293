/*
 * Dagger 1 binding that injects GalleryContainer's members. attach looks up the
 * IGalleryContainerPresenter binding by its key, getDependencies reports it as a members-injection
 * dependency, and injectMembers writes the provided presenter into the container's package-visible
 * field.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for {@link GalleryContainer}
 */
public final class GalleryContainer$$InjectAdapter extends Binding<GalleryContainer> {
    private Binding<IGalleryContainerPresenter> galleryContainerPresenter;

    public GalleryContainer$$InjectAdapter() {
        // Only a members key is given and no provide key, so this binding fills in an existing
        // container but cannot construct one; the false flag marks it as not a singleton.
        super(null, "members/com.selvedex.pioneer_mutual.view.custom.gallery.GalleryContainer", false, GalleryContainer.class);
    }

    @Override
    public void attach(Linker linker) {
        galleryContainerPresenter = (Binding<IGalleryContainerPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.custom.gallery.IGalleryContainerPresenter", GalleryContainer.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(galleryContainerPresenter);
    }

    @Override
    public void injectMembers(GalleryContainer object) {
        object.galleryContainerPresenter = galleryContainerPresenter.get();
    }
}
