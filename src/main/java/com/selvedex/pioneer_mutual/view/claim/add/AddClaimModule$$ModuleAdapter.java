package com.selvedex.pioneer_mutual.view.claim.add;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code Provides} methods and their transitive dependencies from
 * {@link AddClaimModule}.
 *
 * <p>Do not reference this class directly. It may be referenced with
 * {@link dagger.Module#includes} if {@link AddClaimModule}
 * should be available from the current module.
 */
@SuppressWarnings("all")
public final class AddClaimModule$$ModuleAdapter extends ModuleAdapter<AddClaimModule> {
  /**
   * This members key must match the members key of AddClaimFragment$$InjectAdapter.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AddClaimModule$$ModuleAdapter() {
    // The empty static-injection and include lists match the module declaring neither.
    super(AddClaimModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, AddClaimModule module) {
    // Keys are the interface names the consumers request; a mismatch leaves the binding unresolved
    // when the graph links.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.add.IAddClaimView", new ProvidesAddClaimViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.claim.add.IAddClaimPresenter", new ProvidesClaimPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IAddClaimView>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Injecting the IAddClaimView class static fields
   *     and methods.</li>
   * <li>Building instances of IAddClaimView
   *     with constructor injection if needed.</li>
   *
   * </ul>
   * <p>Injected object graphs must not be modified.  As such, an object
   * should generally be injected with this binding exactly once.
   * Classes which can be constructed automatically should not be injected
   * explicitly.</p>
   *
   * <p>Do not extend this class.</p>
   *
   * @see com.selvedex.pioneer_mutual.view.claim.add.IAddClaimView
   */
  public static final class ProvidesAddClaimViewProvidesAdapter extends ProvidesBinding<IAddClaimView> {
    /**
     * Needs no attach step, since providesAddClaimView takes no parameters.
     */
    private final AddClaimModule module;

    public ProvidesAddClaimViewProvidesAdapter(AddClaimModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the provides
      // method.
      super("com.selvedex.pioneer_mutual.view.claim.add.IAddClaimView", true, "com.selvedex.pioneer_mutual.view.claim.add.AddClaimModule", "providesAddClaimView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<IAddClaimView>}.
     */
    @Override
    public IAddClaimView get() {
      return module.providesAddClaimView();
    }

  }

  /**
   * A {@code Binding<IAddClaimPresenter>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Injecting the IAddClaimPresenter class static fields
   *     and methods.</li>
   * <li>Building instances of IAddClaimPresenter
   *     with constructor injection if needed.</li>
   *
   * </ul>
   * <p>Injected object graphs must not be modified.  As such, an object
   * should generally be injected with this binding exactly once.
   * Classes which can be constructed automatically should not be injected
   * explicitly.</p>
   *
   * <p>Do not extend this class.</p>
   *
   * @see com.selvedex.pioneer_mutual.view.claim.add.IAddClaimPresenter
   */
  public static final class ProvidesClaimPresenterProvidesAdapter extends ProvidesBinding<IAddClaimPresenter> {
    private final AddClaimModule module;
    /**
     * Resolved in attach, and null until linking has run.
     */
    private Binding<IAddClaimView> addClaimView;

    public ProvidesClaimPresenterProvidesAdapter(AddClaimModule module) {
      super("com.selvedex.pioneer_mutual.view.claim.add.IAddClaimPresenter", true, "com.selvedex.pioneer_mutual.view.claim.add.AddClaimModule", "providesClaimPresenter");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The view parameter of providesClaimPresenter is resolved from the graph, which leads back
      // to providesAddClaimView.
      addClaimView = (Binding<IAddClaimView>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.add.IAddClaimView", com.selvedex.pioneer_mutual.view.claim.add.AddClaimModule.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // A provider parameter, so it belongs in getBindings rather than injectMembersBindings.
      getBindings.add(addClaimView);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<IAddClaimPresenter>}.
     */
    @Override
    public IAddClaimPresenter get() {
      // Looks the view up first, then builds the presenter through the module with the policy it
      // captured.
      return module.providesClaimPresenter(addClaimView.get());
    }

  }
}
