/*
 * Creates AdverseReactionFragment instances for Dagger and fills their injected fields. attach
 * looks up the presenter binding and the members binding of BaseFragment. injectMembers sets the
 * presenter field first and then lets the BaseFragment binding inject the inherited fields.
 */
package com.selvedex.pioneer_mutual.view.payment.adversereaction;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manager of the fields and methods that need to be injected for dependencies.
 */
public final class AdverseReactionFragment$$InjectAdapter extends Binding<AdverseReactionFragment> {
  private Binding<IAdverseReactionPresenter> presenter;
  private Binding<BaseFragment> supertype;

  public AdverseReactionFragment$$InjectAdapter() {
    // The first key is the provided type and the second is the members-injection key; false marks
    // the binding as non-singleton, so get builds a new fragment on each call.
    super("com.selvedex.pioneer_mutual.view.payment.adversereaction.AdverseReactionFragment", "members/com.selvedex.pioneer_mutual.view.payment.adversereaction.AdverseReactionFragment", false, AdverseReactionFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<IAdverseReactionPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.adversereaction.IAdverseReactionPresenter", AdverseReactionFragment.class, getClass().getClassLoader());
    // The trailing false and true make this a library lookup that does not require BaseFragment to
    // declare injectable members.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", AdverseReactionFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as members-injection dependencies because they are only used when injecting
    // into an existing fragment.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AdverseReactionFragment get() {
    AdverseReactionFragment result = new AdverseReactionFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AdverseReactionFragment object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
