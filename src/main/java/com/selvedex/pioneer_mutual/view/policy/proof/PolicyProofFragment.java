/*
 * Shows a proof-of-insurance card for one policy: type, number, status, dates, insured contacts,
 * agency, a footer carrying the policy number, and a spinner of the vehicles that have proof
 * available. The policy comes from the fragment arguments (the fields filled by
 * PolicyProofFragmentBuilder.injectArguments). If only policyId is set, onCreateView asks the
 * presenter, and the presenter calls back bindPolicy(Policy). The policy, selectedVehicle and
 * vehiclesWithCerts fields are shared by bindPolicy, setupAdapter and the spinner listener.
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.selvedex.pioneer_mutual.view.policy.proof;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.FragmentProofOfInsuranceBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PolicyProofFragment extends BaseFragment implements IPolicyProofView {

    @Inject Application app;
    @Inject IPolicyProofPresenter policyProofPresenter;

    String policyId;
    Policy policy;

    private FragmentProofOfInsuranceBinding binding;
    String proofFooter;
    private Vehicle selectedVehicle;
    private List<Vehicle> vehiclesWithCerts = new ArrayList<>();


    /**
     * Lifecycle methods
     */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);

        // Picks the first vehicle whether or not it has proof; bindPolicy shows it only if its
        // proof is available.
        if(policy != null && policy.getVehicles() != null && !policy.getVehicles().isEmpty()){
            selectedVehicle = policy.getVehicles().get(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProofOfInsuranceBinding.inflate(inflater, container, false);
        // Reloaded on every view creation, so the "{policynumber}" placeholder is present again
        // before bindPolicy replaces it.
        proofFooter = getResources().getString(R.string.proof_footer);

        setupToolbar();

        if (policy != null) {
            bindPolicy();
        } else if(policyId != null){
            // As the presenter is shown, it calls bindPolicy(Policy) before returning, so the
            // policy is already set when setupAdapter runs next.
            policyProofPresenter.getPolicy(policyId);
        }
        setupAdapter();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // bindPolicy, setupAdapter and both listeners dereference binding, so they must not run
        // after this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // The fragment itself is handed to the module as the view, so the presenter it provides
        // calls back into this instance.
        return Collections.<Object>singletonList(new PolicyProofModule(this));
    }

    /**
     * Presenter callbacks
     */


    @Override
    public final void bindPolicy(Policy policy_) {
        // A null result, for example when no policy matched the id, leaves the fields and the
        // screen unchanged.
        if (policy_ == null) {
            return;
        }
        policy = policy_;
        if (policy.getVehicles() != null && !policy.getVehicles().isEmpty()) {
            selectedVehicle = policy.getVehicles().get(0);
        }

        bindPolicy();
    }

    /**
     * Private methods
     */


    private void bindPolicy(){
        // Requires a live binding. Without an agency, the agency fields keep their layout text.
        binding.tvAutoCertTitle.setText(policy.getPolicyType());
        binding.tvAutoCertId.setText(policy.getNumber());
        binding.tvAutoCertStatus.setText(StringUtils.toTitleCase(policy.getStatus()));
        binding.tvAutoCertStatus.setTextColor(PolicyUtil.getStatusColor(getActivity(), policy));

        // Shows the range as "effective - expiration", each date converted from the server format.
        binding.tvAutoCertDate.setText(
                String.format("%s - %s", TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate()),
                        TimeUtils.convertDateTimeFromServer(policy.getExpirationDate())));

        binding.tvAutoCertOwner.setText(PolicyUtil.getAllInsuredContacts(policy));
        // With no vehicle or none with proof available, the vehicle and VIN fields keep their
        // layout text.
        if(selectedVehicle != null && selectedVehicle.isProofAvail()){
            binding.tvAutoCertVehicle.setText(selectedVehicle.toString());
            binding.tvAutoCertVin.setText(selectedVehicle.getVin());
        }

        if (policy.getAgency() != null) {
            binding.tvAutoCertAgency.setText(policy.getAgency().getName());
            binding.tvAutoCertPhone.setText(policy.getAgency().getPhone());
        }

        // This overwrites the field, so a second call within the same view finds no placeholder
        // and leaves the footer as it is.
        proofFooter = proofFooter.replace("{policynumber}", policy.getNumber());
        binding.tvProofFooter.setText(proofFooter);
    }


    private void setupAdapter(){
        // Without a policy, the spinner gets no adapter and no listener.
        if(policy == null) return;
        List<String> certVehicles = new ArrayList<>();
        vehiclesWithCerts.clear();

        // A null vehicle list is taken as an empty one.
        for(Vehicle vehicle : policy.getVehicles() == null ? Collections.<Vehicle>emptyList() : policy.getVehicles()){
            if(vehicle.isProofAvail()){
                vehiclesWithCerts.add(vehicle);
                certVehicles.add(vehicle.toString());
            }
        }
        // The placeholder entry keeps the spinner non-empty, while vehiclesWithCerts stays empty;
        // the listener checks for that case.
        if(certVehicles.isEmpty()){
            certVehicles.add("Vehicle not found.");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, certVehicles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spProofVehicle.setAdapter(adapter);

        binding.spProofVehicle.setOnItemSelectedListener(onItemSelectedListener);
        // With zero or one vehicle with proof there is nothing to choose, so the spinner is
        // disabled; with two or more it stays enabled.
        if(vehiclesWithCerts.size() < 2){
            binding.spProofVehicle.setEnabled(false);
        }
    }


    private void setupToolbar(){
        binding.toolbar.setTitle("Proof of Insurance");
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }


    /**
     * Controller listeners
     */

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back navigation is handed to the presenter.
            policyProofPresenter.popBackStack();
        }
    };

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(vehiclesWithCerts.isEmpty()) return;

            // Spinner positions match list indexes because certVehicles and vehiclesWithCerts are
            // filled in the same loop, in the same order.
            selectedVehicle = vehiclesWithCerts.get(position);
            binding.tvAutoCertVehicle.setText(selectedVehicle.toString());
            binding.tvAutoCertVin.setText(selectedVehicle.getVin());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
