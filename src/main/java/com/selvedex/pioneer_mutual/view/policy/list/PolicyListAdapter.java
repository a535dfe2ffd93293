/*
 * Turns a list of accounts into rows of a RecyclerView, with an optional header row at position 0.
 * An account with exactly one policy becomes a detailed single-policy row; any other account
 * becomes a combined row listing its policy numbers. Each row's click is forwarded to the shared
 * presenter, which decides where to navigate. The includeHeader flag shifts every data position by
 * one and also enables the disabled-row treatment for one policy category.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyBinding;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyCombinedBinding;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyHeaderBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so the three must stay in step.
     */
    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE_SINGLE = 1;
    private static final int ITEM_TYPE_COMBINED = 2;

    /**
     * Receives every row click; the same instance is passed to each holder on bind.
     */
    private final IPolicyListPresenter policyListPresenter;
    /**
     * Owned by the adapter; set and append copy the caller's elements into it rather than keeping
     * the caller's list.
     */
    private List<Account> accounts;
    private boolean includeHeader;

    public PolicyListAdapter(IPolicyListPresenter policyListPresenter, boolean includeHeader) {
        this.policyListPresenter = policyListPresenter;
        this.accounts = new ArrayList<>();
        this.includeHeader = includeHeader;
    }

    /**
     * Adds to the end of the current rows and redraws the whole list, not just the new range.
     */
    public final void append(List<Account> accounts) {
        this.accounts.addAll(accounts);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows; an empty list leaves only the header, if there is one.
     */
    public final void set(List<Account> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (includeHeader && position == 0) return HEADER_TYPE;

        // Data index is position minus one when a header occupies slot 0, e.g. with a header
        // position 3 reads accounts.get(2). Size 1 gives a single row; sizes 0 and 2+ both give a
        // combined row.
        return accounts.get(includeHeader ? position - 1 : position).getPolicies().size() == 1 ?
                ITEM_TYPE_SINGLE : ITEM_TYPE_COMBINED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_policy_header, parent, false);
            return new HeaderViewHolder(ItemPolicyHeaderBinding.bind(view));
        } else if (viewType == ITEM_TYPE_SINGLE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_policy, parent, false);
            return new PolicyViewHolder(ItemPolicyBinding.bind(view));
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_policy_combined, parent, false);
            return new CombinedPolicyViewHolder(ItemPolicyCombinedBinding.bind(view));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders need no binding, so only the two data types are handled below.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE_SINGLE) {
            PolicyViewHolder policyViewHolder = (PolicyViewHolder) holder;
            // Single rows show the account's only policy; the includeHeader flag is passed on
            // because it also controls whether that row can be disabled.
            policyViewHolder.setup(accounts.get(includeHeader ? position - 1 : position)
                    .getPolicies().get(0), policyListPresenter, includeHeader);
        } else if (itemViewType == ITEM_TYPE_COMBINED) {
            CombinedPolicyViewHolder policyViewHolder = (CombinedPolicyViewHolder) holder;
            policyViewHolder.setup(accounts.get(includeHeader ? position - 1 : position),
                    policyListPresenter);
        }
    }

    /**
     * Counts accounts only, without the header row, so callers can tell whether any data is
     * loaded.
     */
    public int getDataItemCount() {
        return accounts.size();
    }

    @Override
    public int getItemCount() {
        // For example, with a header and 4 accounts the list has 5 rows.
        return (includeHeader ? 1 : 0) + accounts.size();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(ItemPolicyHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    public static class PolicyViewHolder extends RecyclerView.ViewHolder {

        private final ItemPolicyBinding binding;
        private final View overlay;

        /**
         * Layout params are forced to full width and wrapped height because the overlay below is
         * sized relative to this root.
         */
        public PolicyViewHolder(ItemPolicyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // One overlay view, added on top of a disabled row and removed when the holder is reused.
            overlay = new View(binding.getRoot().getContext());
            // Overlay fills the row so its tinted background covers all of the row's content.
            overlay.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            overlay.setBackgroundResource(R.color.disabled_overlay);
        }

        /**
         * Dates are converted from the server format before display; the term reads as effective
         * date, a dash, then expiration date.
         */
        public final void setup(Policy policy, final IPolicyListPresenter presenter,
                                boolean includeHeader) {
            String effectiveDate = TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate());
            String expirationDate = TimeUtils.convertDateTimeFromServer(policy.getExpirationDate());
            binding.tvItemPolicyName.setText(policy.getPolicyType());
            binding.tvItemPolicyId.setText(policy.getNumber());
            binding.tvItemPolicyActive.setText(StringUtils.toTitleCase(policy.getStatus()));
            binding.tvItemPolicyActive.setTextColor(PolicyUtil.getStatusColor(binding.tvItemPolicyActive.getContext(), policy));
            binding.tvItemPolicyOwner.setText(PolicyUtil.getAllInsuredContacts(policy));
            binding.tvItemPolicyTerm.setText(String.format("%s - %s", effectiveDate, expirationDate));
            binding.ivPolicy.setImageResource(
                    PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix()));

            // Rows are disabled only when the adapter has a header and the policy is in the
            // Workmancomp category. The overlay is removed before being re-added because a view
            // that already has a parent cannot be added again, and adding at index getChildCount
            // places it last so it draws above the other children. The else branch removes it
            // again because a recycled holder may still carry it from an earlier disabled row.
            if (includeHeader && policy.getPolicyCategory() == PolicyCategory.Workmancomp) {
                itemView.setOnClickListener(null);
                itemView.setEnabled(false);
                ((ViewGroup) itemView).removeView(overlay);
                ((ViewGroup) itemView).addView(overlay,
                        ((ViewGroup) itemView).getChildCount());
            } else {
                ((ViewGroup) itemView).removeView(overlay);
                itemView.setEnabled(true);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onPolicyClick(policy);
                    }
                });
            }
        }
    }

    public static class CombinedPolicyViewHolder extends RecyclerView.ViewHolder {

        private final ItemPolicyCombinedBinding binding;

        public CombinedPolicyViewHolder(ItemPolicyCombinedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every combined row shows the same fixed title; the account's policy numbers are shown as
         * one string.
         */
        public final void setup(final Account account, final IPolicyListPresenter presenter) {
            binding.tvItemPolicyCombinedName.setText("Commercial Accounts");
            binding.tvItemPolicyCombinedNumber.setText(account.getPolicyNumberListAsString());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Combined rows report the account number, not a policy, so the presenter
                    // opens an account-level view.
                    presenter.onCombinedPolicyClick(account.getNumber());
                }
            });
        }
    }
}
