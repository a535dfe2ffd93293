/*
 * Screen showing one claim, wired through Dagger to a presenter that pushes data into the bind
 * methods. The fragment builds its own module from the claim it got from its arguments. It asks
 * the presenter for the claim when the view is created and forwards resume and pause to it. The
 * bind methods write into the view binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentClaimOvrBinding;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * One claim's overview: its header, the vehicle or property part, checks, insured, primary contact
 * and adjuster. The presenter binds the claim it was built with at once and again when the fresh
 * copy arrives.
 */
public class ClaimOvrFragment extends BaseFragment implements IClaimOvrView {
    @Inject Application app;
    @Inject IClaimOvrPresenter claimOvrPresenter;
    @Inject Picasso picasso;

    /**
     * Set by ClaimOvrFragmentBuilder.injectArguments; policy may be null.
     */
    Claim claim;
    Policy policy;

    /**
     * Holds the inflated layout; it is null whenever no view exists.
     */
    private FragmentClaimOvrBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClaimOvrBinding.inflate(inflater, container, false);
        binding.toolbar.setTitle(R.string.claim_ovr_title);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimOvrPresenter.popBackStack();
            }
        });

        // Called after the binding is set, because the presenter binds the claim straight away and
        // needs the views to exist.
        claimOvrPresenter.getClaim();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        claimOvrPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        claimOvrPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; a new one is inflated if the
        // view is created again.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // The module gets this fragment as the view and the claim from the arguments, so claim
        // must already be set when the graph is built.
        return Arrays.<Object>asList(new ClaimOvrModule(this, claim));
    }

    @Override
    public void bindClaim(Claim claim) {
        // With no policy the title falls back to the claim's loss type, and the active-status text
        // is left untouched.
        binding.tvClaimOvrTitle.setText(policy != null ? policy.getPolicyType() : claim.getLossType());
        binding.tvClaimOvrPolicyNumber.setText(claim.getPolicyNumber());
        if (policy != null) {
            binding.tvClaimOvrActive.setText(StringUtils.toTitleCase(policy.getStatus()));
        }
        binding.tvClaimOvrClaimNumber.setText(claim.getNumber());
        binding.tvClaimOvrStatus.setText(claim.getStatus());
        binding.tvClaimOvrDateLoss.setText(TimeUtils.convertDateTimeFromServer(claim.getIncidentDateTime()));
        binding.tvClaimOvrSubmittedBy.setText(claim.getReportedBy());
        binding.infoClaimOvr.setClaim(claim);
    }

    @Override
    public void bindInsuredContact(Contact contact) {
        binding.ciClaimOvr.setContact(contact);
    }

    @Override
    public void bindPrimaryContact(Contact contact) {
        binding.pmClaimOvr.setContact(contact);
    }

    @Override
    public void bindAdjuster(Contact contact) {
        // A null adjuster hides the whole card, and a later non-null one shows it again, so both
        // branches set the visibility.
        if (contact == null) {
            binding.adClaimOvr.setVisibility(View.GONE);
            return;
        }
        binding.adClaimOvr.setVisibility(View.VISIBLE);
        binding.adClaimOvr.setAdjuster(contact);
    }

    @Override
    public void bindAttachments(List<Attachment> attachments) {
        // The Picasso instance is passed along so the info view can load the attachment images
        // with it.
        binding.infoClaimOvr.setAttachments(attachments, picasso);
    }

    @Override
    public void bindDriver(Contact contact) {
        binding.infoClaimOvr.setDriver(contact);
    }

    @Override
    public void bindChecks(List<Check> checks) {
        binding.checksClaimOvr.setChecks(checks);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
