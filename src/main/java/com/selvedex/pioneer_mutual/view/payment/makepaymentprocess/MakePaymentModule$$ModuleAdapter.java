/*
 * Dagger 1 adapter that registers MakePaymentModule's two provider methods without reflection.
 * getBindings contributes one binding for the view interface and one for the presenter interface,
 * each keyed by its fully qualified interface name. The view binding returns the view the module
 * was built with. The presenter binding, during attach, requests bindings for the view and for
 * four data services and lists them as its get dependencies. On get, it resolves each of them and
 * passes them to the module's presenter factory method.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.funding.IFundingService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class MakePaymentModule$$ModuleAdapter extends ModuleAdapter<MakePaymentModule> {
  /**
   * Only the fragment's members key is listed, matching the injects entry on the module
   * annotation.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MakePaymentModule$$ModuleAdapter() {
    // The flags match the module: it does not override other bindings, is not a library, and is
    // declared complete.
    super(MakePaymentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup bindings, MakePaymentModule module) {
    bindings.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentView", new ProvidesMakePaymentViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter", new ProvidesMakePaymentPresenterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding <IMakePaymentView>} implementation which satisfies
   * Dagger's infrastructure requirements.
   */
  public static final class ProvidesMakePaymentViewProvidesAdapter extends ProvidesBinding<IMakePaymentView>  {
    private final MakePaymentModule module;

    public ProvidesMakePaymentViewProvidesAdapter(MakePaymentModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the provider
      // method, so one view object is handed out per graph.
      super("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentView", true, "com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentModule", "providesMakePaymentView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IMakePaymentView get() {
      // Needs no other binding, so this adapter has no attach or dependency list of its own.
      return module.providesMakePaymentView();
    }
  }

  /**
   * A {@link ProvidesBinding <IMakePaymentPresenter>} implementation which
   * satisfies Dagger's infrastructure requirements.
   */
  public static final class ProvidesMakePaymentPresenterProvidesAdapter extends ProvidesBinding<IMakePaymentPresenter>  {
    private final MakePaymentModule module;
    private Binding<IMakePaymentView> makePaymentView;
    private Binding<IPaymentService> paymentService;
    private Binding<IFundingService> fundingService;
    private Binding<IAuthService> authService;
    private Binding<IMessageService> messageService;

    public ProvidesMakePaymentPresenterProvidesAdapter(MakePaymentModule module) {
      // Also a singleton, so every injection in this graph receives the same presenter.
      super("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter", true, "com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentModule", "providesMakePaymentPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each key must be bound by this module or by the graph it adds to; the view key resolves to
      // the binding contributed above.
      makePaymentView = (Binding<IMakePaymentView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentView", MakePaymentModule.class, getClass().getClassLoader());
      paymentService = (Binding<IPaymentService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.payment.IPaymentService", MakePaymentModule.class, getClass().getClassLoader());
      fundingService = (Binding<IFundingService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.funding.IFundingService", MakePaymentModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", MakePaymentModule.class, getClass().getClassLoader());
      messageService = (Binding<IMessageService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.message.IMessageService", MakePaymentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five go into getBindings rather than the members set, because they are resolved
      // through get and passed as method arguments.
      getBindings.add(makePaymentView);
      getBindings.add(paymentService);
      getBindings.add(fundingService);
      getBindings.add(authService);
      getBindings.add(messageService);
    }

    @Override
    public IMakePaymentPresenter get() {
      // The argument order must match providesMakePaymentPresenter's parameter list, and attach
      // must already have run so the five bindings are set.
      return module.providesMakePaymentPresenter(makePaymentView.get(), paymentService.get(), fundingService.get(), authService.get(), messageService.get());
    }
  }
}
