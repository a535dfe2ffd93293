/*
 * Screen showing the user's policies as a list, wired to its presenter through PolicyListModule.
 * The adapter is created in onCreate and kept across view re-creation, so on each onCreateView it
 * is attached again and policies are reloaded only when it has no data or the shared account
 * holder reports a change. Lifecycle pause and resume are forwarded to the presenter, and the
 * toolbar menu click asks the presenter to navigate.
 */
package com.selvedex.pioneer_mutual.view.policy.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.databinding.FragmentPoliciesBinding;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PolicyListFragment extends BaseFragment implements IPolicyListView {

    @Inject
    protected IPolicyListPresenter policyListPresenter;

    protected FragmentPoliciesBinding binding;
    protected PolicyListAdapter policyListAdapter;

    /**
     * Any menu item click goes to the presenter; returning false reports the click as not
     * consumed.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener =
            new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            policyListPresenter.onMenuClick();
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("onCreate");
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
        // The adapter captures policyListPresenter at construction, so the field must already be
        // injected when this runs after super.onCreate.
        setupAdapter();
        sendPageHit("Policy List");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("onCreateView");
        binding = FragmentPoliciesBinding.inflate(inflater, container, false);

        setupToolbar();

        binding.rvPolicies.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.rvPolicies.setAdapter(policyListAdapter);

        // The flag is cleared before loading so one change triggers just one reload; a non-empty
        // adapter with no change keeps its rows.
        if(policyListAdapter.getDataItemCount() == 0 || ViewingAccountHolder.isUpdated()) {
            ViewingAccountHolder.setIsUpdated(false);
            policyListPresenter.getPolicies();
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        policyListPresenter.onPause();
    }

    @Override
    public void onResume() {
        Timber.i("onResume");
        super.onResume();
        policyListPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView be released while the adapter, created in
        // onCreate, survives for the next view.
        binding.rvPolicies.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // Passes this fragment as the view so the module can hand it to the presenter it provides.
        return Arrays.<Object>asList(new PolicyListModule(this));
    }

    @Override
    public final void populatePolicies(List<Account> accounts) {
        policyListAdapter.set(accounts);
    }

    protected void setupAdapter() {
        // The list here has no header, so position offsets and the disabled-row case in the
        // adapter do not apply; subclasses may override this.
        policyListAdapter = new PolicyListAdapter(policyListPresenter, false);
    }

    protected void setupToolbar() {
        binding.toolbar.setLogo(R.drawable.logo_titlebar);
        binding.toolbar.setLogoDescription(R.string.my_pioneer);
        binding.toolbar.inflateMenu(R.menu.pioneer_menu_edit);
        binding.toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }
}
