/*
 * Carries one Profile, set only by the constructor and read through getProfile(), since no setter
 * exists.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import com.selvedex.pioneer_mutual.data.model.Profile;

public class GetProfileEvent {

    private Profile profile;

    public GetProfileEvent(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }
}
