/*
 * Shows the accounts in a RecyclerView as one fixed header row at position 0 followed by one row
 * per account, so adapter position p maps to account index p - 1. The fragment pushes accounts in
 * through setAccounts, which replaces the adapter's own list and refreshes every row, and tapping
 * a row hands that row's account to the payment list presenter. An account with exactly one policy
 * shows that policy's icon, type, number and status. Any other count shows a combined commercial
 * summary. Amount due and due date are hidden for EFT-enrolled accounts.
 */
package com.selvedex.pioneer_mutual.view.payment.policylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.databinding.ItemPaymentPolicyBinding;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyHeaderBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes from getItemViewType, where only position 0 is the header.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    private final IPaymentListPresenter mPaymentListPresenter;
    /**
     * Owned by the adapter; setAccounts copies the caller's entries into it instead of keeping the
     * caller's list.
     */
    private List<Account> mAccounts;

    public PaymentListAdapter(IPaymentListPresenter paymentListPresenter) {
        mPaymentListPresenter = paymentListPresenter;
        mAccounts = new ArrayList<>();
    }

    public void setAccounts(List<Account> accounts) {
        // The old rows are cleared first, so a null argument throws from addAll after the list is
        // already empty.
        mAccounts.clear();
        mAccounts.addAll(accounts);
        // Refreshes every row, header included, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The header and the account rows use different layouts, chosen by the type from
        // getItemViewType.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_header, parent, false);
            holder = new HeaderViewHolder(ItemPolicyHeaderBinding.bind(view));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_policy, parent, false);
            holder = new PaymentItemViewHolder(ItemPaymentPolicyBinding.bind(view));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header row has nothing to bind, so only account rows are set up.
        if (getItemViewType(position) == TYPE_ITEM) {
            PaymentItemViewHolder paymentItemViewHolder = (PaymentItemViewHolder) holder;
            // Skips the header slot, for example position 3 shows the account at index 2.
            Account account = mAccounts.get(position - 1);
            paymentItemViewHolder.setup(account);
            paymentItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of the bound position, so
                    // a recycled or moved row still reports the account it now shows.
                    mPaymentListPresenter.onItemClick(
                            mAccounts.get(paymentItemViewHolder.getAdapterPosition() - 1));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Three accounts give four rows, and an empty list still shows the header.
        return getDataItemCount() + 1; // 1 is for header
    }

    public int getDataItemCount() {
        // Counts account rows only, without the header; the fragment uses it to decide whether
        // accounts still need loading.
        return mAccounts == null ? 0 : mAccounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    static class PaymentItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemPaymentPolicyBinding binding;

        public PaymentItemViewHolder(ItemPaymentPolicyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void setup(Account account) {

            // Exactly one policy gets the per-policy display; zero or several policies fall to the
            // commercial summary branch.
            if (account.getPolicies().size() == 1) {
                Policy policy = account.getPolicies().get(0);

                binding.ivPolicy.setImageResource(PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix()));

                binding.tvPaymentPolicyName.setText(policy.getPolicyType());
                binding.tvPaymentPolicyId.setText(
                        String.format("%s %s ", policy.getNumber(), "-"));
                binding.tvPaymentPolicyActive.setText(StringUtils.toTitleCase(policy.getStatus()));
                binding.tvPaymentPolicyActive.setTextColor(
                        PolicyUtil.getStatusColor(binding.tvPaymentPolicyActive.getContext(), policy));
                // The combined subtitle only applies to multi-policy accounts, so it is hidden
                // here.
                binding.tvCombinedSub.setVisibility(View.GONE);
            } else {
                binding.tvPaymentPolicyName.setText("Commercial Accounts");
                binding.ivPolicy.setImageResource(R.drawable.policy_commercial);
                binding.tvPaymentPolicyId.setText(account.getPolicyNumberListAsString());
                // Holders are recycled, so each branch sets every shared field; clearing the
                // status keeps a previous single-policy row's status from showing.
                binding.tvPaymentPolicyActive.setText("");
                binding.tvCombinedSub.setVisibility(View.VISIBLE);
            }


            // Amount due and due date are hidden for all EFT enrolled accounts, irrespective of the amount.

            binding.vgAmountDue.setVisibility(!account.getIsEftEnrolled() ? View.VISIBLE : View.GONE);
            binding.vgDueDate.setVisibility(!account.getIsEftEnrolled() ? View.VISIBLE : View.GONE);
            String eftMessage = account.getMessageForCode("EFT4003");
            // The EFT note shows only for enrolled accounts that also carry a message for code
            // EFT4003.
            binding.tvEftPaymentMessage.setVisibility((account.getIsEftEnrolled() && eftMessage != null) ? View.VISIBLE : View.GONE);
            binding.tvEftPaymentMessage.setText(eftMessage);

            binding.tvPaymentPolicyAmount.setText(account.getDueDisplayAmountAsString());
            // Uses the pattern M/d/yyyy, so single-digit months and days have no leading zero.
            binding.tvPaymentPolicyDate.setText(TimeUtils.convertDateTimeFromServer(account.getDateDueCurrent(), "M/d/yyyy"));

            binding.tvTotalBalance.setText(account.getAccountBalanceAsString());
            binding.tvPaymentPlan.setText(account.getPaymentPlanDescription());

        }

    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header layout is static, so the binding is only used for its root view.
         */
        public HeaderViewHolder(ItemPolicyHeaderBinding binding) {
            super(binding.getRoot());
        }

    }

}
