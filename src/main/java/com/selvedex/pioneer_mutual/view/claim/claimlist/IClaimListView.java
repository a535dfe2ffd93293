/*
 * Calls the presenter makes on the claim list screen as claims, queued claims and upload updates
 * arrive. The fragment implements them by passing each one to its adapter.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface IClaimListView extends IBaseView {
    void bindClaims(List<Claim> claimList);

    void bindQueuedClaims(List<QueuedClaim> queuedClaimList);


    void onUploadProgressUpdate(String claimNumber, float uploadProgress);

    void onUploadStateUpdate(String claimNumber, UploadState uploadState);
}
