/*
 * Runs the payments screen, listing the user's accounts in a RecyclerView. It supplies
 * PaymentListModule, so injection gives it the presenter built around this fragment, and the
 * presenter must already be injected when onCreate builds the adapter. onCreateView wires the list
 * and asks the presenter for accounts only while the adapter is empty, and the presenter answers
 * by calling populateAccounts.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.databinding.FragmentPaymentPolicyListBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PaymentListFragment extends BaseFragment implements IPaymentListView {

    @Inject
    Application app;
    @Inject
    IPaymentListPresenter paymentListPresenter;

    private FragmentPaymentPolicyListBinding binding;
    private PaymentListAdapter paymentListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);

        // Created once per fragment instance, not per view, so the accounts it holds survive the
        // view being destroyed and rebuilt.
        paymentListAdapter = new PaymentListAdapter(paymentListPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentPolicyListBinding.inflate(inflater, container, false);
        setupToolbar();
        binding.rvPaymentPolicyList.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.rvPaymentPolicyList.setAdapter(paymentListAdapter);

        // Loads only when no accounts are held yet, so a rebuilt view reuses the accounts already
        // in the adapter.
        if (paymentListAdapter.getDataItemCount() == 0) {
            paymentListPresenter.getAccounts();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentListPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void populateAccounts(List<Account> accounts) {
        paymentListAdapter.setAccounts(accounts);
    }

    @Override
    protected List<Object> getModules() {
        // The module binds this fragment as IPaymentListView, which is how the presenter gets its
        // view.
        return Arrays.asList(new PaymentListModule(this));
    }

    private void setupToolbar() {
        binding.toolbar.setTitle(R.string.payments);
    }


}
