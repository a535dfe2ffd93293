/*
 * Shows each Claim as one RecyclerView row and passes row clicks to the presenter. The fragment
 * calls bindClaims with a whole list, which replaces the held list and redraws every row.
 * onCreateViewHolder then builds rows, and onBindViewHolder fills each one from the list entry at
 * its position.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.databinding.ClaimListItemBinding;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ClaimListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IClaimListAdapter {
    private final IClaimListPresenter claimListPresenter;
    /**
     * Starts as an empty list, so the RecyclerView shows zero rows until the first bindClaims. It
     * must never become null, because getItemCount calls size on it.
     */
    private List<Claim> claimList;


    public ClaimListAdapter(IClaimListPresenter claimListPresenter) {
        this.claimListPresenter = claimListPresenter;

        claimList = new ArrayList<>();
    }

    @Override
    public void bindClaims(List<Claim> claimList) {
        // Keeps the caller's list object itself, not a copy, so later changes to that list appear
        // at the next redraw.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.claim_list_item, parent, false);
        ClaimListItemBinding listItemBinding = ClaimListItemBinding.bind(listItem);
        ClaimViewHolder claimViewHolder = new ClaimViewHolder(listItemBinding);

        return claimViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only ever creates ClaimViewHolder, so
        // this cast holds.
        final ClaimViewHolder claimHolder = (ClaimViewHolder)holder;
        final Claim claim = claimList.get(position);

        claimHolder.binding.tvClaimNumber.setText(claim.getNumber());
        // The upload text view shows the claim's status string.
        claimHolder.binding.tvClaimUpload.setText(claim.getStatus());
        claimHolder.binding.tvClaimSubmission.setText(claim.getReportedBy());
        claimHolder.binding.tvClaimDateOfLoss.setText(TimeUtils.convertDateTimeFromServer(claim.getIncidentDateTime()));


        // A recycled row gets a fresh listener on every bind, so a click always reports the claim
        // currently shown in that row.
        claimHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimListPresenter.onClaimClick(claim);
            }
        });
    }

    @Override
    public int getItemCount() {
        return claimList.size();
    }


    /***********************************************************************************************
     * Inner Classes
     **********************************************************************************************/

    protected static class ClaimViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the inflated row, kept so that each bind can reach the row's views without
         * looking them up again.
         */
        public ClaimListItemBinding binding;

        public ClaimViewHolder(ClaimListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
