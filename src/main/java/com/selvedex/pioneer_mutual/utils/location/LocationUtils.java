/*
 * Gets one location fix through Google Play services and hands it to GeocodeIntentService for
 * address lookup. The constructor connects the API client; onConnected calls findLocation, which
 * checks the device location settings, and onResult then requests high-accuracy updates if the
 * check succeeds and a location permission is held. The first update stops further updates and
 * starts the geocoding service. A failed connection, a failed settings check or missing permission
 * posts a GetLocationEventError on the default EventBus, with false passed only when the settings
 * check fails.
 */
package com.selvedex.pioneer_mutual.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationEventError;

import de.greenrobot.event.EventBus;

public class LocationUtils implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ILocationUtils, ResultCallback<LocationSettingsResult> {

    //region Member Variables
    private final Context context;
    private GoogleApiClient googleApiClient;
    /**
     * Set by a successful settings check and cleared when the fix arrives, the connection fails or
     * is suspended, or permission is missing.
     */
    private boolean isRequesting;
    //endregion

    //region Constructor
    public LocationUtils(Context context) {
        this.context = context;
        buildGoogleApiClient(context);
        googleApiClient.connect();
    }
    //endregion

    //region ILocationUtils Implementation
    @Override
    public void findLocation() {
        // Connects only when disconnected and idle, letting onConnected call back here; in every
        // other case, including disconnected while a request is flagged, the settings check
        // starts.
        if (!googleApiClient.isConnected() && !isRequesting) {
            googleApiClient.connect();
        } else {
            startLocationUpdates();
        }
    }
    //endregion

    //region Initialize Location Services
    protected synchronized void buildGoogleApiClient(Context context) {
        // LocationServices.API is needed for the settings and fused location calls below; this
        // object receives the connection callbacks.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    protected void startIntentService(Location location) {
        Intent intent = new Intent(context, GeocodeIntentService.class);
        // GeocodeIntentService reads the Parcelable location back under the same key.
        intent.putExtra(GeocodeIntentService.LOCATION_DATA_EXTRA, location);
        context.startService(intent);
    }

    protected LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // One-second updates at high accuracy; the same request is used for the settings check and
        // for the real updates, so the check matches what is requested.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    private void checkIfLocationEnabled() {
        LocationRequest locationRequest = createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        // The settings outcome arrives in onResult of this class.
        result.setResultCallback(this);
    }

    protected void startLocationUpdates() {
        checkIfLocationEnabled();
    }

    protected void stopLocationUpdates() {
        // Cleared first so a later findLocation can start a new lookup.
        isRequesting = false;
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }
    //endregion

    //region Google Play Services API Implementation
    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is used: updates are removed before geocoding starts.
        stopLocationUpdates();
        startIntentService(location);
    }

    @Override
    public void onConnected(Bundle data) {
        findLocation();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        isRequesting = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        isRequesting = false;
        GetLocationEventError errorEvent = new GetLocationEventError(true,
                "Unable to get location.");
        EventBus.getDefault().post(errorEvent);
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
            isRequesting = true;
            // Either fine or coarse permission is enough; with neither, an error is posted instead
            // of requesting updates.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                isRequesting = false;
                EventBus.getDefault().post(new GetLocationEventError(true,
                        "Unable to get location."));
                return;
            }

            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    createLocationRequest(),
                    this);
        } else {
            // Any status other than SUCCESS lands here, and isRequesting is left unchanged.
            GetLocationEventError errorEvent = new GetLocationEventError(false,
                    "Location Services Are Off.");
            EventBus.getDefault().post(errorEvent);
        }
    }
    //endregion

}
