/*
 * RecyclerView adapter that shows one header row followed by one row per policy. The policies live
 * in the adapter's own ArrayList, and set replaces them wholesale. Each policy row binds its text
 * and icon from a Policy, and a tap calls the presenter's onPolicyClick. Under the claim option,
 * rows whose category is Workmancomp instead get a dimming overlay and no click handler. Holders
 * are recycled, so every bind resets both the overlay and the listener.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyBinding;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyHeaderBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for position 0. Every other position reports type 1, which builds a policy row.
     */
    private static final int HEADER_TYPE = 0;

    private final ICombinedOvrPresenter combinedOvrPresenter;
    private final int selectedOption;
    private List<Policy> policies;

    public PolicyListAdapter(ICombinedOvrPresenter combinedOvrPresenter, int selectedOption) {
        this.combinedOvrPresenter = combinedOvrPresenter;
        this.policies = new ArrayList<>();
        this.selectedOption = selectedOption;
    }

    /**
     * Copies the elements into the existing list rather than keeping newPolicies, so later changes
     * to the caller's list do not change the rows. notifyDataSetChanged then rebinds every row.
     */
    public final void set(List<Policy> newPolicies) {
        this.policies.clear();
        this.policies.addAll(newPolicies);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout is inflated only for HEADER_TYPE; any other type gets a policy row.
        if (viewType == HEADER_TYPE) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_policy_header, parent, false);

            final ItemPolicyHeaderBinding binding = ItemPolicyHeaderBinding.bind(view);
            return new HeaderViewHolder(binding);
        }
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_policy, parent, false);
        final ItemPolicyBinding binding = ItemPolicyBinding.bind(view);
        return new PolicyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind. Positions shift by one for the header: with 3
        // policies, position 1 shows policies.get(0) and position 3 shows policies.get(2). Only
        // option 1 counts as the claim option.
        if (holder instanceof PolicyViewHolder) {
            ((PolicyViewHolder) holder).setup(policies.get(position - 1), combinedOvrPresenter, selectedOption == 1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still reports 1 item.
        return policies.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_TYPE : 1;
    }

    public static class PolicyViewHolder extends RecyclerView.ViewHolder {

        private final ItemPolicyBinding binding;
        /**
         * Dimming overlay, created once per holder and attached to or detached from the row as
         * each bind requires.
         */
        private final View view;

        public PolicyViewHolder(ItemPolicyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new View(binding.getRoot().getContext());
            // MATCH_PARENT in both directions makes the overlay cover the row. The row's root must
            // be a ViewGroup, since setup casts itemView to one.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundResource(R.color.disabled_overlay);
        }

        public final void setup(final Policy policy, final ICombinedOvrPresenter combinedOvrPresenter, boolean isClaimOption) {
            final String effectiveDate = TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate());
            final String expirationDate = TimeUtils.convertDateTimeFromServer(policy.getExpirationDate());

            binding.tvItemPolicyName.setText(policy.getPolicyType());
            binding.tvItemPolicyId.setText(policy.getNumber());
            binding.tvItemPolicyActive.setText(policy.getStatus());
            binding.tvItemPolicyActive.setTextColor(PolicyUtil.getStatusColor(binding.tvItemPolicyActive.getContext(), policy));
            binding.tvItemPolicyOwner.setText(PolicyUtil.getAllInsuredContacts(policy));
            // The term shows as "start - end", built from the two server dates after TimeUtils
            // converts them.
            binding.tvItemPolicyTerm.setText(String.format("%s - %s", effectiveDate, expirationDate));
            binding.ivPolicy.setImageResource(PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix()));

            if (isClaimOption && policy.getPolicyCategory() == PolicyCategory.Workmancomp) {
                // Disabled row: clearing the listener stops taps. The overlay is removed first
                // because addView throws if the view already has a parent. It is then re-added at
                // the last index so it draws above the other children.
                itemView.setOnClickListener(null);
                ((ViewGroup) itemView).removeView(view);
                ((ViewGroup) itemView).addView(view, ((ViewGroup) itemView).getChildCount());
            } else {
                ((ViewGroup) itemView).removeView(view);
                // Enabled row: removing the overlay does nothing if it is not attached, and it is
                // needed when a recycled holder last showed a disabled row. The listener captures
                // this bind's policy, so a tap reports the policy currently shown.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        combinedOvrPresenter.onPolicyClick(policy);
                    }
                });
            }
        }
    }

    /**
     * Holder for the header row; nothing is bound to it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(ItemPolicyHeaderBinding binding) {
            super(binding.getRoot());
        }
    }
}
