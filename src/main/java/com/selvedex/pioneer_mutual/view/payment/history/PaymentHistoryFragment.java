/*
 * Hosts the payment history list and acts as the view the presenter reports back to. Dagger
 * injects the presenter from the module returned by getModules, which passes this fragment in as
 * the view. onCreate then builds the adapter, sets the account and requests history, and
 * onCreateView attaches that same adapter to the RecyclerView. Presenter callbacks for payments
 * and header go straight to the adapter, and pause and resume are passed on to the presenter.
 */
package com.selvedex.pioneer_mutual.view.payment.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.databinding.FragmentPaymentHistoryBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 *
 * Fragment that displays the list of payments previously made to the account.
 *
 * </p>
 *
 */

public class PaymentHistoryFragment extends BaseFragment implements IPaymentHistoryView {

    @Inject
    IPaymentHistoryPresenter paymentHistoryPresenter;

    /**
     * Filled from the fragment arguments under the key accountId.
     */
    int accountId;

    private FragmentPaymentHistoryBinding binding;

    private PaymentHistoryAdapter paymentHistoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupProgressDialog(R.string.progress_loading);
  
        // Created once in onCreate and reattached each time onCreateView runs; its constructor
        // already calls getPaymentHistory once.
        paymentHistoryAdapter = new PaymentHistoryAdapter(paymentHistoryPresenter);
        paymentHistoryPresenter.setAccount(accountId);

        // The constructor's request ran before setAccount; this second request, made only while
        // the list is still empty, runs with the account now set.
        if (paymentHistoryAdapter.getDataItemCount() ==0) {
            paymentHistoryPresenter.getPaymentHistory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false);

        // Copies the arguments Bundle into fields such as accountId, throwing if the arguments or
        // the key are missing.
        FragmentArgs.inject(this);
        setupToolbar();

        // Use a linear layout manager
        binding.rvPaymentHistory.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.rvPaymentHistory.setAdapter(paymentHistoryAdapter);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        paymentHistoryPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentHistoryPresenter.onResume();
    }

    @Override
    protected List<Object> getModules() {
        // Supplies this fragment as IPaymentHistoryView, so the presenter the module creates
        // reports back to this instance.
        return Arrays.asList(new Object[]{new PaymentHistoryModule(this)});
    }

    @Override
    public void bindPayments(List<Payment> paymentList) {
        paymentHistoryAdapter.bindPayments(paymentList);
    }

    @Override
    public void bindHeader(String policyName, String policyNumber, String policyStatusDisplay, String policyStatusCode) {
        paymentHistoryAdapter.bindHeader(policyName, policyNumber,
                policyStatusDisplay, policyStatusCode);
    }

    @Override
    public void showMessage(String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    private void setupToolbar() {
        binding.toolbar.setTitle(R.string.payment_history_title);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    /**
     * The toolbar's back arrow hands navigation to the presenter.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            paymentHistoryPresenter.popBackStack();
        }
    };

}
