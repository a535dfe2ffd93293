/*
 * Screen that lists the viewing account's policies for starting a claim. It passes itself to its
 * Dagger module as the view and receives the presenter built from that view. It loads policies
 * into a RecyclerView adapter and routes toolbar back taps to the presenter.
 */
package com.selvedex.pioneer_mutual.view.claim.selectpolicylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentSelectPolicyBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectPolicyListFragment extends BaseFragment implements ISelectPolicyListView {

    private SelectPolicyListAdapter claimPolicyListAdapter;

    @Inject
    ISelectPolicyListPresenter claimPolicyListPresenter;

    private FragmentSelectPolicyBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected here, because the adapter keeps this reference
        // for every row click.
        claimPolicyListAdapter = new SelectPolicyListAdapter(claimPolicyListPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectPolicyBinding.inflate(inflater, container, false);
        binding.rvPoliciesSelect.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPoliciesSelect.setAdapter(claimPolicyListAdapter);

        // The adapter lives as long as the fragment, not its view, so a rebuilt view may find it
        // still holding, say, three policies; fetching only at zero keeps them from being appended
        // a second time.
        if (claimPolicyListAdapter.getItemCount() == 0) {
            claimPolicyListPresenter.getPolicies();
        }
        setupToolbar();
        return binding.getRoot();
    }

    @Override
    protected List<Object> getModules() {
        // Supplies the module whose graph provides this fragment as the view and the presenter
        // injected above.
        return Arrays.<Object>asList(new SelectPolicyListModule(this));
    }

    @Override
    public final void appendPolicies(List<Policy> policies) {
        claimPolicyListAdapter.appendPolicies(policies);
    }

    private void setupToolbar() {
        binding.toolbar.setTitle("Claims");
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            claimPolicyListPresenter.popBackStack();
        }
    };
}
