package com.selvedex.pioneer_mutual.view.claim.add;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AddClaimFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the AddClaimFragment class static fields
 *     and methods.</li>
 * <li>Building instances of AddClaimFragment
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
 * @see com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment
 */
@SuppressWarnings("all")
public final class AddClaimFragment$$InjectAdapter extends Binding<AddClaimFragment> {
  /**
   * One binding per injected field, plus the BaseFragment members binding so inherited fields are
   * injected too.
   */
  private Binding<Application> app;
  private Binding<IAddClaimPresenter> addClaimPresenter;
  private Binding<BaseFragment> supertype;

  /**
   * Creates a Binding which injects the class's members,
   * and constructs instances if needed.
   */
  public AddClaimFragment$$InjectAdapter() {
    // The provide key and the members key both name AddClaimFragment; the members key must match
    // the one in the module's INJECTS list.
    super("com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment", "members/com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment", false, com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names. AddClaimModule has no Application provider, so it must
    // be supplied by the graph that module adds to.
    app = (Binding<Application>) linker.requestBinding("android.app.Application", com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment.class, getClass().getClassLoader());
    addClaimPresenter = (Binding<IAddClaimPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.add.IAddClaimPresenter", com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field or superclass member injections, not constructor arguments, so they go
    // into injectMembersBindings only.
    injectMembersBindings.add(app);
    injectMembersBindings.add(addClaimPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AddClaimFragment>}.
   */
  @Override
  public com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment get() {
    // Uses the public no-argument constructor; fragment arguments such as the policy are not set
    // here.
    com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment result = new com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance.  This includes fields
   * declared in superclasses.
   */
  @Override
  public void injectMembers(com.selvedex.pioneer_mutual.view.claim.add.AddClaimFragment object) {
    // Own fields first, then BaseFragment's members through the supertype binding.
    object.app = app.get();
    object.addClaimPresenter = addClaimPresenter.get();
    supertype.injectMembers(object);
  }

}
