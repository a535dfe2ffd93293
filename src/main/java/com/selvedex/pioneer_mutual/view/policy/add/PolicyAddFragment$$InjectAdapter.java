package com.selvedex.pioneer_mutual.view.policy.add;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that provides {@link PolicyAddFragment} and injects its members,
 * including those declared by superclasses.
 */
public final class PolicyAddFragment$$InjectAdapter extends Binding<PolicyAddFragment> {
  /**
   * Each binding fills the field of the same name. The supertype binding then fills BaseFragment's
   * own injected members.
   */
  private Binding<android.app.Application> app;
  private Binding<IPolicyAddPresenter> policyAddPresenter;
  private Binding<BaseFragment> supertype;

  public PolicyAddFragment$$InjectAdapter() {
    super("com.selvedex.pioneer_mutual.view.policy.add.PolicyAddFragment", "members/com.selvedex.pioneer_mutual.view.policy.add.PolicyAddFragment", NOT_SINGLETON, PolicyAddFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    app = (Binding<android.app.Application>) linker.requestBinding("android.app.Application", PolicyAddFragment.class, getClass().getClassLoader());
    policyAddPresenter = (Binding<IPolicyAddPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.add.IPolicyAddPresenter", PolicyAddFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for member injection into BaseFragment, not for a way to
    // construct one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PolicyAddFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for not method
   * injected members on {@code T}.  This includes injected fields
   * specific to {@code T}, if any, as well all fields and methods
   * from superclasses.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(policyAddPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create a new instance of {@code T} when
   * fulfilling a provision request.
   */
  @Override
  public PolicyAddFragment get() {
    PolicyAddFragment result = new PolicyAddFragment();
    // The no-argument constructor runs first, so the injected fields stay null until injectMembers
    // completes.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to fulfill an injection request.  This will
   * set the injected fields specific to {@link PolicyAddFragment}
   * as well as all fields and methods declared by superclasses.
   */
  @Override
  public void injectMembers(PolicyAddFragment object) {
    object.app = app.get();
    object.policyAddPresenter = policyAddPresenter.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
