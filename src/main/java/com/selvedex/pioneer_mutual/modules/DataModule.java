/*
 * Declares the app-wide singletons: stored preferences, HTTP clients, the image loader, location
 * utilities and one URL template, wired by the companion module adapter. Preference wrappers read
 * from one SharedPreferences instance. The AuthToken preference feeds a separate HTTP client that
 * Picasso downloads through, while Retrofit's Client wraps the main client with progress reporting
 * and a custom TLS socket factory.
 */
package com.selvedex.pioneer_mutual.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.picasso.OkHttp3Downloader;
import com.jakewharton.retrofit.Ok3Client;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AutoCert;
import com.selvedex.pioneer_mutual.data.domain.auth.login.Push;
import com.selvedex.pioneer_mutual.data.domain.auth.login.RememberUsername;
import com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.Username;
import com.selvedex.pioneer_mutual.utils.PicassoClient;
import com.selvedex.pioneer_mutual.utils.TLSSocketFactory;
import com.selvedex.pioneer_mutual.utils.http.Progress;
import com.selvedex.pioneer_mutual.utils.http.ProgressNetworkInterceptor;
import com.selvedex.pioneer_mutual.utils.location.ILocationUtils;
import com.selvedex.pioneer_mutual.utils.location.LocationUtils;
import com.selvedex.pioneer_mutual.utils.prefs.BooleanPreference;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit.client.Client;

import timber.log.Timber;

/**
 * Data module
 */
@dagger.Module(
        includes = {
                ApiModule.class,
                ServiceModule.class,
                DomainModule.class
        },
        complete = false,
        library = true
)
public class DataModule {

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application app) {
        // MODE_PRIVATE limits the file to this app's user ID. Because the binding is a singleton,
        // all preference wrappers share this instance.
        return app.getSharedPreferences("pioneer", Context.MODE_PRIVATE);
    }

    @Provides
    @Progress
    @Singleton
    public EventBus provideProgressEventBus() {
        // Builds a new bus rather than using EventBus.getDefault(), so progress events stay off
        // the default bus. Subscribers must register on this injected instance.
        return EventBus.builder().build();
    }

    @Provides
    @Singleton
    public X509TrustManager provideTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // The main client needs exactly one X509TrustManager to pair with its socket factory,
            // so any other result is rejected.
            if (trustManagers.length != 1 ||
                    !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" +
                        Arrays.toString(trustManagers));
            }

            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException | KeyStoreException | IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(@Progress EventBus progressEventBus, X509TrustManager trustManager) {
        try {
            // The TLS factory and trust manager are paired for certificate checks. addInterceptor
            // adds an application-level interceptor, which runs once per call. Read and write
            // timeouts are 300 seconds (five minutes). The connect timeout keeps OkHttp's default.
            return new OkHttpClient.Builder()
                    .sslSocketFactory(new TLSSocketFactory(), trustManager)
                    .addInterceptor(new ProgressNetworkInterceptor(progressEventBus))
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

    @PicassoClient
    @Provides
    @Singleton
    public OkHttpClient providePicassoClient(@AuthToken final StringPreference authToken) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        Request original = chain.request();

                        Timber.i("image intercept");

                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder();
                        // The token is read on every request rather than when the client is built,
                        // so a new or cleared token takes effect without rebuilding the client.
                        String token = authToken.get();
                        // The preference defaults to null, so no header is sent before a token is
                        // stored. A stored "abc" is sent as "Authorization: abc", with no scheme
                        // prefix.
                        if (token != null) {
                            requestBuilder.addHeader("Authorization", token);
                        }

                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    public Client provideClient(OkHttpClient okHttpClient) {
        // Ok3Client adapts an okhttp3 client to Retrofit 1's Client interface.
        return new Ok3Client(okHttpClient);
    }

    @Provides
    @Singleton
    public Picasso providePicasso(Application app, @PicassoClient OkHttpClient picassoClient) {
        // Picasso downloads through the auth-header client, so image requests carry the stored
        // token.
        return new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader(picassoClient))
                .build();
    }

    @Provides
    @Singleton
    public ILocationUtils provideLocationUtil(final Application app){
        return new LocationUtils(app);
    }

    @AuthToken
    @Provides
    @Singleton
    public StringPreference provideLogin(SharedPreferences preferences) {
        // Defaults to null, which the image interceptor reads as meaning there is no token.
        return new StringPreference(preferences, "login_auth_token", null);
    }

    @SessionToken
    @Provides
    @Singleton
    public StringPreference provideSessionToken(SharedPreferences preferences) {
        return new StringPreference(preferences, "session_token", null);
    }

    @Username
    @Provides
    @Singleton
    public StringPreference provideUsername(SharedPreferences preferences) {
        return new StringPreference(preferences, "username", null);
    }

    @RememberUsername
    @Provides
    @Singleton
    public BooleanPreference provideRememberUsername(SharedPreferences preferences) {
        // Defaults to false until a value is stored.
        return new BooleanPreference(preferences, "remember_username", false);
    }

    @Push
    @Provides
    @Singleton
    public BooleanPreference providePush(SharedPreferences preferences) {
        // Defaults to true until a value is stored.
        return new BooleanPreference(preferences, "push", true);
    }

    @AutoCert
    @Provides
    @Singleton
    public BooleanPreference provideAutoCert(SharedPreferences preferences) {
        // Defaults to true until a value is stored.
        return new BooleanPreference(preferences, "auto_cert", true);
    }

    @Named("MakeChangesUrl")
    @Provides
    @Singleton
    public String provideMakeChangesUrl() {
        // The value is a format template: its %s placeholder is not filled here.
        return "https://www.insurer.example/IPCLogin/IPCLogin?policyNumber=%s";
    }

}
