/*
 * Feeds a RecyclerView with one policy followed by its claims. Adapter position 0 is always the
 * policy header and position n maps to claim n-1, so the view type, the holder cast in
 * onBindViewHolder and the item count all rely on that one-slot offset. The claim list comes from
 * the presenter through bindClaims, and a tap on a claim row is passed back to that same
 * presenter.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.databinding.ItemClaimBinding;
import com.selvedex.pioneer_mutual.databinding.PolicyClaimListHeaderBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One policy's claims: the policy as a header at position 0, then one row per claim. Queued-claim
 * and upload callbacks are ignored, as in ClaimListAdapter.
 */
public class PolicyClaimListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IClaimListAdapter {
    /**
     * Only two view types: the header is chosen by position alone, and every later position is a
     * claim row.
     */
    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE = 1;

    private final IClaimListPresenter claimListPresenter;
    private final Policy policy;
    /**
     * Starts empty so the header still shows before any claims arrive; bindClaims later replaces
     * it with the caller's own list.
     */
    private List<Claim> claimList;

    public PolicyClaimListAdapter(IClaimListPresenter claimListPresenter, Policy policy) {
        this.claimListPresenter = claimListPresenter;
        this.policy = policy;

        claimList = new ArrayList<>();
    }

    @Override
    public void bindClaims(List<Claim> claimList) {
        // The caller's list is kept by reference, not copied, and the full refresh redraws the
        // header and every row.
        this.claimList = claimList;

        notifyDataSetChanged();
    }

    @Override
    public void bindQueuedClaims(List<QueuedClaim> queuedClaims) {
        // Nothing to do here
    }

    @Override
    public void onUploadProgressUpdate(String claimNumber, float progress) {
        // Nothing to do here
    }

    @Override
    public void onUploadStateUpdate(String claimNumber, UploadState uploadState) {
        // Nothing to do here
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_TYPE : ITEM_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER_TYPE) {
            return new HeaderViewHolder(PolicyClaimListHeaderBinding.inflate(inflater, parent, false));
        }
        return new ClaimViewHolder(ItemClaimBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header cast is sound only because getItemViewType gives position 0 the header type,
        // which also makes onCreateViewHolder inflate the header layout for it.
        if (position == 0) {
            PolicyClaimListHeaderBinding header = ((HeaderViewHolder) holder).binding;
            header.tvPolicyClaimName.setText(policy.getPolicyType());
            header.tvPolicyClaimNumber.setText(policy.getNumber());
            header.tvPolicyClaimStatus.setText(StringUtils.toTitleCase(policy.getStatus()));
            header.tvPolicyClaimStatus.setTextColor(PolicyUtil.getStatusColor(header.getRoot().getContext(), policy));
            return;
        }

        // Shift by one for the header: with three claims getItemCount is 4, and position 2 shows
        // claimList.get(1).
        final Claim claim = claimList.get(position - 1);
        ItemClaimBinding row = ((ClaimViewHolder) holder).binding;
        row.tvItemClaimId.setText(claim.getNumber());
        row.tvItemClaimStatus.setText(claim.getStatus());
        row.tvItemClaimSubmittedBy.setText(claim.getReportedBy());
        row.tvItemClaimDate.setText(TimeUtils.convertDateTimeFromServer(claim.getIncidentDateTime()));

        // The listener is replaced on every bind because holders are recycled, so a reused row
        // reports the claim bound now and not its earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimListPresenter.onClaimClick(claim);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header slot is counted even with no claims, giving 1 for an empty list.
        return 1 + claimList.size();
    }


    /***********************************************************************************************
     * Inner Classes
     **********************************************************************************************/

    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public PolicyClaimListHeaderBinding binding;

        public HeaderViewHolder(PolicyClaimListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected static class ClaimViewHolder extends RecyclerView.ViewHolder {
        public ItemClaimBinding binding;

        public ClaimViewHolder(ItemClaimBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
