/*
 * Dagger 1 members binding for AutoGlassFragment. In attach it resolves the presenter and
 * Application bindings plus the BaseFragment members binding. get creates the fragment with its
 * no-arg constructor, and injectMembers sets both fields and then runs the supertype injection on
 * the same object.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link AutoGlassFragment}.
 * Provides DI to necessary fields and injects not injected supertypes (BaseFragment)
 */
public final class AutoGlassFragment$$InjectAdapter extends Binding<AutoGlassFragment> {
  private Binding<IAutoGlassPresenter> autoGlassPresenter;
  private Binding<Application> app;
  private Binding<BaseFragment> supertype;

  public AutoGlassFragment$$InjectAdapter() {
    // The final false makes the binding unscoped, so every get call yields a new fragment.
    super("com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassFragment", "members/com.selvedex.pioneer_mutual.view.more.autoglass.AutoGlassFragment", false, AutoGlassFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    autoGlassPresenter = (Binding<IAutoGlassPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.autoglass.IAutoGlassPresenter", AutoGlassFragment.class, getClass().getClassLoader());
    app = (Binding<Application>) linker.requestBinding("android.app.Application", AutoGlassFragment.class, getClass().getClassLoader());
    // Requested leniently: BaseFragment may lack injected members, and library mode keeps it from
    // counting as unused.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", AutoGlassFragment.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections, so they join the members set; the get set stays empty because
    // construction takes no arguments.
    injectMembersBindings.add(autoGlassPresenter);
    injectMembersBindings.add(app);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AutoGlassFragment get() {
    AutoGlassFragment result = new AutoGlassFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AutoGlassFragment object) {
    object.autoGlassPresenter = autoGlassPresenter.get();
    object.app = app.get();
    supertype.injectMembers(object);
  }

}
