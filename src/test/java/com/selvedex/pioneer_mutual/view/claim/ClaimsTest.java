/*
 * Reaches the claims screens the way a user does. It logs in on AuthActivity, follows the started
 * intents into PolicyActivity and then ClaimActivity, and checks the flattened text of the lists
 * and the claim overview. open keeps a static list of controllers and destroys the previous
 * activity before building the next, so one is live at a time while a test runs. Inside
 * ClaimActivity, navigation is driven by posting StartFragmentEvent on the default EventBus.
 * waitFor advances the main looper in 50 ms steps for up to 10 s of wall time and throws an
 * AssertionError if the condition never holds.
 */
package com.selvedex.pioneer_mutual.view.claim;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;
import com.selvedex.pioneer_mutual.view.claim.claimlist.ClaimListFragmentBuilder;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;

import apistub.ApiServer;
import de.greenrobot.event.EventBus;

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
import java.util.function.BooleanSupplier;

/**
 * The Claims tab against the API stand-in: the policies, a policy's claims and a claim's overview.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimsTest {

    /**
     * Started once for the class on a free port, and its URL is set in pioneer.api.url before any
     * activity is built.
     */
    private static ApiServer server;

    /** The activities each test opens; paused at its end so none stays on the event bus. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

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
    public void closeActivities() {
        // Holds at most the latest activity here, because open destroys the previous one as it
        // starts the next.
        for (ActivityController<?> activity : opened) {
            activity.pause().stop().destroy();
        }
        opened.clear();
        // Clears the account the login stored, so the next test logs in from scratch.
        ViewingAccountHolder.clearViewingAccount();
    }

    @Test
    public void theClaimsTabListsTheUsersPolicies() {
        Activity claims = claimsTab();
        String texts = texts(claims.findViewById(R.id.rv_policies));
        assertTrue(texts, texts.contains("PA1000101") && texts.contains("UP3000303"));
        // A policy number that belongs to another login must not be listed.
        assertFalse(texts, texts.contains("PA5000505"));
    }

    @Test
    public void aPolicysClaimsAreListed() {
        Activity claims = claimsOf("PA1000101");
        String texts = texts(claims.findViewById(R.id.rv_claimlist));
        // The policy's claim appears with its status text, and a claim number from another policy
        // does not.
        assertTrue(texts, texts.contains("Open") && texts.contains("John Smith"));
        assertFalse(texts, texts.contains("CL2026-7002"));
    }

    @Test
    public void aPolicysClaimsThatFailToLoadLeaveNoProgressShowing() {
        Activity claims = claimsTab();
        // Round-trips the known policy through Gson and swaps its number, giving a copy with the
        // same shape but a number the server has no claims for.
        Gson gson = new Gson();
        Policy gone = gson.fromJson(gson.toJson(ViewingAccountHolder.getPolicyByNumber("PA1000101"))
                .replace("PA1000101", "PA9999999"), Policy.class);
        EventBus.getDefault().post(new StartFragmentEvent(new ClaimListFragmentBuilder().policy(gone).build()));
        // Waits first for the list view, then for the latest dialog to be dismissed once the
        // request has failed.
        waitFor(() -> claims.findViewById(R.id.rv_claimlist) != null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAutoClaimsOverviewShowsAdjusterChecksInsuredContactsAndVehicle() {
        // Checks that amounts, adjuster and insured emails and the vehicle section all render
        // under android.R.id.content.
        Activity claims = overviewOf("PA1000101", "CL2026-7001");
        String texts = texts(claims.findViewById(android.R.id.content));
        assertTrue(texts, texts.contains("$2,162.75") && texts.contains("100291"));
        assertTrue(texts, texts.contains("dreyes@insurer.example") && texts.contains("jsmith@example.com"));
        assertTrue(texts, texts.contains("2019 Honda/Accord") && texts.contains("KC-26-104455"));
    }

    @Test
    public void aPropertyClaimsOverviewShowsItsLocation() {
        Activity claims = overviewOf("HO2000202", "CL2026-7002");
        String texts = texts(claims.findViewById(android.R.id.content));
        assertTrue(texts, texts.contains("Hail damage to the roof.") && texts.contains("120 Main St"));
        // A property claim has no vehicle section, so the auto claim's vehicle text must be
        // absent.
        assertFalse(texts, texts.contains("2019 Honda/Accord"));
    }

    @Test
    public void aWorkersCompensationPolicyIsListedUnderTheOverlayAndCannotBeChosen() {
        Activity claims = claimsTab("mjones@example.com", "WC4000404");
        // Child 1 is the second laid-out row; it has no click listener and no row background, and
        // its last child carries a ColorDrawable.
        ViewGroup row = (ViewGroup) ((ViewGroup) claims.findViewById(R.id.rv_policies)).getChildAt(1);
        assertFalse(row.hasOnClickListeners());
        assertNull(row.getBackground());
        assertTrue(row.getChildAt(row.getChildCount() - 1).getBackground() instanceof ColorDrawable);
    }

    private static Activity claimsTab() {
        return claimsTab("jsmith@example.com", "PA1000101");
    }

    /** Logs in (agreeing to the terms where asked) and taps the Claims tab. */
    private static Activity claimsTab(String login, String listed) {
        // A null intent builds the activity as a normal launch would.
        ActivityController<AuthActivity> auth = open(AuthActivity.class, null);
        ((EditText) auth.get().findViewById(R.id.et_username_input)).setText(login);
        ((EditText) auth.get().findViewById(R.id.et_password_input)).setText("Pioneer#2026");
        auth.get().findViewById(R.id.btn_login).performClick();
        // Ends on whichever comes first, the terms button or a recorded activity start, depending
        // on how the login is answered.
        waitFor(() -> auth.get().findViewById(R.id.accept_terms) != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        if (auth.get().findViewById(R.id.accept_terms) != null) {
            auth.get().findViewById(R.id.accept_terms).performClick();
        }
        // open destroys AuthActivity before building PolicyActivity from the login's intent.
        Activity policies = open(PolicyActivity.class, nextActivity()).get();
        // The Claims tab starts ClaimActivity, so its intent is taken from the started-activity
        // queue.
        policies.findViewById(R.id.claims).performClick();
        Activity claims = open(ClaimActivity.class, nextActivity()).get();
        // listed is a policy number expected for that login; seeing it means the policies request
        // has finished.
        waitFor(() -> texts(claims.findViewById(R.id.rv_policies)).contains(listed));
        // The tab stays open: the tab its list announces on resume starts no other activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return claims;
    }

    /** Opens a policy's claims the way the policy overview's Claims row does. */
    private static Activity claimsOf(String policyNumber) {
        Activity claims = claimsTab();
        // The Policy comes from ViewingAccountHolder, which the login above filled, so this works
        // only after claimsTab.
        Fragment list = new ClaimListFragmentBuilder().policy(ViewingAccountHolder.getPolicyByNumber(policyNumber)).build();
        EventBus.getDefault().post(new StartFragmentEvent(list));
        // Also waits for a claim number prefix, because the list view exists before its rows are
        // loaded.
        waitFor(() -> claims.findViewById(R.id.rv_claimlist) != null
                && texts(claims.findViewById(R.id.rv_claimlist)).contains("CL2026-"));
        return claims;
    }

    private static Activity overviewOf(String policyNumber, String claimNumber) {
        Activity claims = claimsOf(policyNumber);
        ViewGroup rows = claims.findViewById(R.id.rv_claimlist);
        // Clicks each visible row whose text contains the claim number, which is one row when the
        // number is distinct.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(claimNumber)) {
                rows.getChildAt(i).performClick();
            }
        }
        // The checks section must also contain a dollar sign, so the claim's details are bound and
        // not just laid out.
        waitFor(() -> claims.findViewById(R.id.checks_claim_ovr) != null
                && texts(claims.findViewById(R.id.checks_claim_ovr)).contains("$"));
        // One more idle runs anything still posted before the caller reads the other sections.
        shadowOf(Looper.getMainLooper()).idle();
        return claims;
    }

    /** Starts an activity as the phone would: the one before it goes to the background. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Removes the last controller before adding the new one, so the list keeps a single entry.
        if (!opened.isEmpty()) {
            opened.remove(opened.size() - 1).pause().stop().destroy();
        }
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        opened.add(activity);
        return activity;
    }

    private static Intent nextActivity() {
        // A one-element array lets the lambda keep the intent it dequeued; getNextStartedActivity
        // removes it, so it must be kept on the first non-null call.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked after each 50 ms advance, so the looper always runs at least
        // once before the first check.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Joins each TextView's text with a '|' after it, depth first, so neighboring values stay
     * apart; for example, "Open" and a name read as "Open|name|".
     */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
