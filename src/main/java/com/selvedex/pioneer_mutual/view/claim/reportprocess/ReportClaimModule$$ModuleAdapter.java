/*
 * Registers ReportClaimModule's two provider methods with Dagger 1's binding graph, each under a
 * key string. getBindings adds one binding for the view and one for the presenter. The presenter
 * binding's attach asks the linker for its four dependencies, getDependencies reports them, and
 * get calls the module method with their resolved values. attach must run before get, because the
 * dependency fields stay null until then.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.message.IMessageService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for ReportClaimModule.
 */
public final class ReportClaimModule$$ModuleAdapter extends ModuleAdapter<ReportClaimModule> {
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ReportClaimModule$$ModuleAdapter() {
    super(ReportClaimModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ReportClaimModule module) {
    // Keys are the fully qualified interface names, and bindings are matched on these exact
    // strings. Renaming or moving IReportClaimView or IReportClaimPresenter means changing these
    // keys too.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimView", new ProvidesReportClaimViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimPresenter", new ProvidesReportClaimPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IReportClaimView>} which implements
   * {@link javax.inject.Provider#get()} by delegating to
   * {@link ReportClaimModule#providesReportClaimView} .
   */
  public static final class ProvidesReportClaimViewProvidesAdapter extends ProvidesBinding<IReportClaimView> {
    private final ReportClaimModule module;

    public ProvidesReportClaimViewProvidesAdapter(ReportClaimModule module) {
      // The true flag matches the @Singleton on providesReportClaimView; the module class and
      // method names identify where the binding comes from.
      super("com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimView", true, "com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimModule", "providesReportClaimView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IReportClaimView get() {
      // Returns the view instance the module was constructed with; with no dependencies, this
      // binding needs no attach or getDependencies override.
      return module.providesReportClaimView();
    }
  }

  /**
   * A {@code Binding<IReportClaimPresenter>} which implements
   * {@link javax.inject.Provider#get()} by delegating to
   * {@link ReportClaimModule#providesReportClaimPresenter} .
   */
  public static final class ProvidesReportClaimPresenterProvidesAdapter extends ProvidesBinding<IReportClaimPresenter> {
    private final ReportClaimModule module;
    /**
     * Filled by attach from the linker; each field is null until linking has run.
     */
    private Binding<IReportClaimView> reportClaimView;
    private Binding<IClaimService> claimService;
    private Binding<IPolicyService> policyService;
    private Binding<IMessageService> messageService;

    public ProvidesReportClaimPresenterProvidesAdapter(ReportClaimModule module) {
      super("com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimPresenter", true, "com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimModule", "providesReportClaimPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the four dependencies by key, in the same order as the module method's
      // parameters. The view key resolves to the sibling adapter above, and the three service keys
      // must be bound by the graph this module adds to.
      reportClaimView = (Binding<IReportClaimView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimView", ReportClaimModule.class, getClass().getClassLoader());
      claimService = (Binding<IClaimService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.claim.IClaimService", ReportClaimModule.class, getClass().getClassLoader());
      policyService = (Binding<IPolicyService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", ReportClaimModule.class, getClass().getClassLoader());
      messageService = (Binding<IMessageService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.message.IMessageService", ReportClaimModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Every dependency goes into getBindings and none into injectMembersBindings, since all four
      // are passed as method arguments rather than injected into fields.
      getBindings.add(reportClaimView);
      getBindings.add(claimService);
      getBindings.add(policyService);
      getBindings.add(messageService);
    }

    @Override
    public IReportClaimPresenter get() {
      // Each dependency binding's get is called here, at provision time, and the results are
      // passed positionally to providesReportClaimPresenter.
      return module.providesReportClaimPresenter(reportClaimView.get(), claimService.get(), policyService.get(), messageService.get());
    }
  }
}
