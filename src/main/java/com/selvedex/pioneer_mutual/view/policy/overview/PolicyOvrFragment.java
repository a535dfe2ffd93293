/*
 * Screen showing one policy, or a whole account, with a row of actions. The fragment reads
 * isSingle to choose the header, then asks the presenter to load a policy or an account. The
 * presenter answers through the IPolicyOvrView callbacks, which write into the view binding. Each
 * tap is forwarded to a presenter method that opens the next screen. getModules binds this
 * fragment as the view, so the injected presenter reports back to this same instance.
 */
package com.selvedex.pioneer_mutual.view.policy.overview;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.databinding.FragmentPolicyBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PolicyOvrFragment extends BaseFragment implements IPolicyOvrView {
    @Inject
    Application app;
    @Inject
    IPolicyOvrPresenter policyOvrPresenter;
    /**
     * PolicyOvrFragmentBuilder.injectArguments fills these three fields from the arguments bundle;
     * any key missing from the bundle keeps its Java default (null or 0).
     */
    String policyNumber;
    int accountNumber;
    boolean isSingle;
    private FragmentPolicyBinding binding;
    /**
     * Back navigation is handed to the presenter instead of being handled by the fragment.
     */
    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            policyOvrPresenter.popBackStack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is only valid from here until onDestroyView clears it, so the populate and
        // visibility callbacks must arrive within that window.
        binding = FragmentPolicyBinding.inflate(inflater, container, false);

        setupToolbar();
        setupListeners();

        // An account view swaps the single-policy header for the combined header before loading,
        // so the populateHeader(Account) call lands in a visible container.
        if (!isSingle) {
            binding.policyHeader.policyContainer.setVisibility(View.GONE);
            binding.combinedHeader.combinedContainer.setVisibility(View.VISIBLE);
            policyOvrPresenter.getAccount(accountNumber);
        } else {
            policyOvrPresenter.getPolicy(policyNumber);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the inflated views while the fragment object itself lives
        // on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // The module hands this fragment to the presenter as its IPolicyOvrView.
        return Arrays.<Object>asList(new PolicyOvrModule(this));
    }

    @Override
    public final void populateHeader(Policy policy) {
        binding.policyHeader.tvPolicyOvrName.setText(policy.getPolicyType());
        binding.policyHeader.tvPolicyOvrOwnerName.setText(PolicyUtil.getAllInsuredContacts(policy));
        // Shown as "<number> - <status>", with the status passed through StringUtils.toTitleCase.
        binding.policyHeader.tvPolicyOvrNumberActive.setText(String.format("%s - %s", policy.getNumber(), StringUtils.toTitleCase(policy.getStatus())));
        // The term reads "<effective> - <expiration>", with both dates converted by TimeUtils.
        binding.policyHeader.tvPolicyOvrTerm.setText(String.format("%s - %s",
            TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate()),
            TimeUtils.convertDateTimeFromServer(policy.getExpirationDate())));
        binding.policyHeader.ivPolicyIcon.setImageResource(PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix(), true));
        // matches() must match the whole prefix, so "FE" picks the farm image but "FEX" does not,
        // and that prefix falls through to the next tests.
        if (policy.getPolicyPrefix().matches("FE|FM|FS|UF")) {
            binding.policyHeader.ivPolicyBackground.setImageResource(R.drawable.policy_image_farm);
        } else if (policy.getPolicyPrefix().matches("BP|WC|CM|CU|CP|PK|CB|GB|GL|CR")) {
            binding.policyHeader.ivPolicyBackground.setImageResource(R.drawable.policy_image_commercial);
        } else {
            binding.policyHeader.ivPolicyBackground.setImageResource(PolicyCategory.toDrawableImageResId(policy.getPolicyCategory()));
        }
    }

    @Override
    public void populateHeader(Account account) {
        // Concatenating with "" turns the int into text; passing a bare int to setText would be
        // read as a string resource id.
        binding.combinedHeader.tvPolicyAccount.setText("" + account.getNumber());
        binding.combinedHeader.tvPolicyNumbers.setText(account.getPolicyNumberListAsString());
    }

    @Override
    public void hideProofOfInsurance() {
        binding.tvPolicyProof.setVisibility(View.GONE);
    }

    @Override
    public void showMakeChanges() {
        binding.makeChangesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableReportClaim() {
        binding.tvPolicyReport.setEnabled(false);
        // The overlay is shown alongside disabling the row, so the report action also looks
        // unavailable.
        binding.vReportOverlay.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        binding.toolbar.setTitle("My Policy");
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);

    }

    private void setupListeners() {
        // Each row only forwards the tap to one of the public on...Click methods below, so any of
        // them can also be called directly.
        binding.tvPolicyAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactClick();
            }
        });

        binding.tvPolicyPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPaymentClick();
            }
        });

        binding.tvPolicyProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProofClick();
            }
        });

        binding.tvPolicyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportClick();
            }
        });

        binding.tvPolicySummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSummaryClick();
            }
        });

        binding.tvPolicyClaims.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClaimsClick();
            }
        });

        binding.makeChangesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMakeChangesClick();
            }
        });
    }

    /**
     * Each of these handlers delegates straight to the presenter, which picks the target screen
     * from the policy or account it loaded.
     */
    public final void onContactClick() {
        policyOvrPresenter.contactAgent();
    }

    public final void onPaymentClick() {
        policyOvrPresenter.makePayment();
    }

    public final void onProofClick() {
        policyOvrPresenter.viewProofOfInsurance();
    }

    public final void onReportClick() {
        policyOvrPresenter.reportAClaim();
    }

    public final void onSummaryClick() {
        policyOvrPresenter.viewPolicySummary();
    }

    public final void onClaimsClick() {
        policyOvrPresenter.viewClaims();
    }

    public final void onMakeChangesClick() {
        policyOvrPresenter.viewMakeChanges();
    }
}
