/*
 * Loads claims and queued claims through IClaimService and pushes the results to the
 * IClaimListView. Results reach this class as greenrobot EventBus events. EventBus delivers them
 * to the onEventMainThread methods on the main thread. Navigation also goes through EventBus, by
 * posting StartFragmentEvent and TabNavigationEvent. The policy given at construction scopes the
 * claim request and is passed on to the claim detail screen.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.model.event.TabNavigationEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetQueuedClaimsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetQueuedClaimsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.UpdateQueuedClaimUploadStateEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.UpdateQueuedClaimUploadStateEventError;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService;
import com.selvedex.pioneer_mutual.service.upload.ClaimUploadProgressEvent;
import com.selvedex.pioneer_mutual.service.upload.ClaimUploadStateEvent;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.claim.claimovr.ClaimOvrFragmentBuilder;
import com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListFragment;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;

import de.greenrobot.event.EventBus;

public class ClaimListPresenter extends BasePresenter implements IClaimListPresenter {
    private final IClaimService claimService;
    private final IClaimListView claimListView;

    /**
     * May be null. It is used for the claim request and forwarded to ClaimOvrFragmentBuilder.
     */
    private final Policy policy;


    public ClaimListPresenter(IClaimService claimService, IClaimListView claimListView, Policy policy) {
        this.claimService = claimService;
        this.claimListView = claimListView;

        this.policy = policy;
    }


    /***********************************************************************************************
     * Lifecycle Methods
     ***********************************************************************************************/

    @Override
    public void onResume() {
        super.onResume();

        // Marks the Claims tab as current each time this screen resumes.
        EventBus.getDefault().post(new TabNavigationEvent(NavTabsPresenter.TabType.CLAIMS));
    }


    /***********************************************************************************************
     * Presenter Interface Methods
     ***********************************************************************************************/

    @Override
    public final void getClaims() {
        // The GetClaimsEvent and GetClaimsEventError handlers hide this progress. Requires a
        // non-null policy. Queued claims are requested with no progress of their own.
        claimListView.showProgress(R.string.service_progress_get_claims);
        claimService.getClaimsByPolicy(policy.getNumber());

        claimService.getQueuedClaims();
    }

    @Override
    public final void reportNewClaim() {
        // Always opens policy selection, even when this list already belongs to one policy.
        EventBus.getDefault().post(new StartFragmentEvent(new SelectPolicyListFragment()));
    }

    @Override
    public final void onClaimClick(Claim claim) {
        // The clicked claim is sent together with this list's policy, which may be null.
        EventBus.getDefault().post(
                new StartFragmentEvent(
                        new ClaimOvrFragmentBuilder(claim, policy)
                                .build()
                )
        );
    }

    @Override
    public void onRetryUploadClick(String claimNumber) {
        // Only asks the service to mark the claim Queued. Rows change when an
        // UpdateQueuedClaimUploadStateEvent reaches the handler below.
        claimService.updateQueuedUploadState(claimNumber, UploadState.Queued);
    }


    /***********************************************************************************************
     * Event Handlers
     ***********************************************************************************************/

    public final void onEventMainThread(GetClaimsEvent event) {
        // Binds before hiding the progress, so the list is already filled when the dialog closes.
        claimListView.bindClaims(event.getClaims());
        claimListView.hideProgress();
    }

    public final void onEventMainThread(GetClaimsEventError event) {
        // On failure the progress closes and the current list stays as it was.
        claimListView.hideProgress();
    }

    public final void onEventMainThread(UpdateQueuedClaimUploadStateEvent event) {
        // An event without a queued claim updates no row and starts no upload.
        if (event.getQueuedClaim() == null) {
            return;
        }

        claimListView.onUploadStateUpdate(event.getQueuedClaim().getNumber(), event.getQueuedClaim().getUploadState());

        // Starting the upload service after each state change lets a claim just set back to Queued
        // be picked up.
        AttachmentUploadService.start();
    }

    public final void onEventMainThread(ClaimUploadProgressEvent event) {
        // Progress is keyed by claim number, and the view's adapter decides which row, if any, it
        // changes.
        claimListView.onUploadProgressUpdate(event.getClaim().getNumber(), event.getProgress());
    }

    public final void onEventMainThread(ClaimUploadStateEvent event) {
        claimListView.onUploadStateUpdate(event.getClaim().getNumber(), event.getUploadState());
    }


    public final void onEventMainThread(GetQueuedClaimsEvent event) {
        // Queued claims are bound separately from claims and do not touch the progress dialog.
        claimListView.bindQueuedClaims(event.getQueuedClaims());
    }

    public final void onEventMainThread(GetQueuedClaimsEventError event) {
    }

    public final void onEventMainThread(UpdateQueuedClaimUploadStateEventError event) {
    }

}
