/*
 * Drives the roadside-assistance screen. User actions either go to the view or are posted as
 * fragment-start events on the default EventBus, and a location lookup runs asynchronously.
 * getLocation hides the disabled notice, shows progress and asks the location utility to search.
 * The outcome arrives later as GetLocationEvent or GetLocationEventError through
 * onEventMainThread, which ends the progress and then shows the address line, the error text or
 * the disabled notice.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import android.location.Address;

import com.selvedex.pioneer_mutual.data.model.event.GetLocationEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationEventError;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragment;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragmentBuilder;
import com.selvedex.pioneer_mutual.view.more.map.MapFragment;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class RoadsidePresenter extends BasePresenter implements IRoadsidePresenter
{
    private final IRoadsideView roadsideView;
    private final ILocationUtils locationUtils;

    public RoadsidePresenter(IRoadsideView roadsideView, ILocationUtils locationUtils)
    {
        this.roadsideView = roadsideView;
        this.locationUtils = locationUtils;
    }

    public final void dialAssistanceNumber()
    {
        roadsideView.callAssistanceNumber();
    }

    public final void onServicesClick()
    {
        EventBus.getDefault().post(new StartFragmentEvent(
                new InfoFragmentBuilder(InfoFragment.ROADSIDE_SERVICES).build()));
    }

    public final void onNoCoverageClick()
    {
        EventBus.getDefault().post(new StartFragmentEvent(
                new InfoFragmentBuilder(InfoFragment.NO_ROADSIDE).build()));
    }

    public final void getLocation()
    {
        // Clears any earlier location-disabled notice before retrying, so a previous failure does
        // not stay visible while the new search runs.
        roadsideView.hideLocationDisabled();
        roadsideView.showLocationProgress();
        locationUtils.findLocation();
    }

    public final void showMap()
    {
        EventBus.getDefault().post(new StartFragmentEvent(new MapFragment()));
    }

    /**
     * EventBus delivers this on the main thread, so the view can be updated directly.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final void onEventMainThread(GetLocationEvent event)
    {
        Timber.i("Got Location");
        roadsideView.hideLocationProgress();
        Address address = event.getLocation();
        int lastLine = address.getMaxAddressLineIndex();
        roadsideView.setLocationText(lastLine >= 0 ? address.getAddressLine(lastLine) : "");
    }

    @SuppressWarnings("UnusedDeclaration")
    public final void onEventMainThread(GetLocationEventError event)
    {
        Timber.i("Location Failure");
        roadsideView.hideLocationProgress();
        // A disabled location provider gets its own notice; any other failure puts the event's
        // error text in the location field.
        if(!event.isEnabled())
        {
            roadsideView.showLocationDisabled();
        }
        else
        {
            roadsideView.setLocationText(event.getError());
        }
    }
}
