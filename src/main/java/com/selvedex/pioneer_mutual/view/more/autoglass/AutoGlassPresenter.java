/*
 * Mediates between the auto-glass view and the location utilities. A location request hides the
 * disabled notice, shows a progress indicator and starts a lookup. The result comes back as an
 * EventBus event, where it is either shown as text or turned into the disabled notice. The map
 * screen is opened by posting a StartFragmentEvent instead of calling the view.
 */
package com.selvedex.pioneer_mutual.view.more.autoglass;

import android.location.Address;

import com.selvedex.pioneer_mutual.data.model.event.GetLocationEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationEventError;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.more.map.MapFragment;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class AutoGlassPresenter extends BasePresenter implements IAutoGlassPresenter {

	private final IAutoGlassView autoGlassView;
	private final ILocationUtils locationUtils;

	public AutoGlassPresenter(IAutoGlassView autoGlassView, ILocationUtils locationUtils) {
		this.autoGlassView = autoGlassView;
		this.locationUtils = locationUtils;
	}

	@Override
	public final void dialAssistanceNumber() {
		this.autoGlassView.callAssistanceNumber();
	}

	@Override
	public final void getLocation() {
		// The disabled notice and the progress indicator are reset before the lookup starts, so a
		// result arriving quickly still finds the progress indicator shown and can hide it.
		autoGlassView.hideLocationDisabled();
		autoGlassView.showLocationProgress();
		locationUtils.findLocation();
	}

	@Override
	public final void showMap() {
		//go to map fragment
		EventBus.getDefault().post(new StartFragmentEvent(new MapFragment()));
	}

	/**
	 * greenrobot EventBus delivers onEventMainThread calls on the main thread, so the view can be
	 * updated directly. They arrive only while this object is registered with the bus.
	 */
	public final void onEventMainThread(GetLocationEvent e) {
		Timber.i("Got Location");
		autoGlassView.hideLocationProgress();
		Address address = e.getLocation();
		// getMaxAddressLineIndex is -1 when the address has no lines. An address with three lines
		// gives 2 and shows its last line; one with none shows an empty string.
		int lastLine = address.getMaxAddressLineIndex();
		autoGlassView.setLocationText(lastLine >= 0 ? address.getAddressLine(lastLine) : "");
	}

	public final void onEventMainThread(GetLocationEventError e) {
		Timber.i("Location Failure");
		autoGlassView.hideLocationProgress();

		// When location is turned off, only the disabled notice is shown and the error text is not
		// displayed.
		if (!e.isEnabled()) {
			autoGlassView.showLocationDisabled();
		} else {
			autoGlassView.setLocationText(e.getError());
		}
	}
}
