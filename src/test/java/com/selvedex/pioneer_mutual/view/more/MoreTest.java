/*
 * Tests the More tab, the account settings, logout, the roadside and auto glass screens, and the
 * info pages under Robolectric, against one ApiServer shared by every test in the class. The app
 * finds that server through the pioneer.api.url system property. Activities are opened through
 * open, which keeps each controller in opened so the @After hook can destroy them all and clear
 * the shared viewing account. openMore logs in on AuthActivity and then replaces it with
 * MoreActivity. tap and idle run only work that is already due on the main looper. Results that
 * depend on network or location callbacks are reached through waitFor, which advances the looper
 * clock until a condition holds.
 */
package com.selvedex.pioneer_mutual.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Address;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rey.material.widget.Switch;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationEvent;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragment;
import com.selvedex.pioneer_mutual.view.more.info.InfoFragmentBuilder;

import apistub.ApiServer;
import de.greenrobot.event.EventBus;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The More tab and the roadside screen the login screen links to, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * Static and started once for the whole class, so the server's data is shared by every test.
     */
    private static ApiServer server;

    private Activity activity;
    /**
     * Newest controller first: open inserts at index 0, so opened.get(0) is always the last
     * activity opened.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void freshBus() throws Exception {
        com.selvedex.pioneer_mutual.FreshBus.reset();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        // Set before any activity is built, so the app reads this server's URL when it connects.
        System.setProperty("pioneer.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeActivities() {
        // Resumed activities stay registered on the EventBus, which outlives a test.
        for (ActivityController<? extends Activity> c : opened) {
            c.pause().stop().destroy();
        }
        // The viewing account is static state that would otherwise carry over into the next test.
        ViewingAccountHolder.clearViewingAccount();
    }

    @Test
    public void myAccountShowsTheLoginAndKeepsASwitchTurnedOff() {
        openMore();
        tap(R.id.tv_my_account);
        assertEquals("jsmith@example.com", text(R.id.tv_account_login));
        ((Switch) activity.findViewById(R.id.sw_notification)).setChecked(false);
        activity.onBackPressed();
        tap(R.id.tv_my_account);
        assertFalse(((Switch) activity.findViewById(R.id.sw_notification)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.sw_auto_cert)).isChecked());
    }

    @Test
    public void logOutClearsTheStoredLoginAndOpensTheLoginScreen() {
        openMore();
        // The app's preferences file. A successful login must have stored a token in it before
        // logout is tapped.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pioneer", 0);
        assertNotNull(prefs.getString("login_auth_token", null));
        tap(R.id.tv_logout);
        assertNull(prefs.getString("login_auth_token", null));
        assertNull(prefs.getString("session_token", null));
        assertFalse(ViewingAccountHolder.isViewingAccountSet());
        // Robolectric records the start of the login screen instead of showing it, so the intent
        // is read from the shadow application.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roadsideShowsWhyThereIsNoLocationDialsItsNumberAndLinksItsInfoPages() {
        openRoadsideFromTheLoginScreen();
        // Play services can't connect on this host: LocationUtils' failure shows as the location.
        waitFor(() -> text(R.id.tv_roadside_location).equals("Unable to get location."));
        // The roadside screen uses the same phone icon id as the auto glass screen, with its own
        // number.
        assertDials(R.id.iv_autoglass_phone, "tel:1-800-555-0142");
        tap(R.id.rel_roadside_services);
        // page() renders the string resource's HTML to plain text, as the TextView shows it. This
        // way the comparison ignores markup.
        assertEquals(page(R.string.info_roadside_text), pageText());
        activity.onBackPressed();
        tap(R.id.rel_roadside_no_coverage);
        assertEquals(page(R.string.info_roadside_none_text), pageText());
    }

    @Test
    public void theMapOpensFromTheLocationAndItsBackArrowReturns() {
        openRoadsideFromTheLoginScreen();
        // The location row becomes tappable only after the location lookup has answered, even when
        // that answer is a failure.
        waitFor(() -> activity.findViewById(R.id.tv_roadside_location).isEnabled());
        tap(R.id.tv_roadside_location);
        assertTrue(activity.findViewById(R.id.map_stand_in).isShown());
        toolbarBack();
        assertTrue(activity.findViewById(R.id.tv_roadside_location).isShown());
    }

    @Test
    public void autoGlassDialsTheGlassClaimsLine() {
        openMore();
        tap(R.id.tv_auto_glass);
        assertEquals("Auto Glass", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertDials(R.id.iv_autoglass_phone, "tel:1-800-555-0173");
    }

    @Test
    public void anAddressWithoutLinesShowsAsAnEmptyAutoGlassLocation() {
        openMore();
        tap(R.id.tv_auto_glass);
        waitFor(() -> text(R.id.tv_autoglass_location).equals("Unable to get location."));
        // An Address with no address lines must clear the location text rather than keep the
        // earlier failure message.
        EventBus.getDefault().post(new GetLocationEvent(new Address(Locale.US)));
        idle();
        assertEquals("", text(R.id.tv_autoglass_location));
    }

    @Test
    public void privacyStatementIsShownAsText() {
        openMore();
        tap(R.id.tv_privacy);
        // The privacy screen shows its statement under the same id as the More row that opened it.
        String statement = text(R.id.tv_privacy);
        assertTrue(statement, statement.startsWith("Our privacy statement") && !statement.contains("<b>"));
    }

    @Test
    public void eachInfoPageNumberOpensItsPage() {
        activity = open(AuthActivity.class);
        // Each pair is an info page number and the string it must show. Page number 0 falls back
        // to the no-info text.
        int[][] pages = {{InfoFragment.NO_ROADSIDE, R.string.info_roadside_none_text},
                {InfoFragment.ROADSIDE_SERVICES, R.string.info_roadside_text},
                {InfoFragment.CLAIM_AFFECT, R.string.info_claim_affect_text},
                {InfoFragment.AFTER_ACCIDENT, R.string.info_accident_text},
                {InfoFragment.CLAIM_AFFECT_PROPERTY, R.string.info_claim_affect_text_property},
                {0, R.string.no_info}};
        for (int[] p : pages) {
            EventBus.getDefault().post(new StartFragmentEvent(new InfoFragmentBuilder(p[0]).build()));
            idle();
            // The message names the page number, so a failure points at the pair that went wrong.
            assertEquals("page " + p[0], page(p[1]), pageText());
        }
    }

    private Activity open(Class<? extends Activity> type) {
        // setup() takes the activity through create, start and resume, so it is visible and
        // registered before the test uses it.
        opened.add(0, Robolectric.buildActivity(type).setup());
        return opened.get(0).get();
    }

    /** Logs in on the login screen and opens the More tab, as its nav tab does. */
    private void openMore() {
        activity = open(AuthActivity.class);
        ((EditText) activity.findViewById(R.id.et_username_input)).setText("jsmith@example.com");
        ((EditText) activity.findViewById(R.id.et_password_input)).setText("Pioneer#2026");
        activity.findViewById(R.id.btn_login).performClick();
        // peek leaves the recorded start in place, so it is cleared explicitly. Otherwise a later
        // getNextStartedActivity, such as the logout check, would return this login's start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Destroys the login screen, which is the newest controller, and then opens MoreActivity
        // directly, since Robolectric does not launch started activities itself.
        opened.remove(0).pause().stop().destroy();
        activity = open(MoreActivity.class);
        idle();
    }

    /** The login screen's roadside link, with location allowed. */
    private void openRoadsideFromTheLoginScreen() {
        // Permission is granted before the login screen opens, so the roadside screen attempts a
        // location lookup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = open(AuthActivity.class);
        idle();
        View row = find(activity.findViewById(R.id.rv_login), "Roadside Assistance");
        // The matched item may be a TextView inside the row, so the search climbs to the nearest
        // clickable ancestor.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    /** Taps the phone icon with a dialer on the phone: the dialer opens with the number. */
    private void assertDials(int phoneIcon, String number) {
        // Registers an activity that accepts DIAL intents with tel: data, so the app's dial intent
        // resolves to an activity on the test package manager.
        ComponentName dialer = new ComponentName("dialer", "dialer.Dialer");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        tap(phoneIcon);
        // Returns the next recorded start, which must be the dial intent carrying the expected
        // number.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(number, intent.getDataString());
    }

    private void toolbarBack() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every toolbar child that has a content description or is an ImageButton,
            // which includes the navigation arrow.
            if (toolbar.getChildAt(i).getContentDescription() != null
                    || toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private String page(int id) {
        return Html.fromHtml(activity.getString(id)).toString();
    }

    private String pageText() {
        ViewGroup container = activity.findViewById(R.id.view_container);
        // The info page's text is expected to be the first child of view_container.
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View find(View view, String text) {
        // Depth-first search in child order. It returns the first TextView whose whole text equals
        // the argument, or null when there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs only tasks already due on the paused main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to ten seconds of wall-clock time. Each round advances the looper clock by
        // 50 ms so delayed posts and background results get delivered.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
