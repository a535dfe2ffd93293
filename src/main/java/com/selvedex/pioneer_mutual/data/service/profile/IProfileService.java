/*
 * Declares one void operation that starts a profile fetch.
 */
package com.selvedex.pioneer_mutual.data.service.profile;

public interface IProfileService {

    public void getProfile();
}
