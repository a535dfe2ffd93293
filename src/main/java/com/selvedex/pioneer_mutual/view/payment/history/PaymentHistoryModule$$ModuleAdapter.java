package com.selvedex.pioneer_mutual.view.payment.history;

import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of the {@code @Provides} methods supplied by
 * {@link com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryModule}.
 *
 * <p>This class is an implementation detail of the Dagger compiler and is not
 * intended for general use.
 */
public final class PaymentHistoryModule$$ModuleAdapter extends ModuleAdapter<PaymentHistoryModule> {
  /**
   * Only the fragment's members may be injected from this module's graph.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };



  public PaymentHistoryModule$$ModuleAdapter() {
    super(com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PaymentHistoryModule module) {
    // Keys are fully qualified interface names and must equal the strings requested in attach and
    // in the fragment's adapter, or linking fails.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.history.IPaymentHistoryView", new ProvidesPaymentHistoryViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.history.IPaymentHistoryPresenter", new ProvidesPaymentHistoryPresenterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.

   *
   * <p>This class is an implementation detail of the Dagger compiler and is not
   * intended for general use.
   */
  public static final class ProvidesPaymentHistoryViewProvidesAdapter extends ProvidesBinding<IPaymentHistoryView> {
    private final PaymentHistoryModule module;

    public ProvidesPaymentHistoryViewProvidesAdapter(PaymentHistoryModule module) {
      // The true flag marks the binding as singleton, matching @Singleton on the provider method.
      super("com.selvedex.pioneer_mutual.view.payment.history.IPaymentHistoryView", true, "com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryModule", "providesPaymentHistoryView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPaymentHistoryView get() {
      // Returns the fragment passed to the module, so there is nothing to attach.
      return module.providesPaymentHistoryView();
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.

   *
   * <p>This class is an implementation detail of the Dagger compiler and is not
   * intended for general use.
   */
  public static final class ProvidesPaymentHistoryPresenterProvidesAdapter extends ProvidesBinding<IPaymentHistoryPresenter> {
    private final PaymentHistoryModule module;
    private Binding<IPaymentHistoryView> paymentHistoryView;
    private Binding<IPaymentService> paymentService;

    public ProvidesPaymentHistoryPresenterProvidesAdapter(PaymentHistoryModule module) {
      super("com.selvedex.pioneer_mutual.view.payment.history.IPaymentHistoryPresenter", true, "com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryModule", "providesPaymentHistoryPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The view binding comes from this same module; the payment service must be provided by the
      // graph this module adds to.
      paymentHistoryView = (Binding<IPaymentHistoryView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.history.IPaymentHistoryView", PaymentHistoryModule.class, getClass().getClassLoader());
      paymentService = (Binding<IPaymentService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.payment.IPaymentService", PaymentHistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as get dependencies because both are needed to construct the presenter.
      getBindings.add(paymentHistoryView);
      getBindings.add(paymentService);
    }

    @Override
    public IPaymentHistoryPresenter get() {
      // Each call runs the provider method; the singleton flag is what keeps one presenter per
      // graph.
      return module.providesPaymentHistoryPresenter(paymentHistoryView.get(), paymentService.get());
    }
  }
}
