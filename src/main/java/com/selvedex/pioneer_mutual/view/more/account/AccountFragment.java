/*
 * Account settings screen that shows the login of the viewed profile and two switches bound to the
 * push and auto-cert preferences. Each switch writes straight to its preference when toggled. The
 * login arrives through setLogin after onCreateView asks the presenter for profile data.
 * AccountModule builds the presenter with this fragment as its view, and the binding exists only
 * from onCreateView to onDestroyView.
 */
package com.selvedex.pioneer_mutual.view.more.account;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert;
import com.selvedex.pioneer_mutual.data.domain.auth.login.Push;
import com.selvedex.pioneer_mutual.databinding.FragmentMyAccountBinding;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.rey.material.widget.Switch;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment implements IAccountView
{
	@Inject
	IAccountPresenter accountPresenter;
	@Inject
	Application app;
	@Inject
	@AutoCert
	BooleanPreference autoPref;
	@Inject
	@Push
	BooleanPreference pushPref;

	private FragmentMyAccountBinding binding;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupProgressDialog(R.string.progress_loading);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		binding = FragmentMyAccountBinding.inflate(inflater, container, false);
		// The switches are seeded before their listeners attach, so loading the stored values does
		// not write them straight back.
		binding.swNotification.setChecked(pushPref.get());
		binding.swAutoCert.setChecked(autoPref.get());
		binding.swNotification.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(final Switch view, final boolean checked)
			{
				onPushChanged(checked);
			}
		});
		binding.swAutoCert.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(final Switch view, final boolean checked)
			{
				onCertChanged(checked);
			}
		});
		setupToolbar();
		// AccountPresenter calls setLogin synchronously from here, so this call must come after
		// the inflate; with no stored profile the login text keeps its layout value.
		accountPresenter.getProfileData();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView()
	{
		// After this the fragment holds no views, and setLogin must not be called until the view
		// is created again.
		binding = null;
		super.onDestroyView();
	}

	@Override
	protected List<Object> getModules()
	{
		return Arrays.asList(new AccountModule(this));
	}

	@Override
	public final void setLogin(final String login)
	{
		binding.tvAccountLogin.setText(login);
	}

	private void onCertChanged(final boolean checked)
	{
		autoPref.set(checked);
	}

	private void onPushChanged(final boolean checked)
	{
		pushPref.set(checked);
	}

	private void setupToolbar()
	{
		binding.toolbar.setTitle("My Account");
		binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
		binding.toolbar.setNavigationOnClickListener(onNavClickListener);
	}

	/**
	 * Field initialisers run during construction, so this is set long before setupToolbar reads
	 * it.
	 */
	private View.OnClickListener onNavClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(final View v)
		{
			accountPresenter.popBackStack();
		}
	};
}
