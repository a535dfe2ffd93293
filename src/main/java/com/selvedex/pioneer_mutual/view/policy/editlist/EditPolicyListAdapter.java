/*
 * Feeds a RecyclerView with a fixed header row followed by one row per account in the current
 * list. Position 0 is always the header, and its add button calls the presenter. Position n maps
 * to account n-1: it is shown as a single-policy row when that account holds exactly one policy,
 * and as a combined row otherwise. The remove icon on each account row hands an account number to
 * the presenter, and setPolicies swaps in a new list and rebinds every row.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.ItemEditCombinedPolicyBinding;
import com.selvedex.pioneer_mutual.databinding.ItemEditPolicyBinding;
import com.selvedex.pioneer_mutual.databinding.ItemEditPolicyHeaderBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class EditPolicyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * These view type codes must stay distinct, since onCreateViewHolder treats any value other
	 * than the first two as a combined row.
	 */
	private final int TYPE_HEADER = 0;
	private final int TYPE_ITEM = 1;
	private static final int ITEM_TYPE_COMBINED = 2;
	private List<Account> accounts;
	private final IEditPolicyListPresenter editPolicyListPresenter;

	public EditPolicyListAdapter(IEditPolicyListPresenter editPolicyListPresenter)
	{
		this.editPolicyListPresenter = editPolicyListPresenter;
		accounts = new ArrayList<>();
	}

	public final void setPolicies(List<Account> accounts)
	{
		// Keeps the caller's list object rather than a copy; a null list would make getItemCount
		// throw.
		this.accounts = accounts;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType)
	{
		if (viewType == TYPE_HEADER)
		{
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_policy_header,
					viewGroup, false);
			return new PolicyHeaderViewHolder(ItemEditPolicyHeaderBinding.bind(itemView));
		}
		else if (viewType == TYPE_ITEM)
		{
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_policy,
					viewGroup, false);
			return new PolicyViewHolder(ItemEditPolicyBinding.bind(itemView));
		}
		else
		{
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_combined_policy,
					viewGroup, false);
			return new CombinedPolicyViewHolder(ItemEditCombinedPolicyBinding.bind(itemView));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		if (getItemViewType(position) == TYPE_HEADER)
		{
			PolicyHeaderViewHolder headerViewHolder = (PolicyHeaderViewHolder) viewHolder;
			headerViewHolder.setup(editPolicyListPresenter);
		}
		else if (getItemViewType(position) == TYPE_ITEM)
		{
			PolicyViewHolder policyViewHolder = (PolicyViewHolder) viewHolder;
			// Subtracts one for the header row, so with three accounts position 1 shows account 0.
			// get(0) reads the only policy, because this view type is chosen only when the account
			// has exactly one.
			policyViewHolder.setup(accounts.get(position - 1).getPolicies().get(0), editPolicyListPresenter);
		}
		else
		{
			CombinedPolicyViewHolder holder = (CombinedPolicyViewHolder) viewHolder;
			holder.setup(accounts.get(position - 1), editPolicyListPresenter);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		if (position == 0)
		{
			return TYPE_HEADER;
		}

		// An account with exactly one policy gets the detailed row; zero or several policies fall
		// through to the combined row.
		if (accounts.get(position - 1).getPolicies().size() == 1)
		{
			return TYPE_ITEM;
		}

		return ITEM_TYPE_COMBINED;
	}

	@Override
	public int getItemCount()
	{
		// One extra slot for the header, so an empty account list still shows the header and its
		// add button.
		return accounts.size() + 1;
	}

	static class PolicyHeaderViewHolder extends RecyclerView.ViewHolder
	{
		private final ItemEditPolicyHeaderBinding binding;

		public PolicyHeaderViewHolder(ItemEditPolicyHeaderBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		public final void setup(final IEditPolicyListPresenter presenter)
		{
			// The listener is set again on every bind because holders are reused across positions.
			binding.btnPolicyAdd.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					presenter.onAddPolicyClick();
				}
			});
		}
	}

	static class PolicyViewHolder extends RecyclerView.ViewHolder
	{
		private final ItemEditPolicyBinding binding;

		public PolicyViewHolder(ItemEditPolicyBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		public final void setup(final Policy policy, final IEditPolicyListPresenter presenter)
		{
			// Both dates go through the server date conversion and are joined as "effective -
			// expiration" further down.
			String effectiveDate = TimeUtils.convertDateTimeFromServer(policy.getEffectiveDate());
			String expirationDate = TimeUtils.convertDateTimeFromServer(policy.getExpirationDate());

			binding.tvItemPolicyName.setText(policy.getPolicyType());
			binding.tvItemPolicyId.setText(policy.getNumber());
			binding.tvItemPolicyActive.
					setText(StringUtils.toTitleCase(policy.getStatus()));
			binding.tvItemPolicyActive.setTextColor(PolicyUtil.getStatusColor(itemView.getContext(), policy));
			// Requires the policy to have at least one contact; the first one is shown as the
			// owner.
			binding.tvItemPolicyOwner.setText(policy.getContacts().get(0).getFullName());
			binding.tvItemPolicyTerm.setText(effectiveDate + " - " + expirationDate);
			binding.ivPolicyRemove.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The presenter receives the policy's account number, the same kind of id the
					// combined row sends.
					presenter.onPolicyRemoveClick(policy.getAccountNumber());
				}
			});
		}
	}

	public static class CombinedPolicyViewHolder extends RecyclerView.ViewHolder
	{
		private final ItemEditCombinedPolicyBinding binding;

		public CombinedPolicyViewHolder(ItemEditCombinedPolicyBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		public final void setup(final Account account, final IEditPolicyListPresenter presenter)
		{
			binding.tvItemPolicyCombinedName.setText("Commercial Accounts");
			// Shows the account's policy numbers as one string under a fixed heading.
			binding.tvItemPolicyCombinedNumber.setText(account.getPolicyNumberListAsString());
			binding.ivPolicyRemove.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					presenter.onPolicyRemoveClick(account.getNumber());
				}
			});
		}
	}

}
