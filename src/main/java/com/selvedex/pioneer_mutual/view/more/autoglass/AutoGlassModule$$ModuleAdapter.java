/*
 * Registers AutoGlassModule's two provider methods with the Dagger 1 object graph under string
 * keys, and wraps each method in a binding that calls back into the module instance. The view
 * binding has no dependencies and returns the module's stored view. The presenter binding must
 * first be attached to a Linker, which resolves the view and ILocationUtils bindings; only after
 * that can get() build the presenter from their values. INJECTS names the fragment whose members
 * this graph may inject.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides type of dagger.Module for "com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassFragment".
 */
public final class AutoGlassModule$$ModuleAdapter extends ModuleAdapter<AutoGlassModule> {
    private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public AutoGlassModule$$ModuleAdapter() {
        // Arguments in order are the module class, injectable keys, static injections,
        // overrides=false, includes, complete=true and library=false, so every dependency must
        // resolve inside this graph or its parent.
        super(AutoGlassModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override public void getBindings(BindingsGroup map, AutoGlassModule module) {
        // Each key is the interface's fully qualified name, so a request for IAutoGlassView or
        // IAutoGlassPresenter anywhere in the graph resolves to these adapters.
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassView", new ProvidesAutoGlassViewProvidesAdapter(module));
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassPresenter", new ProvidesAutoGlassPresenterProvidesAdapter(module));
    }

    /**
     * A binding provides type of "com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassView".
     */
    public static final class ProvidesAutoGlassViewProvidesAdapter extends ProvidesBinding<IAutoGlassView> {
        private final AutoGlassModule module;

        public ProvidesAutoGlassViewProvidesAdapter(AutoGlassModule module) {
            // The true flag marks the binding as singleton, matching the @Singleton on
            // providesAutoGlassView.
            super("com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassView",
                    true,
                    "com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassModule",
                    "providesAutoGlassView");
            this.module = module;
            setLibrary(false);
        }

        @Override public IAutoGlassView get() {
            // Needs no attach step because providesAutoGlassView takes no parameters.
            return module.providesAutoGlassView();
        }
    }

    /**
     * A binding provides type of "com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassPresenter".
     */
    public static final class ProvidesAutoGlassPresenterProvidesAdapter extends ProvidesBinding<IAutoGlassPresenter> {
        private final AutoGlassModule module;
        /**
         * Both dependency bindings stay null until attach runs, so get() must not be called before
         * linking.
         */
        private Binding<IAutoGlassView> autoGlassView;
        private Binding<ILocationUtils> locationUtils;

        public ProvidesAutoGlassPresenterProvidesAdapter(AutoGlassModule module) {
            super("com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassPresenter",
                    true,
                    "com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassModule",
                    "providesAutoGlassPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override public void attach(Linker linker) {
            // Requested on behalf of AutoGlassModule, so a missing binding is reported against
            // this module. The unchecked cast relies on the key matching the field's type.
            autoGlassView = (Binding<IAutoGlassView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassView", AutoGlassModule.class, getClass().getClassLoader());
            locationUtils = (Binding<ILocationUtils>) linker.requestBinding("com.selvedex.pioneer_mutual.utils.location.ILocationUtils", AutoGlassModule.class, getClass().getClassLoader());
        }

        /**
         * Both dependencies go into getBindings because they are passed as provider arguments, not
         * injected into fields.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(autoGlassView);
            getBindings.add(locationUtils);
        }

        @Override public IAutoGlassPresenter get() {
            // The view comes through its own binding, so it is the same instance the module was
            // built with.
            return module.providesAutoGlassPresenter(autoGlassView.get(), locationUtils.get());
        }
    }
}
