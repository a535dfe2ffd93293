/*
 * Builds and fills PaymentListFragment through Dagger 1 without reflection. attach must run first:
 * it looks up the bindings for the Application, for IPaymentListPresenter and for BaseFragment's
 * member injector. getDependencies reports all three to the graph, and get or injectMembers then
 * pulls values from them. Injection sets the fragment's two fields and then lets the superclass
 * injector fill BaseFragment's fields.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A per-class injector. It contains direct references to the types injected
 * via {@literal @}{@link javax.inject.Inject} annotations. This avoids
 * reflection when injecting values into the annotated type.
 */
public final class PaymentListFragment$$InjectAdapter extends Binding<PaymentListFragment>
    {
        /**
         * Bindings stay null until attach runs, so get and injectMembers need attach first.
         */
        private Binding<Application> app;
        private Binding<IPaymentListPresenter> paymentListPresenter;
        private Binding<BaseFragment> supertype;

        /** Constructor. */
        public PaymentListFragment$$InjectAdapter()
        {
            // The first key is the type's provide key and the second its members key; false marks
            // the binding as not singleton, so each get creates a new fragment.
            super("com.selvedex.pioneer_mutual.view.payment.policylist.PaymentListFragment",
                        "members/com.selvedex.pioneer_mutual.view.payment.policylist.PaymentListFragment",
                        false, PaymentListFragment.class);
        }

        /** Attach to the linker. */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker)
    {
        // Get references to other bindings
        app = (Binding<Application>) linker.requestBinding("android.app.Application", PaymentListFragment.class, getClass().getClassLoader());
        paymentListPresenter = (Binding<IPaymentListPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.policylist.IPaymentListPresenter", PaymentListFragment.class, getClass().getClassLoader());
        // The members/ key requests BaseFragment's field injector rather than a provider of
        // BaseFragment instances.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PaymentListFragment.class, getClass().getClassLoader(), false, true);
    }

    /** Get the dependencies. */
    @Override
    public void getDependencies(final Set<Binding<?>> injectableBindings, final Set<Binding<?>> additionalBindings)
    {
        // Reports all three looked-up bindings so the graph links them before this binding is
        // used.
        additionalBindings.add(app);
        additionalBindings.add(paymentListPresenter);
        additionalBindings.add(supertype);
    }

    /** Inject the annotated elements. */
    @Override
    public PaymentListFragment get()
    {
        final PaymentListFragment object = new PaymentListFragment();
        injectMembers(object);
        return object;
    }

    /** Inject any members. */
    @Override
    public void injectMembers(final PaymentListFragment object)
    {
        object.app = app.get();
        object.paymentListPresenter = paymentListPresenter.get();
        // Runs after this class's own fields are set, so the inherited fields are filled by the
        // superclass injector.
        supertype.injectMembers(object);
    }

}
