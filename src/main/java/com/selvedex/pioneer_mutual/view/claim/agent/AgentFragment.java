/*
 * Shows the contact details of one agency, chosen by an id from the fragment's arguments.
 * BaseFragment.onCreate fills agencyId and injects the presenter through AgentModule. onCreateView
 * then inflates the layout and asks the presenter for the agency, which shows the progress dialog.
 * Once the answer arrives while the screen is resumed, the presenter calls bindAgency or
 * showNoInfo. The toolbar's back arrow asks the presenter to leave the screen.
 */
package com.selvedex.pioneer_mutual.view.claim.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Agency;
import com.selvedex.pioneer_mutual.databinding.FragmentAgentBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The agency that services a policy: its name, and a row for each of phone, email and website it
 * has. With none of them the no-info text shows instead.
 */
public class AgentFragment extends BaseFragment implements IAgentView {

    @Inject
    IAgentPresenter agentPresenter;

    /**
     * Set by AgentFragmentBuilder.injectArguments.
     */
    int agencyId;

    private FragmentAgentBinding binding;

    /**
     * popBackStack posts a PopStackEvent, which the hosting activity turns into a fragment
     * back-stack pop while it is resumed.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            agentPresenter.popBackStack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView requests the agency, so the presenter's showProgress
        // call finds a dialog to show.
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentBinding.inflate(inflater, container, false);
        binding.toolbar.setTitle(R.string.agent_title);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
        // Sent on every view creation, including a return from the back stack, so the agency is
        // fetched again each time the layout is rebuilt.
        agentPresenter.getAgency(agencyId);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        agentPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view so the old layout is not held while the fragment sits on the back
        // stack. onPause, which unregisters the presenter, has already run by this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // Passes this fragment as the IAgentView, so the presenter built by the module reports
        // back to this instance.
        return Arrays.<Object>asList(new AgentModule(this));
    }

    @Override
    public final void bindAgency(Agency agency) {
        binding.tvAgencyName.setText(agency.getName());
        boolean phone = showRow(binding.llAgencyPhone, binding.viewPhoneBreak, binding.tvAgencyPhone, agency.getPhone());
        boolean email = showRow(binding.llAgencyEmail, binding.viewEmailBreak, binding.tvAgencyEmail, agency.getEmail());
        boolean website = showRow(binding.llAgencyWebsite, binding.viewWebsiteBreak, binding.tvAgencyUrl, agency.getWebsite());
        // An agency with only an email shows the email row and hides the no-info text. With phone,
        // email and website all null or zero-length, the text shows.
        binding.tvNoInfoAvailable.setVisibility(phone || email || website ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void showNoInfo() {
        // Passing null hides each row and its divider and clears its text, so details from an
        // earlier bind do not remain.
        showRow(binding.llAgencyPhone, binding.viewPhoneBreak, binding.tvAgencyPhone, null);
        showRow(binding.llAgencyEmail, binding.viewEmailBreak, binding.tvAgencyEmail, null);
        showRow(binding.llAgencyWebsite, binding.viewWebsiteBreak, binding.tvAgencyUrl, null);
        binding.tvNoInfoAvailable.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the row and its divider with the value, or hides both when there is no value.
     */
    private boolean showRow(View row, View divider, TextView text, String value) {
        // TextUtils.isEmpty counts both null and a zero-length string as no value.
        int visibility = TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
        text.setText(value);
        row.setVisibility(visibility);
        divider.setVisibility(visibility);
        return visibility == View.VISIBLE;
    }
}
