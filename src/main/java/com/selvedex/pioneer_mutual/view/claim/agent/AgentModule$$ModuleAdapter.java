/*
 * Registers AgentModule's two provider methods with the object graph. getBindings adds one binding
 * for IAgentView and one for IAgentPresenter, each tied to the given module instance. In attach,
 * the presenter binding looks up the view and agency service bindings and lists them as
 * dependencies. Its get then passes their values to providesAgentPresenter. The INJECTS entry lets
 * the graph inject AgentFragment's members through this module.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import com.selvedex.pioneer_mutual.data.service.agency.IAgencyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Adapter that contributes the bindings provided by {@link AgentModule}.
 */
public final class AgentModule$$ModuleAdapter extends ModuleAdapter<AgentModule> {
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.agent.AgentFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AgentModule$$ModuleAdapter() {
    // The arguments are, in order: the injects list, no static injections, no overriding of other
    // bindings, no includes, complete set to true and library set to false.
    super(AgentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, AgentModule module) {
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.agent.IAgentView", new ProvidesAgentViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.agent.IAgentPresenter", new ProvidesAgentPresenterProvidesAdapter(module));
  }

  /**
   * Binding backed by {@link AgentModule#providesAgentView}.
   */
  public static final class ProvidesAgentViewProvidesAdapter extends ProvidesBinding<IAgentView> {
    private final AgentModule module;

    public ProvidesAgentViewProvidesAdapter(AgentModule module) {
      // true makes the binding a singleton, matching @Singleton on providesAgentView, so one graph
      // hands out one view instance.
      super("com.selvedex.pioneer_mutual.view.claim.agent.IAgentView", true, "com.selvedex.pioneer_mutual.view.claim.agent.AgentModule", "providesAgentView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IAgentView get() {
      // Returns the view given to the module's constructor, which AgentFragment passes as itself.
      return module.providesAgentView();
    }
  }

  /**
   * Binding backed by {@link AgentModule#providesAgentPresenter}.
   */
  public static final class ProvidesAgentPresenterProvidesAdapter extends ProvidesBinding<IAgentPresenter> {
    private final AgentModule module;
    private Binding<IAgentView> agentView;
    private Binding<IAgencyService> agencyService;

    public ProvidesAgentPresenterProvidesAdapter(AgentModule module) {
      // Singleton as well: one presenter per scoped graph. BaseFragment builds a new graph in each
      // onCreate, so each fragment instance gets its own presenter.
      super("com.selvedex.pioneer_mutual.view.claim.agent.IAgentPresenter", true, "com.selvedex.pioneer_mutual.view.claim.agent.AgentModule", "providesAgentPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      agentView = (Binding<IAgentView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.agent.IAgentView", AgentModule.class, getClass().getClassLoader());
      // AgentModule has no provider for IAgencyService, so this lookup is resolved from the
      // application graph that the module adds to.
      agencyService = (Binding<IAgencyService>) linker.requestBinding("com.selvedex.pioneer_mutual.data.service.agency.IAgencyService", AgentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(agentView);
      getBindings.add(agencyService);
    }

    @Override
    public IAgentPresenter get() {
      // Because the binding is a singleton, the graph calls this once and reuses the presenter for
      // later requests.
      return module.providesAgentPresenter(agentView.get(), agencyService.get());
    }
  }
}
