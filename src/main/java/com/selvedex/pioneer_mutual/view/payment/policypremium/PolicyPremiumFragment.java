/*
 * Shows the premium details of the first policy on an account looked up by id. The layout is
 * filled once in onCreateView from the account holder. The id arrives through the fragment
 * arguments, and back navigation posts an event instead of popping the stack here.
 */
package com.selvedex.pioneer_mutual.view.payment.policypremium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;
import com.selvedex.pioneer_mutual.databinding.FragmentPolicyPremiumBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;

import de.greenrobot.event.EventBus;

/**
 * The full-term premium of a single-policy account: its policy, term, payment plan and total
 * premium.
 */
public class PolicyPremiumFragment extends Fragment {

    /**
     * FragmentArgs.inject fills this from the arguments in onCreate, before onCreateView reads it.
     */
    int accountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPolicyPremiumBinding binding = FragmentPolicyPremiumBinding.inflate(inflater, container, false);
        binding.toolbar.setTitle(R.string.policy_premium_title);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted on the default EventBus; whatever subscribes to PopStackEvent does the
                // actual pop.
                EventBus.getDefault().post(new PopStackEvent());
            }
        });

        Account account = ViewingAccountHolder.getAccountByNumber(accountId);
        // Only the first policy is shown, so the account must hold at least one policy or get(0)
        // throws.
        Policy policy = account.getPolicies().get(0);
        binding.ivPolicy.setImageResource(PolicyCategory.toDrawableIconResId(policy.getPolicyPrefix()));
        binding.tvPaymentPolicyName.setText(policy.getPolicyType());
        // Gives the number, a dash and a trailing space, so policy number PA12 is shown as "PA12 -
        // ".
        binding.tvPaymentPolicyId.setText(String.format("%s %s ", policy.getNumber(), "-"));
        binding.tvPaymentPolicyActive.setText(StringUtils.toTitleCase(policy.getStatus()));
        binding.tvPaymentPolicyActive.setTextColor(PolicyUtil.getStatusColor(getContext(), policy));
        // The combined-account subtitle is hidden because only a single policy is shown.
        binding.tvCombinedSub.setVisibility(View.GONE);
        // The term reads as "effective - expiration", with each date converted from the server
        // format.
        binding.tvTerm.setText(String.format("%s - %s", TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate()),
                TimeUtils.convertDateTimeFromServer(policy.getExpirationDate())));
        binding.tvPlan.setText(account.getPaymentPlanDescription());
        binding.tvTotal.setText(StringUtils.toCurrency(policy.getTotalPolicyPremium()));
        return binding.getRoot();
    }
}
