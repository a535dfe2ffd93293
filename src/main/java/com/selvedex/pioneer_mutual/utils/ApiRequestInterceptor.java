package com.selvedex.pioneer_mutual.utils;

import android.text.TextUtils;

import com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import javax.inject.Inject;

import retrofit.RequestInterceptor;

/**
 * Injects headers before every API request.
 * <p>
 * Inject it to get all the headers in one place. If there
 * is a header to be added in all API calls, it should be added here.
 * The API version is part of the media type.
 */
public class ApiRequestInterceptor implements RequestInterceptor {
    private final StringPreference login;
    private final StringPreference sessionToken;
    @Inject
    public ApiRequestInterceptor(@AuthToken StringPreference login,
                                 @SessionToken StringPreference sessionToken) {
        this.login = login;
        this.sessionToken = sessionToken;
    }

    @Override
    public void intercept(RequestFacade request) {

        // Authorization is added on every request, whatever the stored login value holds.
        request.addHeader("Authorization", login.get());
        // The API version travels in this media type, as the class comment notes.
        request.addHeader("Accept", "application/mv3+json");

        // The session header is optional. It is skipped when no preference is bound or when the
        // preference holds no text.
        if (sessionToken != null && !TextUtils.isEmpty(sessionToken.get()))
            request.addHeader("x-psmic-log-session", sessionToken.get());
    }
}
