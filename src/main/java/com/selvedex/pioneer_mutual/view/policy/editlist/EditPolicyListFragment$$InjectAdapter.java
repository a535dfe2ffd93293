package com.selvedex.pioneer_mutual.view.policy.editlist;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<EditPolicyListFragment>} implementation which satisfies
 * Dagger's requirements for knowing how to inject instances of that class.
 * <p>
 * Fields that can be injected:
 * </p><ul>
 * <li> android.app.Application app
 * <li> com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListPresenter editPolicyListPresenter
 * </ul>
 */
public final class EditPolicyListFragment$$InjectAdapter extends Binding<EditPolicyListFragment> {
  private Binding<Application> app;
  private Binding<IEditPolicyListPresenter> editPolicyListPresenter;
  /**
   * Used to inject BaseFragment's members after this class's own fields are set.
   */
  private Binding<BaseFragment> supertype;

  public EditPolicyListFragment$$InjectAdapter() {
    // Both keys are built from the fully qualified class name. The "members/" key is the one used
    // for members injection.
    super("com.selvedex.pioneer_mutual.view.policy.editlist.EditPolicyListFragment", "members/com.selvedex.pioneer_mutual.view.policy.editlist.EditPolicyListFragment", false, EditPolicyListFragment.class);
  }

  /**
   * Requests the bindings for the injected fields and for the members of the supertype.
   */
  @Override public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", EditPolicyListFragment.class, getClass().getClassLoader());
    editPolicyListPresenter = (Binding<IEditPolicyListPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.policy.editlist.IEditPolicyListPresenter", EditPolicyListFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", EditPolicyListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds all requested bindings to the members-injection dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> injectMembers, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies. None is needed for construction, because the
    // fragment has a no-argument constructor.
    injectMembersBindings.add(app);
    injectMembersBindings.add(editPolicyListPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates an instance of EditPolicyListFragment and injects its members.
   *
   * @return instance of EditPolicyListFragment
   */
  @Override public EditPolicyListFragment get() {
    // Builds the fragment with its no-argument constructor, then fills the injected fields.
    EditPolicyListFragment result = new EditPolicyListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of an already created EditPolicyListFragment,
   * then the members of its supertype.
   *
   * @param object instance of the EditPolicyListFragment created externally
   */
  @Override public void injectMembers(EditPolicyListFragment object) {
    object.app = app.get();
    object.editPolicyListPresenter = editPolicyListPresenter.get();
    // This class's own fields are set before the supertype's members.
    supertype.injectMembers(object);
  }
}
