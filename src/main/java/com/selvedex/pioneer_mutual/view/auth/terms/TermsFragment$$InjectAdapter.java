/*
 * Dagger binding for TermsFragment: it builds the fragment with its no-arg constructor, then fills
 * its presenter field and its BaseFragment members. attach must run first, since it resolves the
 * two bindings that get and injectMembers later read.
 */
package com.selvedex.pioneer_mutual.view.auth.terms;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<TermsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of {@code TermsFragment}</li>
 * <li>Constructing instances with no-arg constructor</li>
 * <li>Injecting any {@code @Inject} annotated fields</li>
 * </ul>
 */
public final class TermsFragment$$InjectAdapter extends Binding<TermsFragment> {
  private Binding<ITermsPresenter> presenter;
  private Binding<BaseFragment> supertype;

  public TermsFragment$$InjectAdapter() {
    // The plain key and the members/ key let the fragment be asked for either as an instance or
    // for member injection; false marks it as not a singleton, so each get builds a new fragment.
    super("com.selvedex.pioneer_mutual.view.auth.terms.TermsFragment", "members/com.selvedex.pioneer_mutual.view.auth.terms.TermsFragment", false, TermsFragment.class);
  }
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<ITermsPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.auth.terms.ITermsPresenter", TermsFragment.class, getClass().getClassLoader());
    // Requests the superclass members binding so that BaseFragment's own injected fields are
    // filled too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", TermsFragment.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go only in the members set: the constructor takes no arguments, so construction itself
    // needs nothing.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }
  @Override
  public TermsFragment get() {
    TermsFragment result = new TermsFragment();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(TermsFragment object) {
    // The presenter field is set before the superclass members are injected.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
