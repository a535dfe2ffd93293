/*
 * Prepares each policy screen test. Before it, FreshBus.reset is called, an ApiServer is started
 * and its url() is handed to the app through the pioneer.api.url property. After it, the activity
 * is ended, the viewing account is cleared and the server is stopped. Subclasses call signIn, then
 * show, then tap, text and shown, with await wherever an answer arrives later.
 */
package com.selvedex.pioneer_mutual.view.policy;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selvedex.pioneer_mutual.FreshBus;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.domain.auth.AuthDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.PolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.service.auth.AuthService;
import com.selvedex.pioneer_mutual.modules.ApiModule;
import com.selvedex.pioneer_mutual.modules.DataModule;
import com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import apistub.ApiServer;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A policy screen opened in PolicyActivity as the app opens it, signed in to a fresh API stand-in
 * through the app's own AuthService, as the login screen does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PolicyScreenTest {

    protected ApiServer server;
    protected AppCompatActivity activity;
    private ActivityController<PolicyActivity> controller;

    @Before
    public void startServer() throws Exception {
        FreshBus.reset();
        server = ApiServer.start(0);
        System.setProperty("pioneer.api.url", server.url());
    }

    @After
    public void stopServer() {
        // Pausing the screen takes its presenter off the EventBus, which outlives each test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // ViewingAccountHolder keeps the account in static state that signIn fills. Left set, the
        // next test's signIn would find isViewingAccountSet already true and stop waiting at once.
        ViewingAccountHolder.clearViewingAccount();
        System.clearProperty("pioneer.api.url");
        server.stop();
    }

    protected void signIn(String login) {
        DataModule data = new DataModule();
        ApiModule api = new ApiModule();
        SharedPreferences prefs = data.provideSharedPreferences(RuntimeEnvironment.getApplication());
        StringPreference auth = data.provideLogin(prefs);
        // Stores an HTTP Basic value, the Base64 of "login:password". NO_WRAP keeps Base64 from
        // ending the text with a line break, which a header value cannot hold.
        auth.setNow("Basic " + Base64.encodeToString((login + ":Pioneer#2026").getBytes(), Base64.NO_WRAP));
        new AuthService(new AuthDomain(api.provideAppService(api.provideRestAdapter(api.provideEndpoint(),
                data.provideClient(data.provideOkHttpClient(data.provideProgressEventBus(), data.provideTrustManager())),
                api.provideGsonConverter(api.provideGson(api.provideStringDeserializer())),
                new ApiRequestInterceptor(auth, data.provideSessionToken(prefs))))),
                new PolicyLocalDomain(), data.provideAutoCert(prefs)).getViewingAccount();
        // The account arrives after getViewingAccount returns, so this runs the looper until it is
        // set and fails after about 10 seconds.
        await(ViewingAccountHolder::isViewingAccountSet);
    }

    protected void show(Fragment fragment) {
        controller = Robolectric.buildActivity(PolicyActivity.class).setup();
        activity = controller.get();
        // Opens the fragment through a StartFragmentEvent on the default bus. Idling the main
        // looper then runs the queued work, so the fragment's views exist before the test looks
        // them up.
        EventBus.getDefault().post(new StartFragmentEvent(fragment));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and gives the screen it opens. */
    protected Fragment tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Runs the main looper, where Retrofit delivers its answers, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Each pass advances the main looper's clock by 20 ms and runs what fell due, then checks
        // the condition. It then sleeps 10 ms of real time so background threads can progress. The
        // condition is only checked after idling, so even one that already holds costs one pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The text of the view, or "" while the screen doesn't show it yet. */
    protected String text(int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    protected boolean shown(int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor to be visible and the view to be attached to a window,
        // so a view inside a hidden parent counts as not shown.
        return view != null && view.isShown();
    }
}
