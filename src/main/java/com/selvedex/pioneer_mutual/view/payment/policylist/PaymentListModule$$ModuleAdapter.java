/*
 * Registers PaymentListModule's two provider bindings with a Dagger 1 object graph, one for each
 * @Provides method. The view binding returns the view held by the module. The presenter binding
 * requests the IPaymentListView binding in attach, reports it as a dependency, and on get passes
 * the resolved view into the module's presenter factory. Together they give PaymentListFragment a
 * presenter wired to the fragment itself.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for PaymentListModule.
 */
public final class PaymentListModule$$ModuleAdapter extends ModuleAdapter<PaymentListModule> {
    /**
     * Members key of the only injection target, matching injects on the module.
     */
    private static final String[] INJECTS = {
        "members/com.selvedex.pioneer_mutual.view.payment.policylist.PaymentListFragment",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
    };

    public PaymentListModule$$ModuleAdapter() {
        super(PaymentListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override
    public void getBindings(BindingsGroup map, PaymentListModule module) {
        // Keys are fully qualified interface names and must match the keys other bindings request,
        // such as the fragment's presenter lookup.
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.policylist.IPaymentListView", new ProvidesPaymentListViewProvidesAdapter(module));
        map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.policylist.IPaymentListPresenter", new ProvidesPaymentListPresenterProvidesAdapter(module));
    }

    /**
     * A {@code Binding<IPaymentListView>} which was generated from PaymentListModule.
     */
    public static final class ProvidesPaymentListViewProvidesAdapter extends ProvidesBinding<IPaymentListView> {
        private final PaymentListModule module;

        public ProvidesPaymentListViewProvidesAdapter(PaymentListModule module) {
            // The true flag marks the binding as singleton, matching the @Singleton on the module
            // method.
            super("com.selvedex.pioneer_mutual.view.payment.policylist.IPaymentListView", true, "com.selvedex.pioneer_mutual.view.payment.policylist.PaymentListModule", "providesPaymentListView");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public IPaymentListView get() {
            return module.providesPaymentListView();
        }
    }

    /**
     * A {@code Binding<IPaymentListPresenter>} which was generated from PaymentListModule.
     */
    public static final class ProvidesPaymentListPresenterProvidesAdapter extends ProvidesBinding<IPaymentListPresenter> {
        private final PaymentListModule module;
        private Binding<IPaymentListView> paymentListView;

        public ProvidesPaymentListPresenterProvidesAdapter(PaymentListModule module) {
            super("com.selvedex.pioneer_mutual.view.payment.policylist.IPaymentListPresenter", true, "com.selvedex.pioneer_mutual.view.payment.policylist.PaymentListModule", "providesPaymentListPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // The view binding is resolved here and stays null until attach runs, so get must not
            // come first.
            paymentListView = (Binding<IPaymentListView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.policylist.IPaymentListView", PaymentListModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(paymentListView);
        }

        @Override
        public IPaymentListPresenter get() {
            // Being a singleton binding, the module builds one presenter and reuses it for later
            // requests in the graph.
            return module.providesPaymentListPresenter(paymentListView.get());
        }
    }
}
