/*
 * Dagger 1 module adapter for GalleryContainerModule. It declares that the module injects
 * GalleryContainer members and registers two provides bindings, keyed by interface name. The view
 * binding returns the module's stored view. The presenter binding links the view binding in
 * attach, lists it as a dependency, and in get passes the resolved view to the module's presenter
 * factory. Together they supply the presenter that GalleryContainer's injection adapter requests.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@link GalleryContainerModule}.
 */
public final class GalleryContainerModule$$ModuleAdapter extends ModuleAdapter<GalleryContainerModule> {
    /**
     * Members key of the single class this module may inject; it matches the injects list on the
     * module annotation.
     */
    private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.custom.gallery.GalleryContainer", };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    private static final Class<?>[] INCLUDES = {  };

    public GalleryContainerModule$$ModuleAdapter() {
        // The flags say the module overrides no bindings, is complete, and is not a library
        // module.
        super(GalleryContainerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override
    public void getBindings(BindingsGroup map, GalleryContainerModule module) {
        // Keys are fully qualified interface names; the presenter binding looks the view up by
        // this same key.
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.custom.gallery.IGalleryContainerView", new ProvidesGalleryViewProvidesAdapter(module));
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.custom.gallery.IGalleryContainerPresenter", new ProvidesGalleryPresenterProvidesAdapter(module));
    }

    /**
     * A {@code dagger.internal.ProvidesBinding} for {@link IGalleryContainerView}
     */
    public static final class ProvidesGalleryViewProvidesAdapter extends ProvidesBinding<IGalleryContainerView> {
        private final GalleryContainerModule module;

        public ProvidesGalleryViewProvidesAdapter(GalleryContainerModule module) {
            // The true argument marks the binding as a singleton, matching the Singleton
            // annotation on the provider method.
            super("com.selvedex.pioneer_mutual.view.custom.gallery.IGalleryContainerView", true, "com.selvedex.pioneer_mutual.view.custom.gallery.GalleryContainerModule", "providesGalleryView");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public IGalleryContainerView get() {
            return module.providesGalleryView();
        }
    }

    /**
     * A {@code dagger.internal.ProvidesBinding} for {@link IGalleryContainerPresenter}
     */
    public static final class ProvidesGalleryPresenterProvidesAdapter extends ProvidesBinding<IGalleryContainerPresenter> {
        private final GalleryContainerModule module;

        private Binding<IGalleryContainerView> containerView;

        public ProvidesGalleryPresenterProvidesAdapter(GalleryContainerModule module) {
            super("com.selvedex.pioneer_mutual.view.custom.gallery.IGalleryContainerPresenter", true, "com.selvedex.pioneer_mutual.view.custom.gallery.GalleryContainerModule", "providesGalleryPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // Called by the linker during linking, so the view binding is resolved before get
            // runs.
            containerView = (Binding<IGalleryContainerView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.custom.gallery.IGalleryContainerView", GalleryContainerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(containerView);
        }

        @Override
        public IGalleryContainerPresenter get() {
            // Passes the linked view to the module's factory method, which builds the presenter
            // around it.
            return module.providesGalleryPresenter(containerView.get());
        }
    }
}
