/*
 * Feeds a RecyclerView with one header row followed by one row per payment. The fragment pushes
 * data in through bindPayments and bindHeader. bindPayments replaces the list and redraws;
 * bindHeader only stores the four header strings until row 0 is next bound. Row 0 always gets the
 * header view type and every later row maps to the payment one position earlier, so
 * onBindViewHolder shifts the index by one. Building the adapter immediately asks the presenter
 * for payment history.
 */
package com.selvedex.pioneer_mutual.view.payment.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.databinding.ItemPaymentHistoryBinding;
import com.selvedex.pioneer_mutual.databinding.ItemPaymentHistoryHeaderBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *
 * Adapter to handle all list-related functionality such as bind payment history events.
 *
 * </p>
 *
 */

public class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Presenter whose getPaymentHistory is called once, from the constructor.
     */
    private final IPaymentHistoryPresenter paymentHistoryPresenter;

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder to choose the
     * header or the payment layout.
     */
    private final int TYPE_HEADER = 0;

    private final int TYPE_ITEM = 1;

    /**
     * Starts empty, so getItemCount is 1 (header only) before any data arrives; bindPayments swaps
     * in the caller's list.
     */
    private List<Payment> payments = new ArrayList<>();

    /**
     * Header values stay null until bindHeader runs.
     */
    private String headerName;

    private String headerNumber;

    private String headerStatus;

    private String headerStatusCode;

    public PaymentHistoryAdapter(IPaymentHistoryPresenter paymentHistoryPresenter) {
        this.paymentHistoryPresenter = paymentHistoryPresenter;
        // The request goes out as soon as the adapter exists; results come back later through the
        // view's bindPayments.
        paymentHistoryPresenter.getPaymentHistory();
    }

    public void bindPayments(List<Payment> payments) {
        this.payments = payments;
        // Full refresh, because the whole list reference is replaced rather than individual rows.
        notifyDataSetChanged();
    }

    /**
     * Counts only payments, not the header; the fragment treats 0 here as the signal to fetch.
     */
    public int getDataItemCount() {
        return payments.size();
    }

    @Override
    public int getItemCount() {
        // With 3 payments this returns 4: the header at 0 and payments at 1 to 3.
        return payments.size() + 1; // Add +1 for header view
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payment_history_header, parent, false);
            return new HeaderViewHolder(ItemPaymentHistoryHeaderBinding.bind(view));
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payment_history, parent, false);
            return new HistoryViewHolder(ItemPaymentHistoryBinding.bind(view));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder) viewHolder).bindHeader(headerName, headerNumber, headerStatus,
                    headerStatusCode);
        } else {
            // Positions are offset by the header: position 1 reads payments.get(0), position 3
            // reads payments.get(2).
            Payment payment = payments.get(position - 1);
            ((HistoryViewHolder) viewHolder).bindPayment(payment);
        }
    }

    public void bindHeader(String policyName, String policyNumber, String policyStatusDisplay,
                           String policyStatusCode) {
        // Values are only stored; there is no notify call here, so they appear when row 0 is next
        // bound.
        headerName = policyName;
        headerNumber = policyNumber;
        headerStatus = policyStatusDisplay;
        headerStatusCode = policyStatusCode;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * <p>
     *
     * Custom ViewHolder for the Payment Item Used To Populate the RecyclerView
     *
     * </p>
     */

    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final ItemPaymentHistoryBinding binding;

        public HistoryViewHolder(ItemPaymentHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindPayment(Payment payment) {
            // A null entry leaves the recycled row's previous text unchanged.
            if (payment == null) return;

            binding.tvPaymentDate.setText(TimeUtils.convertDateTimeFromServer(
                    payment.getActualScheduledDate()));
            binding.tvPaymentCard.setText( StringUtils.toTitleCase(payment.getStatus()));
            // Two decimal places, e.g. an amount of 12.5 shows as $12.50.
            binding.tvPaymentAmount.setText(String.format("$%.2f", payment.getAmount()));
        }

    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ItemPaymentHistoryHeaderBinding binding;

        public HeaderViewHolder(ItemPaymentHistoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindHeader(String policyName, String policyNumber, String policyStatusDisplay,
                                     String policyStatusCode) {
            binding.tvPaymentHistoryPolicyName.setText(policyName);
            binding.tvPaymentHistoryPolicyNumber.setText(policyNumber);
            binding.tvPaymentHistoryPolicyStatus.setText(policyStatusDisplay);
            // Colour comes from the raw status code, not the display string, which the presenter
            // leaves empty for combined policies.
            binding.tvPaymentHistoryPolicyStatus.setTextColor(PolicyUtil.getStatusColor(
                    itemView.getContext(), policyStatusCode));
        }

    }

}
