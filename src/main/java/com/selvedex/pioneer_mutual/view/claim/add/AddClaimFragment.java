/*
 * Shows one policy with buttons for reporting a claim, roadside help, auto glass and how a claim
 * affects the policy, and passes every click to an injected IAddClaimPresenter. The fragment is
 * itself the view: getModules builds an AddClaimModule from this and the policy field, and the
 * presenter built there calls bindPolicy and the show/hide methods back from its onResume. Those
 * callbacks use the view binding, so they only work between onCreateView and onDestroyView.
 */
package com.selvedex.pioneer_mutual.view.claim.add;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentClaimReportBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AddClaimFragment extends BaseFragment
        implements IAddClaimView {
    /**
     * Package access lets AddClaimFragmentBuilder.injectArguments assign it from the "policy"
     * argument; it is handed to the module in getModules and passed along by the roadside,
     * auto-glass and affect-policy clicks.
     */
    Policy policy;
    private FragmentClaimReportBinding binding;
    /**
     * Package access lets AddClaimFragment$$InjectAdapter assign both fields in injectMembers.
     */
    @Inject IAddClaimPresenter addClaimPresenter;
    @Inject Application app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter rebinds the policy and recomputes button visibility on every resume, which
        // needs binding to be set already.
        addClaimPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        addClaimPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding drops references to the destroyed views while the fragment object
        // lives on; any view callback after this would throw NullPointerException.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment machinery, not here.
        binding = FragmentClaimReportBinding.inflate(inflater, container, false);
        setupToolbar();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    protected List<Object> getModules() {
        // The module captures the policy reference at this moment, so the policy must already be
        // set; a null here reaches the presenter as null.
        return Arrays.asList(new Object[]{new AddClaimModule(this, policy)});
    }

    // **************************************************************************
    // Components Interactions
    // **************************************************************************
    public final void onReportClick() {
        addClaimPresenter.reportClaim();
    }

    public final void onRoadsideClick() {
        addClaimPresenter.roadsideClick(policy);
    }

    public final void onAutoGlassClick() {
        addClaimPresenter.autoGlassClick(policy);
    }

    public final void onHowAffectPolicyClick() {
        addClaimPresenter.howAffectPolicyClick(policy);
    }

    // **************************************************************************
    // Private
    // **************************************************************************
    private void setupToolbar() {
        binding.toolbar.setTitle("Report a Claim");
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        // Back navigation is left to the presenter's popBackStack rather than handled by the
        // fragment.
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    private void setupListeners() {
        binding.btnClaimPolicyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportClick();
            }
        });
        binding.btnClaimPolicyRoadside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoadsideClick();
            }
        });
        binding.btnClaimPolicyAutoglass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAutoGlassClick();
            }
        });
        binding.btnClaimHowAffectPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHowAffectPolicyClick();
            }
        });
    }

    /**
     * Field initializers run during construction, so this listener exists before onCreateView
     * passes it to the toolbar.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addClaimPresenter.popBackStack();
        }
    };

    // **************************************************************************
    // View Implementation
    // **************************************************************************
    @Override
    public void bindPolicy(Policy policy) {
        binding.tvPolicyId.setText(policy.getNumber());
        binding.tvPolicyName.setText(policy.getLongDescription());
        // The status is title-cased for display, and its colour comes from PolicyUtil based on the
        // same policy.
        binding.tvPolicyState.setText(StringUtils.toTitleCase(policy.getStatus()));
        binding.tvPolicyState.setTextColor(PolicyUtil.getStatusColor(getActivity(), policy));
    }

    @Override
    public void showAutomobileOptions() {
        binding.btnClaimPolicyAutoglass.setVisibility(View.VISIBLE);
        binding.btnClaimPolicyRoadside.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAutomobileOptions() {
        // GONE rather than INVISIBLE, so hidden buttons also give up their layout space.
        binding.btnClaimPolicyAutoglass.setVisibility(View.GONE);
        binding.btnClaimPolicyRoadside.setVisibility(View.GONE);
    }

    @Override
    public void showReportOption() {
        binding.btnClaimPolicyReport.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideReportOption() {
        binding.btnClaimPolicyReport.setVisibility(View.GONE);
    }
}
