/*
 * Starts a local HttpServer that returns one fixed status and body, builds AppService with the
 * same providers ApiModule and DataModule use, and calls a service that reports its result as an
 * event on the default EventBus. The test instance subscribes to that bus and collects
 * RetrofitError and Payment.Error events. awaitEvent idles the main looper until one arrives.
 * appServiceAnswering must run first in each test, since it creates the server that tearDown stops
 * and registers on the bus that tearDown leaves.
 */
package com.selvedex.pioneer_mutual.data.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.domain.auth.AuthDomain;
import com.selvedex.pioneer_mutual.data.domain.payment.PaymentDomain;
import com.selvedex.pioneer_mutual.data.model.Payment;
import com.selvedex.pioneer_mutual.data.service.auth.AuthService;
import com.selvedex.pioneer_mutual.data.service.payment.PaymentService;
import com.selvedex.pioneer_mutual.modules.ApiModule;
import com.selvedex.pioneer_mutual.modules.DataModule;
import com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.RetrofitError;

/** The services' error paths against a server that answers every request with one canned response. */
@RunWith(RobolectricTestRunner.class)
public class ServiceErrorPathTest {

    /**
     * Events in the order the bus delivered them; awaitEvent returns the first one.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * The Authorization header of each request, in the order the server handled them.
     */
    private final List<String> authorizations = new ArrayList<>();
    private HttpServer server;

    /**
     * EventBus of this package finds subscriber methods named onEvent, and the parameter type
     * decides which posted events each one gets.
     */
    public void onEvent(RetrofitError error) {
        events.add(error);
    }

    public void onEvent(Payment.Error error) {
        events.add(error);
    }

    @After
    public void tearDown() {
        // The default bus outlives the test, so without unregistering, this instance would also
        // collect events from later tests.
        EventBus.getDefault().unregister(this);
        // Cleared so a later test does not build its endpoint against this closed port.
        System.clearProperty("pioneer.api.url");
        server.stop(0);
    }

    @Test
    public void aWrongPasswordPostsTheServersRefusal() throws Exception {
        // The server refuses every request with 401; the call is asynchronous and reports its
        // result only through the bus.
        new AuthService(new AuthDomain(appServiceAnswering(401, "{}", "jane@example.com:wrong")), null, null)
                .getViewingAccount();

        assertEquals(401, ((RetrofitError) awaitEvent()).getResponse().getStatus());
        // Checks the header on the first request the server received against the expected Basic
        // value.
        assertEquals("Basic amFuZUBleGFtcGxlLmNvbTp3cm9uZw==", authorizations.get(0));
    }

    @Test
    public void aCardRefusalShowsTheMessagesOfTheErrorBody() throws Exception {
        String body = "{\"isValid\":false,\"messageCollection\":[{\"severity\":\"error\",\"displayMessage\":\"Card declined\"},"
                + "{\"severity\":\"error\",\"displayMessage\":\"Use another card\"}]}";
        // A 400 whose body marks the card invalid and lists two error messages.
        new PaymentService(new PaymentDomain(appServiceAnswering(400, body, "jane@example.com:secret")), null)
                .validatePaymentCard(new Payment(), 1001);

        // The messages of the body are joined with newlines, in the order they appear in
        // messageCollection.
        assertEquals("Card declined\nUse another card", ((Payment.Error) awaitEvent()).message);
    }

    /** AppService as ApiModule and DataModule build it, pointed at a local server. */
    private AppService appServiceAnswering(int status, String body, String credentials) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Runs on the server's own thread for every path and records each header before
            // answering.
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Headers must be sent before the body, and the given length must match the bytes
            // written afterwards.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Set to the port actually chosen, before the endpoint is provided below.
        System.setProperty("pioneer.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // Registered before any request is sent, so an early answer cannot be missed.
        EventBus.getDefault().register(this);

        ApiModule api = new ApiModule();
        DataModule data = new DataModule();
        SharedPreferences preferences = data.provideSharedPreferences(RuntimeEnvironment.getApplication());
        StringPreference login = data.provideLogin(preferences);
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, which would
        // otherwise break the header value.
        login.setNow("Basic " + android.util.Base64.encodeToString(credentials.getBytes(), android.util.Base64.NO_WRAP));
        return api.provideAppService(api.provideRestAdapter(api.provideEndpoint(),
                data.provideClient(data.provideOkHttpClient(data.provideProgressEventBus(), data.provideTrustManager())),
                api.provideGsonConverter(api.provideGson(api.provideStringDeserializer())),
                new ApiRequestInterceptor(login, data.provideSessionToken(preferences))));
    }

    /** Runs the main looper, where Retrofit delivers callbacks, until the service has posted an event. */
    private Object awaitEvent() throws InterruptedException {
        // Waits at most 10 s, in 10 ms sleeps; if nothing has arrived by then, events.get(0)
        // throws IndexOutOfBoundsException.
        long end = System.currentTimeMillis() + 10000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return events.get(0);
    }
}
