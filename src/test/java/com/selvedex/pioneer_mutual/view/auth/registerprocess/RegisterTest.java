/*
 * Hosts RegisterFragment in a plain AppCompatActivity and walks registration step by step against
 * an ApiServer that runs for the class. Before each test, openRegistration commits the fragment
 * synchronously and idles the looper. tap clicks and idles, and waitFor polls for a view that
 * appears only once a server reply has moved the flow to its next step. The step label and the
 * field errors show where validation stopped the flow. The last check calls the server directly
 * over HTTP to show it recorded the new login.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedex.pioneer_mutual.R;

import apistub.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/**
 * Registration from its own screen against the API stand-in: the search, policies, account and
 * done steps, and the checks the presenter makes on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static ApiServer server;

    /**
     * A bare AppCompatActivity, so only the fragment's own views sit under android.R.id.content.
     */
    private ActivityController<AppCompatActivity> screen;
    private AppCompatActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("pioneer.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openRegistration() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = screen.get();
        // commitNow attaches the fragment before the first idle, so its views exist when each test
        // starts.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RegisterFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // A closed screen's presenter leaves the event bus, so it doesn't act on later events.
        screen.pause().stop().destroy();
    }

    @Test
    public void searchNeedsBothThePolicyNumberAndTheZip() {
        // With both fields empty, each gets its own error and the label stays on the first of
        // three steps.
        tap(R.id.btn_register_search);
        assertEquals("Field Required", field(R.id.et_register_search_policy).getError().toString());
        assertEquals("Field Required", field(R.id.et_register_search_zip).getError().toString());
        assertEquals("1 of 3", text(R.id.tv_registration_step));
    }

    @Test
    public void registersANewUserTheStandInThenKnows() throws Exception {
        field(R.id.et_register_search_policy).setText("PA6000606");
        field(R.id.et_register_search_zip).setText("50309");
        tap(R.id.btn_register_search);
        // The continue button exists only on the policies step, so its appearance shows the search
        // reply arrived.
        waitFor(R.id.btn_register_policies_continue);
        assertEquals("PA6000606", text(R.id.tv_item_policy_id));
        tap(R.id.btn_register_policies_continue);
        waitFor(android.R.id.text1); // the first security question, once loaded

        // Every field is valid except the confirmation, which differs in its last character, so
        // the match is the only check that fails.
        field(R.id.et_register_email).setText("new.user@example.com");
        field(R.id.et_register_password).setText("Abcdefghi1");
        field(R.id.et_register_confirm_password).setText("Abcdefghi2");
        field(R.id.et_register_security_question).setText("Rex");
        tap(R.id.btn_register_account_submit);
        assertEquals("Passwords must match", field(R.id.et_register_password).getError().toString());
        assertEquals("3 of 3", text(R.id.tv_registration_step));

        field(R.id.et_register_confirm_password).setText("Abcdefghi1");
        tap(R.id.btn_register_account_submit);
        // The done step's email view appears only after the account request succeeds.
        waitFor(R.id.tv_register_done_email);
        assertTrue(text(R.id.tv_register_done_email).contains("new.user@example.com"));

        // The stand-in now knows the login; it asks the new user to agree to the terms first.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/viewingaccount").openConnection();
        // The Basic header carries the Base64 of user:password; NO_WRAP keeps it on one line with
        // no trailing newline.
        c.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(
                "new.user@example.com:Abcdefghi1".getBytes(), Base64.NO_WRAP));
        // 426 rather than the 401 a wrong password gets shows the server accepted these
        // credentials.
        assertEquals(426, c.getResponseCode());
    }

    /** Up to 20 s: the requests run on other threads and answer on the main looper. */
    private void waitFor(int id) throws InterruptedException {
        // Ends as soon as the view is found; each round advances looper time 100 ms and sleeps 100
        // ms so reply threads can post.
        for (int i = 0; i < 200 && activity.findViewById(id) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNotNull(activity.findViewById(id));
    }

    private void tap(int id) {
        // performClick runs synchronously; idle then runs anything the click posted to the main
        // looper.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
