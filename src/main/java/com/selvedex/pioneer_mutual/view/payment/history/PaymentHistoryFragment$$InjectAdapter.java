package com.selvedex.pioneer_mutual.view.payment.history;

import com.selvedex.pioneer_mutual.view.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding&lt;T&gt;} implementation which
 * satisfies the Dagger injection of {@link com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment
 * PaymentHistoryFragment}. This implementation is responsible for instantiating
 * and providing the dependencies of a {@code PaymentHistoryFragment} instance, and injecting those
 * dependencies during the member injection phase of Dagger initialization.
 *
 * <p>This class is an implementation detail of the Dagger compiler and is not
 * intended for general use.
 *
 * @see com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment
 **/
public final class PaymentHistoryFragment$$InjectAdapter extends Binding<PaymentHistoryFragment> {
  private Binding<IPaymentHistoryPresenter> paymentHistoryPresenter;
  private Binding<BaseFragment> supertype;

  public PaymentHistoryFragment$$InjectAdapter() {
    super("com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment", "members/com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment", false, PaymentHistoryFragment.class);
  }

  /**
   * {@inheritDoc}
   *
   * @see com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment#paymentHistoryPresenter
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Has no members/ prefix, so the presenter comes from the provides binding in
    // PaymentHistoryModule.
    paymentHistoryPresenter = (Binding<IPaymentHistoryPresenter>) linker.requestBinding("com.selvedex.pioneer_mutual.view.payment.history.IPaymentHistoryPresenter", PaymentHistoryFragment.class, getClass().getClassLoader());
    // Asks for BaseFragment's members injector so its fields are filled as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selvedex.pioneer_mutual.view.BaseFragment", PaymentHistoryFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * @see com.selvedex.pioneer_mutual.view.payment.history.PaymentHistoryFragment#paymentHistoryPresenter
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies; neither is needed to construct the fragment.
    injectMembersBindings.add(paymentHistoryPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PaymentHistoryFragment get() {
    // Built with no arguments, so injectArguments would throw for this instance. Use the builder
    // when accountId is needed.
    PaymentHistoryFragment result = new PaymentHistoryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaymentHistoryFragment object) {
    // The presenter is set before the BaseFragment fields are injected.
    object.paymentHistoryPresenter = paymentHistoryPresenter.get();
    supertype.injectMembers(object);
  }

}
