/*
 * Screen that lists an account's policies for a chosen option. Through CombinedOvrModule it
 * registers itself as the view its presenter works with. It builds the list adapter once in
 * onCreate. In onCreateView it asks the presenter for policies, which come back through
 * populatePolicies and go into the adapter. accountNumber and selectedOption are plain fields read
 * here; CombinedOvrFragmentBuilder.injectArguments copies them from the arguments bundle. Back
 * navigation is routed through the presenter.
 */
package com.selvedex.pioneer_mutual.view.policy.combinedovr;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentPoliciesCombinedBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CombinedOvrFragment extends BaseFragment implements ICombinedOvrView {

    int accountNumber;
    int selectedOption;

    private FragmentPoliciesCombinedBinding binding;
    private PolicyListAdapter policyListAdapter;

    @Inject
    ICombinedOvrPresenter combinedOvrPresenter;
    @Inject
    Application app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
        // The adapter keeps this presenter and option for its whole life. Both must therefore hold
        // their final values by this point, so the presenter must already be injected.
        policyListAdapter = new PolicyListAdapter(combinedOvrPresenter, selectedOption);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPoliciesCombinedBinding.inflate(inflater, container, false);
        // The toolbar is set up after inflation because setupToolbar reads binding.
        setupToolbar();
        binding.rvPolicies.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.rvPolicies.setAdapter(policyListAdapter);
        // Runs after the adapter is attached. The presenter's populatePolicies callback then lands
        // in the list the RecyclerView is showing.
        combinedOvrPresenter.getPolicies(accountNumber, selectedOption);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held until a later
        // onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // The module wraps this fragment, so the ICombinedOvrView handed to the presenter is this
        // instance.
        return Arrays.asList(new CombinedOvrModule(this));
    }

    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            combinedOvrPresenter.popBackStack();
        }
    };

    @Override
    public final void populatePolicies(List<Policy> policies) {
        policyListAdapter.set(policies);
    }

    //region Private methods

    private void setupToolbar() {
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    //endregion
}
