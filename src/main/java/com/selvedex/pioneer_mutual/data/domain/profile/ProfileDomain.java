/*
 * Wraps an AppService so that each profile call runs asynchronously through Retrofit callbacks and
 * forwards the outcome to an OnProfileListener. The service is set once in the constructor and
 * shared by all calls. No state is kept between calls, and a listener is passed in with each one.
 */
package com.selvedex.pioneer_mutual.data.domain.profile;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.Profile;
import com.selvedex.pioneer_mutual.data.model.request.PushRequest;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileDomain implements IProfileDomain {

    private final AppService appService;

    public ProfileDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getProfile(final OnProfileListener onProfileListener) {
        appService.getProfile(new Callback<Profile>() {
            @Override
            public void success(Profile profile, Response response) {
                onProfileListener.onGetProfileSuccess(profile);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                onProfileListener.onGetProfileFailure(retrofitError);
            }
        });
    }

    @Override
    public void registerPush(PushRequest pushRequest, final OnProfileListener listener) {
        // A ResponseCallback hands back only the raw Response, and success here depends on the
        // call's outcome alone.
        appService.registerPush(pushRequest, new ResponseCallback() {
            @Override
            public void success(Response response) {
                listener.onPushSuccess();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                listener.onPushFailure();
            }
        });
    }

    @Override
    public void unregisterPush(PushRequest pushRequest, final OnProfileListener listener) {
        appService.unregisterPush(pushRequest, new ResponseCallback() {
            @Override
            public void success(Response response) {
                listener.onPushSuccess();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                listener.onPushFailure();
            }
        });
    }
}
