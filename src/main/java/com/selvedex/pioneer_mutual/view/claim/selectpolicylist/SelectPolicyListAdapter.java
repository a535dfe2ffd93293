/*
 * Shows a list of policies in a RecyclerView, one row per policy with a category icon, a type name
 * and a number. The list grows only through appendPolicies, and each row's tap is handed to the
 * presenter given at construction, which decides what happens next.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.databinding.ItemReportClaimPolicyBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectPolicyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ISelectPolicyListPresenter claimPolicyListPresenter;
    /**
     * Starts empty and is only ever appended to, never cleared, so appending the same list twice
     * shows each policy twice.
     */
    private List<Policy> policies;

    public SelectPolicyListAdapter(final ISelectPolicyListPresenter claimPolicyListPresenter) {
        this.claimPolicyListPresenter = claimPolicyListPresenter;
        this.policies = new ArrayList<>();
    }

    public final void appendPolicies(List<Policy> policies) {
        this.policies.addAll(policies);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_claim_policy, parent, false);
        return new PolicyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a PolicyViewHolder for every viewType.
        final PolicyViewHolder viewHolder = (PolicyViewHolder) holder;
        final Policy policy = policies.get(position);
        viewHolder.ivPolicy.setImageResource(PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix()));
        viewHolder.tvName.setText(policy.getPolicyType());
        viewHolder.tvNumber.setText(policy.getNumber());

        // Set again on every bind because holders are recycled: rebinding replaces the old
        // listener, so a tap reports the policy now at this position and not the one shown before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimPolicyListPresenter.onPolicyClick(policy);
            }
        });
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    protected static class PolicyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPolicy;

        TextView tvName;

        TextView tvNumber;

        public PolicyViewHolder(final View itemView) {
            super(itemView);
            // The binding lookup runs once per holder, so onBindViewHolder only touches the three
            // cached views.
            ItemReportClaimPolicyBinding binding = ItemReportClaimPolicyBinding.bind(itemView);
            ivPolicy = binding.ivPolicy;
            tvName = binding.tvPolicyName;
            tvNumber = binding.tvPolicyNumber;
        }
    }
}
