/*
 * Logs in through AuthActivity against an ApiServer that runs for the whole class and checks three
 * outcomes. A valid login starts PolicyActivity listing only that user's policies, empty fields
 * get inline errors, and a rejected password shows a MaterialDialog and starts nothing. login
 * builds a fresh screen, fills both fields and taps the button, and the tests then poll the main
 * looper for up to 10 s of wall time. texts flattens a view tree into strings, so list contents
 * can be checked without knowing the row layouts.
 */
package com.selvedex.pioneer_mutual.view.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;

import apistub.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Logging in from the launcher screen against the API stand-in, through the real application
 * graph.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Started once for the class on a free port, and its URL is published through pioneer.api.url
     * before any screen is built.
     */
    private static ApiServer server;

    private ActivityController<AuthActivity> screen;
    private AuthActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("pioneer.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void clearAccount() {
        // A closed screen leaves the event bus, so it doesn't act on another test's events.
        screen.pause().stop().destroy();
        // Clears the account a successful login stored, so it does not leak into the next test.
        ViewingAccountHolder.clearViewingAccount();
    }

    @Test
    public void logsInToTheListOfTheUsersPolicies() {
        login("jsmith@example.com", "Pioneer#2026");
        Intent next = null;
        // Loops on wall time, and each pass advances the main looper 50 ms so the login reply's
        // callback can run; getNextStartedActivity removes the intent it returns.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(PolicyActivity.class.getName(), next.getComponent().getClassName());

        // Builds PolicyActivity from the captured intent, so it gets the same extras the login
        // sent.
        ActivityController<PolicyActivity> policyScreen = Robolectric.buildActivity(PolicyActivity.class, next).setup();
        PolicyActivity policies = policyScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The flattened text of every row serves both as the value checked and as the assertion
        // message.
        String texts = texts(policies.findViewById(R.id.rv_policies)).toString();
        // jsmith's two accounts: a combined one and a single umbrella policy; no one else's
        assertTrue(texts, texts.contains("PA1000101") && texts.contains("UP3000303"));
        // A policy number that belongs to another login must not appear.
        assertTrue(texts, !texts.contains("PA5000505"));
        policyScreen.pause().stop().destroy();
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        // Validation happens on the click itself, so the errors are there without idling the
        // looper afterwards.
        login("", "");
        assertEquals("Username is required", field(R.id.et_username_input).getError().toString());
        assertEquals("Password is required", field(R.id.et_password_input).getError().toString());
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() {
        login("jsmith@example.com", "wrong");
        MaterialDialog dialog = null;
        // The latest dialog may be of another kind, so only a MaterialDialog ends the wait.
        for (long end = System.currentTimeMillis() + 10000; dialog == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (ShadowDialog.getLatestDialog() instanceof MaterialDialog) {
                dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull(dialog);
        assertEquals("Login Error", dialog.getTitleView().getText().toString());
        // The dialog body includes the HTTP status the server returned for the wrong password.
        assertTrue(dialog.getContentView().getText().toString().contains("401"));
        // No start is recorded, which shows the failed login kept the user on this screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    private void login(String username, String password) {
        screen = Robolectric.buildActivity(AuthActivity.class).setup();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        field(R.id.et_username_input).setText(username);
        field(R.id.et_password_input).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Walks the tree depth first and collects each TextView's text in child order. EditText and
     * Button count as TextViews, and other leaf views add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
