/*
 * Shows one policy's summary screen. The fragment supplies itself as the view through its module,
 * so the injected presenter calls back into this instance. onCreateView starts the load by policy
 * number. When the result arrives, the presenter calls one add method, which appends a
 * type-specific summary view to the container. Lifecycle pause and resume calls are forwarded to
 * the presenter, and the toolbar's back arrow asks it to pop the back stack.
 */
package com.selvedex.pioneer_mutual.view.policy.policysummary;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentPolicySummaryBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.AutoSummaryView;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.GenericSummaryView;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.ISummaryView;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.PropertySummaryView;
import com.selvedex.pioneer_mutual.view.policy.policysummary.type.UmbrellaSummaryView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PolicySummaryFragment extends BaseFragment implements IPolicySummaryView {

    /**
     * Filled from the "policyNumber" argument by PolicySummaryFragmentBuilder.injectArguments and
     * read once in onCreateView.
     */
    String policyNumber;

    @Inject
    Application app;

    @Inject
    IPolicySummaryPresenter policySummaryPresenter;
    private FragmentPolicySummaryBinding binding;
    /**
     * Navigation is routed through the presenter rather than handled here, keeping back-stack
     * handling in one place.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            policySummaryPresenter.popBackStack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The progress dialog is prepared once per fragment instance, before any view exists, with
        // the loading text.
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPolicySummaryBinding.inflate(inflater, container, false);
        setupToolbar();

        // The load is started each time the view is created. Its result arrives later through the
        // presenter, which calls one of the add methods below, so binding must already be set.
        policySummaryPresenter.getPolicySummary(policyNumber);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        policySummaryPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        policySummaryPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; the next onCreateView
        // inflates a new one.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // Passing this fragment makes PolicySummaryModule provide it as IPolicySummaryView, so the
        // presenter built in that graph reports back here.
        return Arrays.<Object>asList(new PolicySummaryModule(this));
    }

    @Override
    public final void addAutoPolicy(Policy policy) {
        // The policy argument is not read. The new view gets only the activity and the presenter,
        // and its data comes later through the presenter.
        ISummaryView autoSummaryView = new AutoSummaryView(getActivity(), policySummaryPresenter);
        binding.summaryContainer.addView(autoSummaryView.getView());
    }

    @Override
    public final void addPropertyPolicy(Policy policy) {
        ISummaryView propertySummaryView = new PropertySummaryView(getActivity(), policySummaryPresenter);
        binding.summaryContainer.addView(propertySummaryView.getView());
    }

    @Override
    public void addGenericPolicy(Policy policy) {
        ISummaryView genericSummaryView = new GenericSummaryView(getActivity(), policySummaryPresenter);
        binding.summaryContainer.addView(genericSummaryView.getView());
    }

    @Override
    public void addUmbrellaPolicy(Policy policy) {
        ISummaryView umbrellaSummaryView = new UmbrellaSummaryView(getActivity(), policySummaryPresenter);
        binding.summaryContainer.addView(umbrellaSummaryView.getView());
    }

    @Override
    public void showEmailSuccessMsg() {
        // Shown as soon as the presenter handles the email click, not after the service confirms
        // the send.
        new MaterialDialog.Builder(getActivity())
                .title("Policy Declaration")
                .content("An email has been sent with your full policy declaration.")
                .positiveText("OK")
                .show();
    }

    private void setupToolbar() {

        binding.toolbar.setTitle(R.string.policy_summary);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }
}
