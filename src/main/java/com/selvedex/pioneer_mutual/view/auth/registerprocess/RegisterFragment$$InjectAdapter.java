/*
 * Dagger 1 binding that builds a RegisterFragment and fills its injected fields. attach resolves
 * bindings by key for the Application, the registration presenter and the BaseFragment members.
 * get creates the fragment with its no-argument constructor and then injects it. injectMembers
 * sets the two fields and then delegates to the superclass binding.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the fields of an instance of {@link RegisterFragment} and of its superclass.
 */
public final class RegisterFragment$$InjectAdapter
		extends
		Binding<RegisterFragment> {
	private Binding<Application> app;
	private Binding<IRegisterPresenter> registerPresenter;
	private Binding<BaseFragment> supertype;

	public RegisterFragment$$InjectAdapter ( ) {
		super("com.selvedex.pioneer_mutual.view.auth.registerprocess.RegisterFragment",
				"members/com.selvedex.pioneer_mutual.view.auth.registerprocess.RegisterFragment", false,
				RegisterFragment.class);
	}

	@SuppressWarnings("unchecked")
	@Override public void attach (Linker linker) {
		app = (Binding<Application>) linker.requestBinding("android.app.Application",
				RegisterFragment.class, getClass().getClassLoader());
		registerPresenter = (Binding<IRegisterPresenter>) linker.requestBinding(
				"com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterPresenter",
				RegisterFragment.class, getClass().getClassLoader());
		// The members/ key asks for field injection into BaseFragment rather than for an instance
		// of it, so the superclass's own injected fields are filled as well.
		supertype = (Binding<BaseFragment>) linker.requestBinding(
				"members/com.selvedex.pioneer_mutual.view.BaseFragment", RegisterFragment.class,
				getClass().getClassLoader(), false, true);
	}

	@Override public void getDependencies (Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(app);
		injectMembersBindings.add(registerPresenter);
		injectMembersBindings.add(supertype);
	}

	@Override public RegisterFragment get () {
		RegisterFragment result = new RegisterFragment();
		injectMembers(result);
		return result;
	}

	@Override public void injectMembers (RegisterFragment object) {
		// attach must have run first; until then these binding fields are null.
		object.app = app.get();
		object.registerPresenter = registerPresenter.get();
		supertype.injectMembers(object);
	}

}
