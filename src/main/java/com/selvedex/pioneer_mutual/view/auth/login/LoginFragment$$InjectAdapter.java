/*
 * Dagger binding for LoginFragment. attach looks up one binding per injected field by key, and
 * getDependencies reports them to the graph. injectMembers copies each resolved value into the
 * fragment, then hands the object to the BaseFragment members binding. attach must run before get
 * or injectMembers, since the bindings stay null until then.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import android.app.Application;

import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's dependencies.
 * Used when required to construct instances
 * and inject the appropriate values for it's fields.
 */
public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment>
    {
        /**
         * Each field holds the binding for one injected LoginFragment field and is filled in by
         * attach.
         */
        private Binding<Application> app;
        private Binding<ILoginPresenter> loginPresenter;
        private Binding<StringPreference> usernamePref;
        private Binding<BooleanPreference> rememberPref;
        private Binding<StringPreference> authInfo;

        /**
         * Members binding for the base class, used to inject the fields BaseFragment declares.
         */
        private Binding<BaseFragment> supertype;

        public LoginFragment$$InjectAdapter() {
            // Registers under both the plain key and the members key; the false argument marks it
            // as not a singleton, so each get builds a new fragment.
            super("com.selvedex.pioneer_mutual.view.auth.login.LoginFragment", "members/com.selvedex.pioneer_mutual.view.auth.login.LoginFragment", false, LoginFragment.class);
        }

        @Override
        public void attach(Linker linker) {
            app = (Binding<Application>) linker.requestBinding("android.app.Application", LoginFragment.class, getClass().getClassLoader());
            loginPresenter = (Binding<ILoginPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.auth.login.ILoginPresenter", LoginFragment.class, getClass().getClassLoader());
            // Qualified keys take the form qualifier/type, so the username, remember-me and
            // auth-token preferences are distinct bindings even though two of them share
            // StringPreference.
            usernamePref = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.Username()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", LoginFragment.class, getClass().getClassLoader());
            rememberPref = (Binding<BooleanPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername()/com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference", LoginFragment.class, getClass().getClassLoader());
            authInfo = (Binding<StringPreference>) linker.requestBinding("@com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken()/com.selvedex.pioneer_mutual.utils.prefs.StringPreference", LoginFragment.class, getClass().getClassLoader());
            supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", LoginFragment.class, getClass().getClassLoader(), false, true);
        }

        @Override
        public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectFieldBindings) {
            // All six are reported as field dependencies, so the graph resolves them before this
            // binding is used.
            injectFieldBindings.add(app);
            injectFieldBindings.add(loginPresenter);
            injectFieldBindings.add(usernamePref);
            injectFieldBindings.add(rememberPref);
            injectFieldBindings.add(authInfo);
            injectFieldBindings.add(supertype);
        }

        @Override
        public LoginFragment get() {
            // Uses the public no-argument constructor, then fills fields exactly as member
            // injection would.
            LoginFragment result = new LoginFragment();
            injectMembers(result);
            return result;
        }

        @Override
        public void injectMembers(LoginFragment object) {
            object.app = app.get();
            object.loginPresenter = loginPresenter.get();
            object.usernamePref = usernamePref.get();
            object.rememberPref = rememberPref.get();
            object.authInfo = authInfo.get();
            // Subclass fields are set first; then the base-class binding injects BaseFragment's
            // fields on the same object.
            supertype.injectMembers(object);
        }

    }
