/*
 * Builds and field-injects CombinedOvrFragment for the dependency graph. attach resolves three
 * bindings by string key, and getDependencies reports all three as member-injection dependencies.
 * injectMembers fills the Application and presenter fields, then hands the object to
 * BaseFragment's members binding. get constructs a fragment and sends it down that same path.
 * attach must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CombinedOvrFragment$$InjectAdapter extends Binding<CombinedOvrFragment> {
  private Binding<Application> app;
  private Binding<ICombinedOvrPresenter> combinedOvrPresenter;
  private Binding<BaseFragment> supertype;

  public CombinedOvrFragment$$InjectAdapter() {
    // The first key is for providing the fragment and the second for injecting its members. false
    // leaves the binding unscoped, so each get builds a new fragment.
    super("com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrFragment", "members/com.selvedex.pioneer_mutual.view.policy.combinedovr.CombinedOvrFragment", false, CombinedOvrFragment.class);
  }

  /**
   * Used internally link bindings/providers together at injector-creation time. This will
   * be called internally and in most cases should not be called by user code.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", CombinedOvrFragment.class, getClass().getClassLoader());
    combinedOvrPresenter = (Binding<ICombinedOvrPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.combinedovr.ICombinedOvrPresenter", CombinedOvrFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseFragment's field injection, not for a way to construct
    // one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", CombinedOvrFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three fill fields, so they count as member-injection dependencies. Nothing is needed to
    // construct the fragment, so getBindings gets no entries.
    injectMembersBindings.add(app);
    injectMembersBindings.add(combinedOvrPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CombinedOvrFragment get() {
    CombinedOvrFragment result = new CombinedOvrFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CombinedOvrFragment object) {
    object.app = app.get();
    object.combinedOvrPresenter = combinedOvrPresenter.get();
    // BaseFragment's injected fields are set by its own binding. This class sets only the two
    // fields it declares.
    supertype.injectMembers(object);
  }
}
