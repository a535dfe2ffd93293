/*
 * Registers the providers of EditPolicyListModule with Dagger's object graph. getBindings
 * contributes two keyed bindings. The view binding returns the view instance stored in the module.
 * The presenter binding resolves the view, the policy service and the auth service through the
 * linker, then calls the module's provides method. The INJECTS entry permits members injection of
 * EditPolicyListFragment from the graph this module extends.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for EditPolicyListModule.
 */
public final class EditPolicyListModule$$ModuleAdapter extends ModuleAdapter<EditPolicyListModule> {
  /**
   * The "members/" prefix marks members injection of the fragment rather than its construction.
   */
  private static final String[] INJECTS = { "members/com.selvedex.pioneer_mutual.view.policy.editlist.EditPolicyListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public EditPolicyListModule$$ModuleAdapter() {
    super(EditPolicyListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, EditPolicyListModule module) {
    // Keys are the fully qualified interface names and must match the keys requested elsewhere,
    // such as in the presenter binding's attach.
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListView", new ProvidesEditPolicyListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListPresenter", new ProvidesEditPolicyListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IEditPolicyListView>} implementation which satisfies
   * Dagger's infrastructure requirements, including:
   *
   * <ul>
   * <li>Injecting the method parameters, if any.</li>
   * <li>Delegating to the module method for instance provision.</li>
   * </ul>
   */
  public static final class ProvidesEditPolicyListViewProvidesAdapter extends ProvidesBinding<IEditPolicyListView> {
    private final EditPolicyListModule module;

    public ProvidesEditPolicyListViewProvidesAdapter(EditPolicyListModule module) {
      // The true flag matches the @Singleton on the module's provides method; the last two strings
      // name the module class and the method this binding calls.
      super("com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListView", true, "com.selvedex.pioneer_mutual.view.policy.editlist.EditPolicyListModule", "providesEditPolicyListView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * See {@link EditPolicyListModule#providesEditPolicyListView()}.
     */
    @Override
    public IEditPolicyListView get() {
      // Hands back the same view object the module was built with.
      return module.providesEditPolicyListView();
    }
  }

  /**
   * A {@code Binding<IEditPolicyListPresenter>} implementation which satisfies
   * Dagger's infrastructure requirements, including:
   *
   * <ul>
   * <li>Injecting the method parameters, if any.</li>
   * <li>Delegating to the module method for instance provision.</li>
   * </ul>
   */
  public static final class ProvidesEditPolicyListPresenterProvidesAdapter extends ProvidesBinding<IEditPolicyListPresenter> {
    private final EditPolicyListModule module;
    /**
     * Filled in by attach and read by get, so attach has to run before any get.
     */
    private Binding<IEditPolicyListView> editPolicyListView;
    private Binding<IPolicyService> policyService;
    private Binding<IAuthService> authService;

    public ProvidesEditPolicyListPresenterProvidesAdapter(EditPolicyListModule module) {
      super("com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListPresenter", true, "com.selvedex.pioneer_mutual.view.policy.editlist.EditPolicyListModule", "providesEditPolicyListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The view key is one this module also contributes; the two service keys are not contributed
      // here, so another part of the graph must supply them.
      editPolicyListView = (Binding<IEditPolicyListView>)linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListView", EditPolicyListModule.class, getClass().getClassLoader());
      policyService = (Binding<IPolicyService>)linker.requestBinding("com.selvedex.pioneer_mutual.data.service.policy.IPolicyService", EditPolicyListModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>)linker.requestBinding("com.selvedex.pioneer_mutual.data.service.auth.IAuthService", EditPolicyListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the three bindings as provision dependencies; nothing goes into the
      // members-injection set, because the presenter is built by a method call, not injected.
      getBindings.add(editPolicyListView);
      getBindings.add(policyService);
      getBindings.add(authService);
    }

    /**
     * See {@link EditPolicyListModule#providesEditPolicyListPresenter(IEditPolicyListView,
     * IPolicyService, IAuthService)}.
     */
    @Override
    public IEditPolicyListPresenter get() {
      // The argument order must match the parameters of providesEditPolicyListPresenter: view, policy
      // service, auth service.
      return module.providesEditPolicyListPresenter(editPolicyListView.get(), policyService.get(), authService.get());
    }
  }
}
