/*
 * Screen that lists claims, either those of one policy or, when no policy is set, a list with the
 * app's navigation tabs. onCreate picks the adapter and onCreateView wires the RecyclerView.
 * onCreateView also asks the presenter for claims unless this instance already holds a list. The
 * presenter calls back through the IClaimListView methods, and each call is forwarded to the
 * adapter. The bound list is also kept here so it can be saved in the instance state and bound
 * again on restore.
 */
package com.selvedex.pioneer_mutual.view.claim.claimlist;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.databinding.FragmentClaimListBinding;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ClaimListFragment extends BaseFragment implements IClaimListView {
    /**
     * Bundle key under which the bound claim list is saved.
     */
    private static final String KEY_CLAIMS = "KEY_CLAIMS";

	@Inject Application app;
    @Inject IClaimListPresenter claimListPresenter;

    /**
     * Set from the "policy" argument by ClaimListFragmentBuilder.injectArguments. Null selects the
     * all-claims layout and adapter, non-null the single-policy ones.
     */
    Policy policy;

    private FragmentClaimListBinding binding;
    private IClaimListAdapter listAdapter;
    /**
     * Last list passed to bindClaims; it stays null until one arrives.
     */
    private List<Claim> claims;


    /***********************************************************************************************
     * Fragment Lifecycle Methods
     **********************************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupProgressDialog(R.string.progress_loading);

        // The adapter is chosen once, here, so policy must already be set when onCreate runs.
        if (policy == null) {
            listAdapter = new ClaimListAdapter(claimListPresenter);
        }
        else {
            listAdapter = new PolicyClaimListAdapter(claimListPresenter, policy);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClaimListBinding.inflate(inflater, container, false);
        setupToolbar();

        binding.rvClaimlist.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.rvClaimlist.setAdapter((RecyclerView.Adapter)listAdapter);

        // Index 1 places the tabs directly after the root's first child. In the single-policy case
        // the report button is hidden instead.
        if (policy == null) {
            NavTabsView navTabsView = new NavTabsView(getActivity());
            binding.getRoot().addView(navTabsView, 1);

        }
        else {
            binding.btnReportNewClaim.setVisibility(View.GONE);
        }

        // The request is skipped when this instance still holds a list, as when only its view was
        // rebuilt. A list saved in the state Bundle is bound later, in onViewStateRestored.
        if (claims == null) {
            claimListPresenter.getClaims();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        claimListPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        claimListPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding because the fragment can outlive its view; onCreateView inflates a new
        // one.
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null or empty lists are not saved, so on restore no list is bound from state. The cast
        // relies on the list's class being Serializable.
        if (!ListUtils.isEmpty(claims)) {
            outState.putSerializable(KEY_CLAIMS, (Serializable) claims);
        }
    }
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Restores through bindClaims so that both the field and the adapter get the saved list.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CLAIMS)) {
            bindClaims((List<Claim>)savedInstanceState.getSerializable(KEY_CLAIMS));
        }
    }


    /***********************************************************************************************
    * Base Presenter Interface Methods
    ***********************************************************************************************/

    @Override
    protected List<Object> getModules() {
        // Passes this fragment as the view together with its policy, which the module hands on to
        // the presenter.
        return Arrays.<Object>asList(new ClaimListModule(this, policy));
    }


    /***********************************************************************************************
    * View Interface Methods
    ***********************************************************************************************/

    @Override
    public final void bindClaims(List<Claim> claims) {
        // Stored before forwarding so that onSaveInstanceState always sees the newest list.
        this.claims = claims;

        listAdapter.bindClaims(claims);
    }

    @Override
    public void bindQueuedClaims(List<QueuedClaim> queuedClaims) {
        // The adapter decides whether queued claims and upload updates change any row.
        listAdapter.bindQueuedClaims(queuedClaims);
    }


    @Override
    public void onUploadProgressUpdate(String claimNumber, float uploadProgress) {
        listAdapter.onUploadProgressUpdate(claimNumber, uploadProgress);
    }

    @Override
    public void onUploadStateUpdate(String claimNumber, UploadState uploadState) {
        listAdapter.onUploadStateUpdate(claimNumber, uploadState);
    }


    /***********************************************************************************************
    * UI Element Event Handlers
    ***********************************************************************************************/

    public final void onReportNewClaimClick() {
        claimListPresenter.reportNewClaim();
    }


    /***********************************************************************************************
    * Helper Methods
    ***********************************************************************************************/

    private void setupToolbar() {
        // Only the single-policy list gets a back arrow, and pressing it pops the back stack
        // through the presenter.
        if (policy != null) {
            binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
            binding.toolbar.setNavigationOnClickListener(onNavClickListener);
        }

        binding.toolbar.setTitle("Claims");
    }


    /***********************************************************************************************
     * Listeners
     ***********************************************************************************************/

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            claimListPresenter.popBackStack();
        }
    };
}
