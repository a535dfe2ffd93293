/*
 * Callback contract for profile work, with one success/failure pair for fetching the profile and
 * another pair for push calls.
 */
package com.selvedex.pioneer_mutual.data.domain.profile;

import com.selvedex.pioneer_mutual.data.model.Profile;

import retrofit.RetrofitError;

public interface OnProfileListener {

    void onGetProfileSuccess(Profile profile);
    void onGetProfileFailure(RetrofitError error);
    void onPushSuccess();
    void onPushFailure();

}
