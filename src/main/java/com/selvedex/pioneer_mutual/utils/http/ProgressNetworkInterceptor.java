/*
 * Network interceptor that wraps a request body in a TrackedRequestBody when the request carries
 * the x-progress header, using the header's value as the identifier for progress events posted on
 * the given EventBus. Requests with an empty or absent header, or with no body, pass through
 * unchanged.
 */
package com.selvedex.pioneer_mutual.utils.http;

import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ProgressNetworkInterceptor implements Interceptor {
    public static final String PROGRESS_HEADER = "x-progress";
    private final EventBus progressEventBus;

    public ProgressNetworkInterceptor(EventBus progressEventBus) {
        this.progressEventBus = progressEventBus;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.i("Intercepted call");
        Request request = chain.request();
        String identifier = request.headers().get(PROGRESS_HEADER);

        if (TextUtils.isEmpty(identifier) || request.body() == null) {
            return chain.proceed(request);
        }

        TrackedRequestBody requestBody = new TrackedRequestBody(progressEventBus,
                identifier,
                request.body());
        // The marker header is removed so it is not sent to the server; URL, method and other
        // headers stay, and only the body is swapped.
        Request augmentedRequest = request.newBuilder()
                .url(request.url())
                .headers(request.headers())
                .removeHeader(PROGRESS_HEADER)
                .method(request.method(), requestBody)
                .build();
        return chain.proceed(augmentedRequest);
    }
}
