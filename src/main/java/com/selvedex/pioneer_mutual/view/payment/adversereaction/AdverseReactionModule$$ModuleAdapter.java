/*
 * Registers the adverse-reaction screen's view and presenter bindings with a Dagger graph.
 * getBindings contributes both bindings under their interface keys. During linking, the presenter
 * binding's attach looks up the view binding and the payment service binding. Its get then passes
 * their values to the module's provider method. The view binding simply returns whatever view the
 * module holds, so the presenter is built around that same object.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import com.selvedex.pioneer_mutual.data.service.payment.IPaymentService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides a mechanism for mapping a module to its provider methods
 * dispatch.
 */
public final class AdverseReactionModule$$ModuleAdapter extends ModuleAdapter<AdverseReactionModule> {
  /**
   * Only AdverseReactionFragment's members may be injected through this module, named here by its
   * "members/" key.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.payment.adversereaction.AdverseReactionFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public AdverseReactionModule$$ModuleAdapter() {
    // The booleans read overrides=false, complete=true and library=false; the include list is
    // empty, so the module pulls in no other modules.
    super(AdverseReactionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, AdverseReactionModule module) {
    // Both keys are the bare interface names, matching what the presenter binding and the
    // fragment's inject adapter request.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.adversereaction.IAdverseReactionView", new ProvidesAdverseReactionViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.payment.adversereaction.IAdverseReactionPresenter", new ProvidesAdverseReactionPresenterProvidesAdapter(module));
  }

  /**
   * A provides dispatch for {@link AdverseReactionModule#providesAdverseReactionPresenter(IAdverseReactionView,IPaymentService)}.
   */
  public static final class ProvidesAdverseReactionPresenterProvidesAdapter extends ProvidesBinding<IAdverseReactionPresenter> {
    private final AdverseReactionModule module;
    private Binding<IAdverseReactionView> adverseReactionView;
    private Binding<IPaymentService> paymentService;

    public ProvidesAdverseReactionPresenterProvidesAdapter(AdverseReactionModule module) {
      // The true flag makes it a singleton, as @Singleton on the provider says, so one presenter
      // is reused and every requester of IAdverseReactionPresenter in this graph gets the same
      // instance.
      super("com.selvedex.pioneer_mutual.view.payment.adversereaction.IAdverseReactionPresenter", true, "com.selvedex.pioneer_mutual.view.payment.adversereaction.AdverseReactionModule", "providesAdverseReactionPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Set only when the linker calls attach, so get before linking would hit null;
      // IPaymentService has no provider in this module and must be available from the graph it is
      // added to.
      adverseReactionView = (Binding<IAdverseReactionView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.adversereaction.IAdverseReactionView", AdverseReactionModule.class, getClass().getClassLoader());
      paymentService = (Binding<IPaymentService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.payment.IPaymentService", AdverseReactionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declared as get-dependencies because their values are needed to construct the presenter,
      // not to inject into an existing object.
      getBindings.add(adverseReactionView);
      getBindings.add(paymentService);
    }

    @Override
    public IAdverseReactionPresenter get() {
      // The view argument comes from the singleton view binding, which returns the fragment passed
      // to the module, so the presenter and the fragment end up referring to each other.
      return module.providesAdverseReactionPresenter(adverseReactionView.get(), paymentService.get());
    }
  }

  /**
   * A provides dispatch for {@link AdverseReactionModule#providesAdverseReactionView()}.
   */
  public static final class ProvidesAdverseReactionViewProvidesAdapter extends ProvidesBinding<IAdverseReactionView> {
    private final AdverseReactionModule module;

    public ProvidesAdverseReactionViewProvidesAdapter(AdverseReactionModule module) {
      super("com.selvedex.pioneer_mutual.view.payment.adversereaction.IAdverseReactionView", true, "com.selvedex.pioneer_mutual.view.payment.adversereaction.AdverseReactionModule", "providesAdverseReactionView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IAdverseReactionView get() {
      // Returns the stored view unchanged; no new object is created.
      return module.providesAdverseReactionView();
    }
  }
}
