/*
 * Runs one round trip through the app's own network stack, built provider by provider from
 * ApiModule and DataModule, against a local ApiServer. It stores a Basic login and fetches the
 * viewing account, checking its two accounts and their policies. It then uploads a small file as a
 * claim attachment, lists the claim's attachments and downloads the last one through the image
 * client to compare bytes. The finally block clears the URL property and stops the server even
 * when an assertion fails.
 */
package com.selvedex.pioneer_mutual.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.AttachmentResponse;
import com.selvedex.pioneer_mutual.data.model.ViewingAccount;
import com.selvedex.pioneer_mutual.utils.ApiRequestInterceptor;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import apistub.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The app's own network stack, built from ApiModule and DataModule as the graph does, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiStandInRoundTripTest {

    @Test
    public void signsInSeesOnlyOwnAccountsAndUploadsAClaimPhoto() throws Exception {
        // Port 0 lets the server pick a free port, which url() reports.
        ApiServer server = ApiServer.start(0);
        // Must be set before provideEndpoint runs below.
        System.setProperty("pioneer.api.url", server.url());
        try {
            DataModule data = new DataModule();
            ApiModule api = new ApiModule();
            SharedPreferences prefs = data.provideSharedPreferences(RuntimeEnvironment.getApplication());
            StringPreference auth = data.provideLogin(prefs);
            OkHttpClient http = data.provideOkHttpClient(data.provideProgressEventBus(), data.provideTrustManager());
            AppService service = api.provideAppService(api.provideRestAdapter(api.provideEndpoint(), data.provideClient(http),
                    api.provideGsonConverter(api.provideGson(api.provideStringDeserializer())),
                    new ApiRequestInterceptor(auth, data.provideSessionToken(prefs))));
            // The login is stored before the first request is sent.
            auth.set("Basic " + Base64.encodeToString("jsmith@example.com:Pioneer#2026".getBytes(), Base64.NO_WRAP));

            // Passes getViewingAccount as a callback-taking call; await blocks until the callback
            // fires.
            ViewingAccount viewing = this.<ViewingAccount>await(service::getViewingAccount);
            assertEquals("jsmith@example.com", viewing.getProfile().getLogin());
            int[] numbers = viewing.getAccounts().stream().mapToInt(Account::getNumber).toArray();
            assertArrayEquals(new int[]{1001, 1002}, numbers);
            // The two accounts hold three policies between them, whatever the split.
            assertEquals(3, viewing.getAccounts().get(0).getPolicies().size() + viewing.getAccounts().get(1).getPolicies().size());

            File photo = File.createTempFile("dent", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
            // This call is synchronous and returns the raw Response; 201 is the expected status.
            Response sent = service.postClaimAttachment("upload-1", "7001",
                    new AttachmentResponse("PA1000101", "2026-09-01T00:01:00", Attachment.fromFile(photo)));
            assertEquals(201, sent.getStatus());

            List<Attachment> attachments = this.<List<Attachment>>await(cb -> service.getClaimAttachmentsByClaimNumber("CL2026-7001", cb));
            // The upload is taken to be the last attachment in the list, so this relies on new
            // attachments being listed at the end.
            Attachment uploaded = attachments.get(attachments.size() - 1);
            assertEquals(photo.getName(), uploaded.getFileName());
            // The image client takes the same login preference; execute is synchronous, and the
            // body must match the four bytes written.
            okhttp3.Response image = data.providePicassoClient(auth)
                    .newCall(new Request.Builder().url(uploaded.getUrlFormEncoded()).build()).execute();
            assertArrayEquals(new byte[]{1, 2, 3, 4}, image.body().bytes());
        } finally {
            System.clearProperty("pioneer.api.url");
            server.stop();
        }
    }

    /** Runs an async AppService call and idles the main looper, where Retrofit delivers callbacks, until it answers. */
    @SuppressWarnings("unchecked")
    private <T> T await(Consumer<Callback<T>> call) throws InterruptedException {
        // A one-element array lets the anonymous callback store either the value or the
        // RetrofitError.
        Object[] result = new Object[1];
        call.accept(new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                result[0] = t;
            }

            @Override
            public void failure(RetrofitError error) {
                result[0] = error;
            }
        });
        // Polls at most 1000 times with 10 ms sleeps, about 10 s; if nothing arrives, result[0]
        // stays null and null is returned.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A failure is rethrown, and since RetrofitError is unchecked, the test fails with
        // Retrofit's own error.
        if (result[0] instanceof RetrofitError) throw (RetrofitError) result[0];
        return (T) result[0];
    }
}
