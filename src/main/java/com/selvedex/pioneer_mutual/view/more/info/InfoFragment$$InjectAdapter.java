/*
 * Injects InfoFragment's two @Inject fields and then its BaseFragment fields. attach resolves the
 * Application, IInfoPresenter and BaseFragment members bindings. get() creates a fragment and runs
 * the same member injection as injectMembers. attach must run before either, or the binding fields
 * are null.
 */
package com.selvedex.pioneer_mutual.view.more.info;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manager of Object bindings for "com.selvedex.pioneer_mutual.view.more.info.InfoFragment".
 */
public final class InfoFragment$$InjectAdapter extends Binding<InfoFragment> {
    private Binding<android.app.Application> app;
    private Binding<IInfoPresenter> infoPresenter;
    private Binding<BaseFragment> supertype;

    public InfoFragment$$InjectAdapter() {
        // The plain key lets the fragment itself be requested, while the members/ key is used for
        // injecting an existing instance. The false flag means it is not a singleton.
        super("com.selvedex.pioneer_mutual.view.more.info.InfoFragment", "members/com.selvedex.pioneer_mutual.view.more.info.InfoFragment", false, InfoFragment.class);
    }

    @Override public void attach(Linker linker) {
        app = (Binding<android.app.Application>) linker.requestBinding("android.app.Application", InfoFragment.class, getClass().getClassLoader());
        infoPresenter = (Binding<IInfoPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.more.info.IInfoPresenter", InfoFragment.class, getClass().getClassLoader());
        // The trailing false and true flags allow BaseFragment to have no injectable members and
        // treat its binding as a library binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", InfoFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three dependencies go into injectMembersBindings because they are used for field
        // injection, not for constructing the fragment.
        injectMembersBindings.add(app);
        injectMembersBindings.add(infoPresenter);
        injectMembersBindings.add(supertype);
    }

    @Override public InfoFragment get() {
        InfoFragment result = new InfoFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(InfoFragment object) {
        object.app = app.get();
        object.infoPresenter = infoPresenter.get();
        // InfoFragment's own fields are set first, then BaseFragment's fields, through its members
        // binding.
        supertype.injectMembers(object);
    }

}
