/*
 * Registers InfoModule's provider methods with the Dagger 1 graph. The view binding returns the
 * module's stored view. The presenter binding is linked to that view binding and builds the
 * presenter from it. INJECTS lists InfoFragment's members key, so the graph may inject that
 * fragment.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides type of dagger.Module for "com.selvedex.pioneer_mutual.view.more.info.InfoFragment".
 */
public final class InfoModule$$ModuleAdapter extends ModuleAdapter<InfoModule> {
    private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.info.InfoFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public InfoModule$$ModuleAdapter() {
        // In order: module class, injectable keys, no static injections, not overriding, no
        // includes, complete, and not a library. Unresolved keys must come from the parent graph.
        super(InfoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override public void getBindings(BindingsGroup map, InfoModule module) {
        // Keyed by the interfaces' fully qualified names, so requests for IInfoView or
        // IInfoPresenter land here.
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.info.IInfoView", new ProvidesInfoViewProvidesAdapter(module));
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.info.IInfoPresenter", new ProvidesInfoPresenterProvidesAdapter(module));
    }

    /**
     * A binding provides type of "com.selvedex.pioneer_mutual.view.more.info.IInfoView".
     */
    public static final class ProvidesInfoViewProvidesAdapter extends ProvidesBinding<IInfoView> {
        private final InfoModule module;

        public ProvidesInfoViewProvidesAdapter(InfoModule module) {
            // The true flag makes the binding singleton, in line with @Singleton on
            // providesInfoView.
            super("com.selvedex.pioneer_mutual.view.more.info.IInfoView",
                    true,
                    "com.selvedex.pioneer_mutual.view.more.info.InfoModule",
                    "providesInfoView");
            this.module = module;
            setLibrary(false);
        }

        @Override public IInfoView get() {
            // Has no dependencies, so no attach or getDependencies override is needed.
            return module.providesInfoView();
        }
    }

    /**
     * A binding provides type of "com.selvedex.pioneer_mutual.view.more.info.IInfoPresenter".
     */
    public static final class ProvidesInfoPresenterProvidesAdapter extends ProvidesBinding<IInfoPresenter> {
        private final InfoModule module;
        /**
         * Null until attach runs, so get() before linking would fail.
         */
        private Binding<IInfoView> infoView;

        public ProvidesInfoPresenterProvidesAdapter(InfoModule module) {
            super("com.selvedex.pioneer_mutual.view.more.info.IInfoPresenter",
                    true,
                    "com.selvedex.pioneer_mutual.view.more.info.InfoModule",
                    "providesInfoPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override public void attach(Linker linker) {
            // Requested on behalf of InfoModule, so resolution errors name this module.
            infoView = (Binding<IInfoView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.info.IInfoView", InfoModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Listed under getBindings because the view is passed as a provider argument.
            getBindings.add(infoView);
        }

        @Override public IInfoPresenter get() {
            // The view resolves through the view binding, giving the fragment instance the module
            // was built with.
            return module.providesInfoPresenter(infoView.get());
        }
    }
}
