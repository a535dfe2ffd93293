/*
 * Connects a profile domain layer to the app-wide EventBus. getProfile hands this object to the
 * domain as its listener, so results come back through the callback methods rather than as a
 * return value. Success posts a GetProfileEvent and failure posts the RetrofitError itself to the
 * default bus, so subscribers must listen for both types. The push callbacks only log.
 */
package com.selvedex.pioneer_mutual.data.service.profile;

import com.selvedex.pioneer_mutual.data.domain.profile.IProfileDomain;
import com.selvedex.pioneer_mutual.data.domain.profile.OnProfileListener;
import com.selvedex.pioneer_mutual.data.model.Profile;
import com.selvedex.pioneer_mutual.data.model.event.GetProfileEvent;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;

import timber.log.Timber;

public class ProfileService implements IProfileService, OnProfileListener {

    private final IProfileDomain profileDomain;

    public ProfileService(IProfileDomain profileDomain) {
        this.profileDomain = profileDomain;
    }

    @Override
    public void getProfile() {
        Timber.i("Get Profile");
        // Passing this makes the service the callback target, so onGetProfileSuccess or
        // onGetProfileFailure reports the outcome.
        profileDomain.getProfile(this);
    }

    @Override
    public void onGetProfileSuccess(Profile profile) {
        Timber.i("Get Profile Success");
        EventBus.getDefault().post(new GetProfileEvent(profile));
    }

    @Override
    public void onGetProfileFailure(RetrofitError error) {
        Timber.i("Get Profile Failure");
        // The error is posted unwrapped, so subscribers match it by its RetrofitError type.
        EventBus.getDefault().post(error);
    }

    @Override
    public void onPushSuccess() {
        Timber.i("On Push Success");
    }

    @Override
    public void onPushFailure() {
        Timber.i("On Push Failure");

    }
}
