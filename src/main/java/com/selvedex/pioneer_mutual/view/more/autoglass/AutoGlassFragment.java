/*
 * Auto glass assistance screen that shows an optional policy number, a dial button and the user's
 * current location. onResume drives the location flow: with no cached location, it either requests
 * fine location permission or, once that is granted, asks the presenter for a location.
 * onRequestPermissionsResult continues from the user's answer. The presenter reports back through
 * the IAutoGlassView callbacks, which toggle a progress bar and switch between the location text
 * and a disabled message. Taps go to the presenter for dialing and the map, or open system
 * location settings from the disabled message.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentAutoglassBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AutoGlassFragment extends BaseFragment implements IAutoGlassView
{
	@Inject
	IAutoGlassPresenter autoGlassPresenter;
	@Inject
	Application app;
	/**
	 * Set by AutoGlassFragmentBuilder.injectArguments when the arguments carry a policy; when it
	 * stays null, the policy row is hidden.
	 */
	Policy policy;

	private FragmentAutoglassBinding binding;
	/**
	 * The last known location is cached on the fragment, so a rebuilt view can show it again and
	 * onResume does not fetch it anew.
	 */
	private String location;
	/**
	 * Request code that onRequestPermissionsResult matches to recognise the answer to its own
	 * request.
	 */
	private int REQUEST_ACCESS_FINE_LOCATION = 1;
	/**
	 * Set when the location permission is refused, so the resume that follows the answer does not
	 * ask again; later resumes do.
	 */
	private boolean locationPermissionDenied;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupProgressDialog(R.string.progress_loading);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		binding = FragmentAutoglassBinding.inflate(inflater, container, false);
		setupToolbar();
		setupListeners();
		if(policy != null)
			binding.tvAutoglassPolicyNumber.setText(policy.getNumber());
		else
			binding.policyContainer.setVisibility(View.GONE);
		// Restores the cached location when the view is recreated while the fragment instance
		// survives.
		if(location != null)
		{
			binding.tvAutoglassLocation.setEnabled(true);
			binding.tvAutoglassLocation.setText(location);
		}
		return binding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The presenter is told about the resume before the early return, so it gets the call even
		// when the location is already known.
		autoGlassPresenter.onResume();
		if(location != null)
			return;
		if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
		{
			if(!locationPermissionDenied)
				requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, REQUEST_ACCESS_FINE_LOCATION);
			// This is reset on every resume without permission, so the skip set by a denial lasts
			// exactly one resume.
			locationPermissionDenied = false;
		}
		else
			autoGlassPresenter.getLocation();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		autoGlassPresenter.onPause();
	}

	@Override
	public void onDestroyView()
	{
		binding = null;
		super.onDestroyView();
	}

	@Override
	protected List<Object> getModules()
	{
		return Arrays.asList(new AutoGlassModule(this));
	}

	@Override
	public final void callAssistanceNumber()
	{
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// The URI uses the displayed number text unchanged; ACTION_DIAL only opens the dialer with
		// it filled in and needs no call permission.
		intent.setData(Uri.parse("tel:" + binding.tvAutoglassNumber.getText().toString()));
		// Checking for a handler first avoids the ActivityNotFoundException that startActivity
		// throws on a device with no dialer.
		if(intent.resolveActivity(getActivity().getPackageManager()) != null)
			startActivity(intent);
		else
			Toast.makeText(getActivity(), "No dialer on device", Toast.LENGTH_LONG).show();
	}

	@Override
	public final void setLocationText(final String loc)
	{
		location = loc;
		// The view is enabled and the visibility swapped here, so a location that arrives after an
		// earlier denial clears the disabled message.
		binding.tvAutoglassLocation.setEnabled(true);
		showLocationDisabled(false);
		binding.tvAutoglassLocation.setText(location);
	}

	@Override
	public final void showLocationDisabled()
	{
		showLocationDisabled(true);
	}

	@Override
	public final void hideLocationDisabled()
	{
		showLocationDisabled(false);
	}

	@Override
	public final void showLocationProgress()
	{
		binding.pbAutoglassLocation.setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideLocationProgress()
	{
		binding.pbAutoglassLocation.setVisibility(View.GONE);
	}

	public final void onAutoglassClick()
	{
		autoGlassPresenter.dialAssistanceNumber();
	}

	public final void onLocationErrorClick()
	{
		PackageManager packageManager = getActivity().getPackageManager();
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

		// With no settings activity to open, the tap does nothing.
		if(intent.resolveActivity(packageManager) != null)
			startActivity(intent);
	}

	public final void onLocationClick()
	{
		autoGlassPresenter.showMap();
	}

	/**
	 * Keeps the location text and the disabled message mutually exclusive, so exactly one of them
	 * is visible.
	 */
	private void showLocationDisabled(final boolean show)
	{
		if(show)
		{
			binding.tvAutoglassLocation.setVisibility(View.GONE);
			binding.tvAutoglassLocationError.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.tvAutoglassLocationError.setVisibility(View.GONE);
			binding.tvAutoglassLocation.setVisibility(View.VISIBLE);
		}
	}

	private void setupToolbar()
	{
		binding.toolbar.setTitle("Auto Glass");
		binding.toolbar.setTitleTextColor(Color.WHITE);
		binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
		binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
		binding.toolbar.setNavigationOnClickListener(onNavClickListener);
	}

	private void setupListeners()
	{
		binding.ivAutoglassPhone.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				onAutoglassClick();
			}
		});

		binding.tvAutoglassLocationError.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				onLocationErrorClick();
			}
		});

		binding.tvAutoglassLocation.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				onLocationClick();
			}
		});
	}

	private View.OnClickListener onNavClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(final View v)
		{
			autoGlassPresenter.popBackStack();
		}
	};

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults)
	{
		// Empty results mean the request was interrupted and are treated as a denial. On denial
		// location stays null, the disabled text shows and the next onResume does not ask again.
		if(requestCode == REQUEST_ACCESS_FINE_LOCATION)
		{
			// Only the first result is checked because the request asked for a single permission.
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				autoGlassPresenter.getLocation();
			else
			{
				locationPermissionDenied = true;
				showLocationDisabled(true);
			}
		}
	}
}
