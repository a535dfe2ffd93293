/*
 * Drives the real AuthActivity under Robolectric against an ApiServer that is started once for the
 * class on a free port, with its URL passed through the pioneer.api.url system property. Each test
 * opens the screen through open or login, acts through views and dialogs, and then polls with
 * waitUntil, which advances the main looper while server replies arrive from other threads. The
 * results checked are the fragment in frame_container, the latest toast and the next started
 * activity. After each test the activity is torn down and the viewing account cleared, so neither
 * carries into the next test.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.RegisterFragment;
import com.selvedex.pioneer_mutual.view.auth.terms.TermsFragment;
import com.selvedex.pioneer_mutual.view.more.roadside.RoadsideFragment;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;
import com.selvedex.pioneer_mutual.view.policy.proof.PolicyProofFragment;

import apistub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The login screen's other jobs against the API stand-in: forgot password, the terms a user must
 * agree to, and the rows that open registration, roadside and a kept policy's proof of insurance.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLinksTest {

    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
     * last.
     */
    private static ApiServer server;

    /**
     * Set by open, which every test reaches directly or through login, because close uses it
     * without a check.
     */
    private ActivityController<AuthActivity> screen;
    private AuthActivity activity;

    @Before
    public void freshBus() throws Exception {
        // Runs before each test builds a screen, so whatever FreshBus.reset clears is gone before
        // the activity exists.
        com.selvedex.pioneer_mutual.FreshBus.reset();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the property is set before any test
        // builds an activity.
        server = ApiServer.start(0);
        System.setProperty("pioneer.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() {
        // A closed screen leaves the event bus, so it doesn't act on the next screen's events.
        screen.pause().stop().destroy();
        // Runs after teardown, so a later test does not see the account that a login stored in the
        // holder.
        ViewingAccountHolder.clearViewingAccount();
    }

    @Test
    public void forgotPasswordShowsItsMessages() throws Exception {
        open();
        // The unknown address is tried first and the known one second; each wait matches the exact
        // toast text, so the second wait passes only once the newer toast replaces the failure
        // message.
        forgotPassword("nobody@example.com");
        waitUntil(() -> "Your password could not be reset. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        forgotPassword("jsmith@example.com");
        waitUntil(() -> "Check your e-mail for the link to reset your password.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aUserWhoMustAgreeSeesTheTermsAndAgreeingLogsIn() throws Exception {
        // This login is answered with the terms step, so TermsFragment replaces the login fragment
        // instead of PolicyActivity starting.
        login("mjones@example.com");
        // Waits for the button as well as the fragment, because the fragment can be in place
        // before its view is inflated.
        waitUntil(() -> shown() instanceof TermsFragment && activity.findViewById(R.id.accept_terms) != null);
        activity.findViewById(R.id.accept_terms).performClick();
        // nextActivity polls, because the start can follow a server reply rather than the click
        // itself.
        assertEquals(PolicyActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals("You have agreed to the terms and conditions.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheTermsPageItselfFailingLeavesTheTerms() throws Exception {
        login("mjones@example.com");
        waitUntil(() -> shown() instanceof TermsFragment && activity.findViewById(R.id.terms_view) != null);
        WebView page = activity.findViewById(R.id.terms_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Any error object works here; in this test only the request's main-frame flag decides
        // whether the terms are left.
        WebResourceError notFound = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_FILE_NOT_FOUND;
            }

            @Override
            public CharSequence getDescription() {
                return "not found";
            }
        };

        // A failure that is not for the main frame must be ignored; idle runs anything the
        // callback posted so the assertion sees its effect.
        client.onReceivedError(page, request(false), notFound);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof TermsFragment);

        // A main-frame failure sends the user back to LoginFragment with the error toast.
        client.onReceivedError(page, request(true), notFound);
        waitUntil(() -> shown() instanceof LoginFragment);
        assertEquals("Sorry, there was an error retrieving the terms and conditions.", ShadowToast.getTextOfLatestToast());
        // The page may still fail after the screen is left.
        client.onReceivedError(page, request(true), notFound);
        // idle flushes anything the late callback posted before the screen is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof LoginFragment);
    }

    /**
     * Builds a WebResourceRequest as a dynamic proxy: isForMainFrame returns the flag, getUrl
     * returns a fixed terms URL, and every other method returns null.
     */
    private static WebResourceRequest request(boolean forMainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(LoginLinksTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> m.getName().equals("isForMainFrame")
                        ? forMainFrame : m.getName().equals("getUrl") ? Uri.parse("https://example.com/terms") : null);
    }

    @Test
    public void rowsOpenTheProofOfAKeptPolicyRegistrationAndRoadside() throws Exception {
        // Logging in keeps the user's auto policies on the phone; the next start lists them.
        login("jsmith@example.com");
        // Takes the PolicyActivity start off the queue, so later waits for a next activity do not
        // see it.
        nextActivity();
        // The holder is cleared and the screen closed before reopening, so the reopened list can
        // only show the policy from what the login stored.
        ViewingAccountHolder.clearViewingAccount();
        close();
        open();
        // The list loads after open returns, and row(3) needs more than three rows before it can
        // be asked for.
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.rv_login)).getAdapter().getItemCount() > 3);
        // Row 3 is the kept policy's row, and tapping it opens its proof.
        row(3).performClick();
        waitUntil(() -> shown() instanceof PolicyProofFragment);
        assertEquals("PA1000101", ((TextView) activity.findViewById(R.id.tv_auto_cert_id)).getText().toString());

        // Back returns to LoginFragment; the test waits for it before fetching the next row so the
        // list is attached again.
        activity.onBackPressed();
        waitUntil(() -> shown() instanceof LoginFragment);
        // Row 0 reacts to a tap on its inner create-account view, not on the row as a whole.
        row(0).findViewById(R.id.tv_login_create_account).performClick();
        waitUntil(() -> shown() instanceof RegisterFragment);
        activity.onBackPressed();
        waitUntil(() -> shown() instanceof LoginFragment);
        row(2).performClick();
        waitUntil(() -> shown() instanceof RoadsideFragment);
    }

    private void open() {
        // setup takes the activity through create, start and resume; idle then runs the work those
        // steps posted.
        screen = Robolectric.buildActivity(AuthActivity.class).setup();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a new screen each time; the controller already in screen is replaced, not torn down.
     */
    private void login(String username) {
        open();
        ((EditText) activity.findViewById(R.id.et_username_input)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password_input)).setText("Pioneer#2026");
        activity.findViewById(R.id.btn_login).performClick();
    }

    private void forgotPassword(String username) {
        activity.findViewById(R.id.tv_forgot_password).performClick();
        // The tap must have shown a MaterialDialog with an input field as the latest dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(username);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Scrolling and idling first make the RecyclerView bind the row, because
     * findViewHolderForAdapterPosition returns null for a position with no attached holder.
     */
    private android.view.View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_login);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment shown() {
        // The fragment currently in frame_container, or null when there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private Intent nextActivity() throws Exception {
        // Peeks until a start is recorded, then removes it from the queue so the next call waits
        // for a new one.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Up to 20 s: the requests run on other threads and answer on the main looper. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds: idleFor runs what server threads posted, and the sleep gives them real
        // time to post. For example, a condition that becomes true after the third round ends the
        // loop at i == 3, and the assert below checks it once more.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
