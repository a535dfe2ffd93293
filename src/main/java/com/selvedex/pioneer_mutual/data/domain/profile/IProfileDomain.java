/*
 * Declares the profile operations, fetching the profile and registering or unregistering push,
 * each of which reports back through an OnProfileListener.
 */
package com.selvedex.pioneer_mutual.data.domain.profile;

import com.selvedex.pioneer_mutual.data.model.request.PushRequest;

public interface IProfileDomain {

    void getProfile(OnProfileListener listener);
    void registerPush(PushRequest pushRequest, OnProfileListener listener);
    void unregisterPush(PushRequest pushRequest, OnProfileListener listener);
}
