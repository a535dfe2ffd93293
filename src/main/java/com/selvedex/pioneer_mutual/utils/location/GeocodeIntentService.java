/*
 * Background service that turns a Location passed as an intent extra into one address with the
 * platform Geocoder and reports the outcome on the default EventBus: a GetLocationEvent holding
 * the first address, or a GetLocationEventError when the extra is missing, the lookup throws, or
 * no address comes back.
 */
package com.selvedex.pioneer_mutual.utils.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.selvedex.pioneer_mutual.data.model.event.GetLocationEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationEventError;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeIntentService extends IntentService {
    public static final String PACKAGE_NAME = "com.selvedex.pioneer_mutual";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    private List<Address> addressList;

    public GeocodeIntentService() {
        super(null);
    }

    public GeocodeIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        // Reset for each intent because the field outlives a single call, so an earlier result is
        // never reported again.
        addressList = null;

        if (location != null) {
            try {
                // Asks for at most one result; an IOException leaves the list null, which leads to
                // the failure branch.
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(),
                        1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (addressList == null || addressList.isEmpty()) {
            sendFailure("Could not get address");
        } else {
            sendSuccess(addressList.get(0));
        }
    }

    private void sendSuccess(Address address) {
        GetLocationEvent event = new GetLocationEvent(address);
        EventBus.getDefault().post(event);
    }

    private void sendFailure(String errorMessage) {
        // The failure flag is true here, as for a connection failure in LocationUtils; only the
        // location-off case passes false.
        GetLocationEventError errorEvent = new GetLocationEventError(true, errorMessage);
        EventBus.getDefault().post(errorEvent);
    }
}
