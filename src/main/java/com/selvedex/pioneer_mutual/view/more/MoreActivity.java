/*
 * Tab activity that runs the base tab setup, calls emptyCheck, and starts SettingsOvrFragment only
 * on a fresh launch.
 */
package com.selvedex.pioneer_mutual.view.more;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.BaseNavTabActivity;
import com.selvedex.pioneer_mutual.view.more.overview.SettingsOvrFragment;

//General more activity - hosts SettingsOvrFragment as its first screen
public class MoreActivity extends BaseNavTabActivity
{
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		emptyCheck();
		// A rebuild from saved state skips this, so a second settings screen is not started.
		if(savedInstanceState == null)
			startFragment(new SettingsOvrFragment());
	}
}
