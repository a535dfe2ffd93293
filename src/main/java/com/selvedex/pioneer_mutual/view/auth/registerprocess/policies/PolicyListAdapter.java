/*
 * A RecyclerView adapter that holds its own list of policies and binds each one into an
 * item_policy row. Each row shows the type, policy number, status (coloured via PolicyUtil),
 * holder name, and a term built from the effective and expiration dates. A flag set through
 * imageStatus decides whether every row's image is visible.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.policies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.PrePolicy;
import com.selvedex.pioneer_mutual.databinding.ItemPolicyBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The adapter owns this list. setPrePolicies copies the caller's elements into it, so later
	 * structural changes to the caller's list do not show up here.
	 */
	private List<PrePolicy> policies = new ArrayList<>();
	private boolean hideImage;

	public final void setPrePolicies(List<PrePolicy> prePolicies) {
		// If prePolicies is null, addAll throws after clear has already emptied the list.
		policies.clear();
		policies.addAll(prePolicies);
		// Refreshes every row, since the whole list may have changed.
		notifyDataSetChanged();
	}

	public final void imageStatus(boolean show) {
		// Stored inverted, so the default of false shows images. No notify call is made, so only
		// rows bound afterwards pick up the change.
		hideImage = !show;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_policy, parent, false);
		// The view is inflated with attachToRoot false because RecyclerView attaches row views
		// itself.
		ItemPolicyBinding binding = ItemPolicyBinding.bind(view);
		return new PolicyViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((PolicyViewHolder) holder).setup(policies.get(position));
		// Visibility is set in both branches because holders are recycled. A holder hidden for an
		// earlier binding would otherwise stay hidden.
		if(hideImage){
			((PolicyViewHolder) holder).binding.ivPolicy.setVisibility(View.GONE);
		}
		else {
			((PolicyViewHolder) holder).binding.ivPolicy.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return policies.size();
	}

	public static class PolicyViewHolder extends RecyclerView.ViewHolder {
		public final ItemPolicyBinding binding;

		public PolicyViewHolder(ItemPolicyBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public final void setup(PrePolicy policy) {
			String from = TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate());
			String to = TimeUtils.convertDateTimeFromServer(policy.getExpirationDate());

			binding.tvItemPolicyName.setText(policy.getType());
			binding.tvItemPolicyId.setText(policy.getPolicyNumber());
			binding.tvItemPolicyActive.setText(policy.getStatus());
			binding.tvItemPolicyActive.setTextColor(PolicyUtil.getStatusColor(binding.tvItemPolicyActive.getContext(), policy.getStatus()));
			binding.tvItemPolicyOwner.setText(policy.getPolicyHolderName());
			// Joins the two converted dates as "from - to", for example "01/01 - 12/31" when
			// TimeUtils returns those strings.
			binding.tvItemPolicyTerm.setText(String.format("%s - %s", from, to));
		}
	}
}
