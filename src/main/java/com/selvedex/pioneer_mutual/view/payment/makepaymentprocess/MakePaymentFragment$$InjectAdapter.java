/*
 * Dagger 1 binding that builds and fills a MakePaymentFragment. attach asks the linker for the
 * Application binding, the presenter binding and the BaseFragment members binding. getDependencies
 * reports all three as member-injection needs. injectMembers copies the first two into the
 * fragment's fields and then lets the supertype binding inject BaseFragment's own fields. get
 * creates a new fragment on every call, since the binding is declared NOT_SINGLETON.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MakePaymentFragment$$InjectAdapter extends Binding<MakePaymentFragment> {
  private Binding<Application> app;
  private Binding<IMakePaymentPresenter> makePaymentPresenter;
  private Binding<BaseFragment> supertype;

  public MakePaymentFragment$$InjectAdapter() {
    // The first key is the provide key and the second the members-injection key; both are built
    // from the fragment's class name.
    super("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentFragment", "members/com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.MakePaymentFragment", NOT_SINGLETON, MakePaymentFragment.class);
  }

  @Override public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", MakePaymentFragment.class, getClass().getClassLoader());
    makePaymentPresenter = (Binding<IMakePaymentPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter", MakePaymentFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", MakePaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(makePaymentPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public MakePaymentFragment get() {
    MakePaymentFragment result = new MakePaymentFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MakePaymentFragment object) {
    object.app = app.get();
    object.makePaymentPresenter = makePaymentPresenter.get();
    // Runs after this class's two fields are set, so the inherited injected fields are filled on
    // the same object.
    supertype.injectMembers(object);
  }

}
