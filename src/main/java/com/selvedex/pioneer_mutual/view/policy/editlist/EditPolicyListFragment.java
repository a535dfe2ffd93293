/*
 * Shows the editable list of viewed accounts and acts as the view for its presenter. onCreate
 * builds the adapter around the injected presenter. onCreateView wires up the RecyclerView and
 * asks the presenter for data, which comes back through populateAccounts. Resume and pause are
 * passed on to the presenter. getModules supplies a module that holds this fragment, so the
 * presenter built from that module talks back to this same instance.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.databinding.FragmentPolicyEditBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EditPolicyListFragment extends BaseFragment implements IEditPolicyListView
{
	@Inject
	IEditPolicyListPresenter editPolicyListPresenter;
	@Inject
	Application app;
	private EditPolicyListAdapter editPolicyListAdapter;
	private FragmentPolicyEditBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupProgressDialog(R.string.progress_loading);
		// The adapter lives as long as the fragment, outliving each view, and the presenter field
		// must already be set at this point.
		editPolicyListAdapter = new EditPolicyListAdapter(editPolicyListPresenter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentPolicyEditBinding.inflate(inflater, container, false);
		setupToolbar();
		binding.rvPolicylist.setLayoutManager(new LinearLayoutManager(container.getContext()));
		binding.rvPolicylist.setAdapter(editPolicyListAdapter);
		// Runs after the adapter is attached, so the synchronous populateAccounts callback fills a
		// list that is already on screen.
		editPolicyListPresenter.getPolicies();
		return binding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		editPolicyListPresenter.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		editPolicyListPresenter.onPause();
	}
	
	@Override
	public void onDestroyView()
	{
		// Drops the binding so the destroyed view hierarchy is not retained; the binding must not
		// be used after this.
		binding = null;
		super.onDestroyView();
	}

	//region IEditPolicyListView implementation

	@Override
	public final void populateAccounts(List<Account> accounts)
	{
		editPolicyListAdapter.setPolicies(accounts);
	}

	@Override
	public final void showRemoveConfirmDialog(final int accountNumber)
	{
		// Only the positive button triggers removal; cancel just closes the dialog because
		// autoDismiss is on.
		new MaterialDialog.Builder(getActivity()).title(R.string.confirm_remove_policy_title).
				content(R.string.confirm_remove_policy_message).positiveText(R.string.remove).
				negativeText(R.string.cancel).autoDismiss(true).
				onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction which) {
						editPolicyListPresenter.removePolicy(accountNumber);
					}
				}).
				show();
	}

	@Override
	public final void showRemovePolicyError(String error)
	{
		Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
	}
	//endregion

	@Override
	protected List<Object> getModules()
	{
		return Arrays.<Object>asList(new EditPolicyListModule(this));
	}

	/**
	 * Reads the presenter field only when clicked, so it works even though this initializer runs
	 * before injection.
	 */
	private View.OnClickListener onNavClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			editPolicyListPresenter.popBackStack();
		}
	};

	private void setupToolbar()
	{
		binding.toolbar.setTitle(R.string.edit_viewing_account_title);

		binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
		binding.toolbar.setNavigationOnClickListener(onNavClickListener);
	}
}
