/*
 * What the fragment needs from either adapter. The binding and upload calls mirror IClaimListView
 * so each can be forwarded as is, and getItemCount matches RecyclerView.Adapter.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;

import java.util.List;

public interface IClaimListAdapter {

    void bindClaims(List<Claim> claimList);

    void bindQueuedClaims(List<QueuedClaim> queuedClaimList);


    void onUploadProgressUpdate(String claimNumber, float progress);

    void onUploadStateUpdate(String claimNumber, UploadState uploadState);


    int getItemCount();
}
