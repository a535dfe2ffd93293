/*
 * Dagger 1 members-injection binding for ReportClaimFragment. attach resolves the Application, the
 * IReportClaimPresenter and BaseFragment's members binding from the graph. injectMembers sets the
 * fragment's two fields and then hands the same object to the superclass binding. get builds a
 * fragment with the no-argument constructor and injects it the same way.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.app.Application;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that creates {@link ReportClaimFragment} and injects its members.
 */
public final class ReportClaimFragment$$InjectAdapter extends Binding<ReportClaimFragment> {
  private Binding<Application> app;
  private Binding<IReportClaimPresenter> reportClaimPresenter;
  private Binding<BaseFragment> supertype;

  public ReportClaimFragment$$InjectAdapter() {
    super("com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimFragment", "members/com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimFragment", false, ReportClaimFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", ReportClaimFragment.class, getClass().getClassLoader());
    reportClaimPresenter = (Binding<IReportClaimPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimPresenter", ReportClaimFragment.class, getClass().getClassLoader());
    // The trailing false and true request BaseFragment's members binding without requiring it to
    // have injections of its own, and as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", ReportClaimFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed as members-injection dependencies, since none is needed to construct
    // the fragment.
    injectMembersBindings.add(app);
    injectMembersBindings.add(reportClaimPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReportClaimFragment get() {
    ReportClaimFragment result = new ReportClaimFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReportClaimFragment object) {
    object.app = app.get();
    object.reportClaimPresenter = reportClaimPresenter.get();
    supertype.injectMembers(object);
  }

}
