/*
 * Robolectric tests that open the debug menu over AuthActivity by clicking dt_menu_toggle and then
 * drive each plug-in in turn: screen info, multi-login, logging, image-cache stats, the preference
 * editor, the view and text-view editors, and the crash screen. Several flows reach a second
 * activity. The test takes the Intent that the click started from the application's shadow and
 * builds that activity itself, or it picks the newest dialog from ShadowDialog. The host field
 * holds the screen under test, and idle() runs posted main-looper work between steps. The helpers
 * at the end find rows, dialog lists and TextView text.
 */
package com.obnevia.debugtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.preference.editor.PreferenceEditingActivity;
import com.mm.view.editor.custom.TextViewEditor;
import com.obnevia.debugtools.crash.CrashActivity;
import com.obnevia.debugtools.multilogin.MultiLoginPlugin;
import com.obnevia.debugtools.multilogin.MultiUserActivity;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import timber.log.Timber;

/**
 * Each plug-in of the debug menu, opened over the app's login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugMenuTest {

    /**
     * Activities launched from the menu are recorded on this application, which is why each flow
     * reads getNextStartedActivity from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;

    /**
     * Sets host, then idles so that work the toggle posts to the main looper has run before the
     * test looks for menu views.
     */
    private void openMenu() {
        host = Robolectric.buildActivity(AuthActivity.class).setup().get();
        host.findViewById(R.id.dt_menu_toggle).performClick();
        idle();
    }

    @Test
    public void screenInfoNamesTheActivityAndItsFragment() {
        openMenu();
        // Each plug-in has its own R class, so its view ids come from that module's package.
        assertEquals("AuthActivity", text(host, com.obnevia.debugtools.screen.R.id.debug_current_activity));
        assertEquals("LoginFragment", text(host, com.obnevia.debugtools.screen.R.id.debug_current_fragment));
    }

    @Test
    public void multiLoginFillsTheLoginFormWithALoginAddedToItsList() {
        openMenu();
        ViewGroup plugins = host.findViewById(R.id.dt_menu_plugins);
        // A long click on the multi-login plug-in is what starts MultiUserActivity, and that is
        // the Intent read on the next line.
        for (int i = 0; i < plugins.getChildCount(); i++) {
            if (plugins.getChildAt(i) instanceof MultiLoginPlugin) {
                plugins.getChildAt(i).performLongClick();
            }
        }
        MultiUserActivity users = Robolectric.buildActivity(MultiUserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((Toolbar) users.findViewById(com.obnevia.debugtools.multilogin.R.id.tb_users)).getMenu()
                .performIdentifierAction(com.obnevia.debugtools.multilogin.R.id.action_add, 0);
        // The add action opens an androidx AlertDialog; being the newest dialog is what identifies
        // it.
        androidx.appcompat.app.AlertDialog add = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(com.obnevia.debugtools.multilogin.R.id.et_username)).setText("jsmith@example.com");
        ((EditText) add.findViewById(com.obnevia.debugtools.multilogin.R.id.et_password)).setText("Pioneer#2026");
        // The positive button saves the login into the list that the plug-in reads later.
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A fresh login screen shows that the saved login outlives the activity that created it.
        Activity login = Robolectric.buildActivity(AuthActivity.class).setup().get();
        login.findViewById(R.id.dt_menu_toggle).performClick();
        plugins = login.findViewById(R.id.dt_menu_plugins);
        for (int i = 0; i < plugins.getChildCount(); i++) {
            if (plugins.getChildAt(i) instanceof MultiLoginPlugin) {
                // A short click, unlike the earlier long click, fills the login form with the
                // stored login.
                plugins.getChildAt(i).performClick();
            }
        }
        assertEquals("jsmith@example.com", text(login, com.selvedex.pioneer_mutual.R.id.et_username_input));
        assertEquals("Pioneer#2026", text(login, com.selvedex.pioneer_mutual.R.id.et_password_input));
    }

    @Test
    public void loggingShowsATimberLine() {
        host = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Logged before the menu opens, so the log view must also show lines written earlier.
        Timber.i("policies loaded");
        host.findViewById(R.id.dt_menu_toggle).performClick();
        // The expected line is the priority letter, then the tag DebugMenuTest, then the message.
        assertTrue(text(host, com.obnevia.debugtools.logging.R.id.debug_logs).contains("I/DebugMenuTest: policies loaded"));
    }

    @Test
    public void picassoStatsShowTheCache() {
        openMenu();
        // Nothing has been cached yet, so the size is 0 bytes and 0 percent; the maximum size
        // varies, so only its digits are matched.
        assertTrue(text(host, com.obnevia.debugtools.picasso.R.id.debug_picasso_cache_size).matches("0B / \\d+MB \\(0%\\)"));
        assertEquals("0", text(host, com.obnevia.debugtools.picasso.R.id.debug_picasso_cache_hit));
    }

    @Test
    public void preferenceEditorChangesTheRememberedUsername() {
        // Mode 0 is MODE_PRIVATE. Storing remember_username as true is what makes the login screen
        // fill in the stored username.
        app.getSharedPreferences("pioneer", 0).edit().putString("username", "jsmith@example.com")
                .putBoolean("remember_username", true).commit();
        openMenu();
        // Starts PreferenceEditingActivity, which is then built from the recorded Intent.
        host.findViewById(com.mm.preference.R.id.btn_prefs).performClick();
        Activity editor = Robolectric.buildActivity(PreferenceEditingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = editor.findViewById(com.mm.preference.R.id.rv_preferences);
        // A RecyclerView's children are only its laid-out rows, so the username row is found by
        // its key text, not by position.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("username".equals(text(row, com.mm.preference.R.id.tv_key))) {
                ((EditText) row.findViewById(com.mm.preference.R.id.et_value)).setText("mjones@example.com");
                row.findViewById(com.mm.preference.R.id.btn_save).performClick();
            }
        }
        // The new login screen reads the edited value; idling lets its posted work finish before
        // the field is read.
        Activity login = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idle();
        assertEquals("mjones@example.com", text(login, com.selvedex.pioneer_mutual.R.id.et_username_input));
    }

    @Test
    public void preferenceEditorShowsASavedValueAfterAnotherIsDeleted() {
        app.getSharedPreferences("pioneer", 0).edit().putString("username", "jsmith@example.com")
                .putBoolean("remember_username", true).commit();
        openMenu();
        host.findViewById(com.mm.preference.R.id.btn_prefs).performClick();
        Activity editor = Robolectric.buildActivity(PreferenceEditingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) row(editor, "username").findViewById(com.mm.preference.R.id.et_value)).setText("mjones@example.com");
        row(editor, "username").findViewById(com.mm.preference.R.id.btn_save).performClick();
        // Clearing asks for confirmation in an androidx AlertDialog, which is accepted on the next
        // line.
        row(editor, "remember_username").findViewById(com.mm.preference.R.id.btn_clear).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After another key is deleted and the list has redrawn, the username row must show the
        // newly saved value, not the earlier one.
        assertEquals("mjones@example.com", text(row(editor, "username"), com.mm.preference.R.id.et_value));
    }

    @Test
    public void viewEditorChangesAViewOfTheScreen() {
        openMenu();
        host.findViewById(com.mm.view.R.id.btn_view_edit).performClick();
        idle();
        // The first child of the layout's root inside the content frame, which is the first view
        // the view editor lists.
        View first = ((ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // list() is the material-dialogs list of views, and its first item selects that view.
        list().getChildAt(0).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.mm.view.R.id.et_view_padding_left)).setText("10");
        // The padding is entered in dp and applied in pixels: at a density of 2.0, 10 becomes 20
        // px, and the cast drops any fraction.
        assertEquals((int) (10 * app.getResources().getDisplayMetrics().density), first.getPaddingLeft());
    }

    @Test
    public void viewEditorEditsOnlyTheViewItShows() {
        openMenu();
        host.findViewById(com.mm.view.R.id.btn_view_edit).performClick();
        idle();
        ViewGroup first = (ViewGroup) ((ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        int padding = first.getPaddingLeft();
        list().getChildAt(0).performClick();
        idle();
        // Moves the editor into the chosen view's children, so the next list's first item is
        // first.getChildAt(0).
        ShadowDialog.getLatestDialog().findViewById(com.mm.view.R.id.btn_view_children).performClick();
        idle();
        list().getChildAt(0).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.mm.view.R.id.et_view_padding_left)).setText("10");
        assertEquals((int) (10 * app.getResources().getDisplayMetrics().density), first.getChildAt(0).getPaddingLeft());
        // Only the child may change; the parent must keep the padding it had before editing began.
        assertEquals(padding, first.getPaddingLeft());
    }

    @Test
    public void viewEditorKeepsThePaddingForANumberPastTheIntRange() {
        openMenu();
        host.findViewById(com.mm.view.R.id.btn_view_edit).performClick();
        idle();
        View first = ((ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        int padding = first.getPaddingLeft();
        list().getChildAt(0).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.mm.view.R.id.et_view_padding_left)).setText("99999999999");
        assertEquals(padding, first.getPaddingLeft());
    }

    @Test
    public void textSizeOfALoneDecimalPointKeepsTheSize() {
        host = Robolectric.buildActivity(AuthActivity.class).setup().get();
        TextView label = new TextView(host);
        float size = label.getTextSize();
        TextViewEditor editor = new TextViewEditor(host);
        // The editor acts directly on this TextView, with no menu involved.
        editor.setup(label);
        ((EditText) editor.findViewById(com.mm.view.R.id.et_textview_text_size)).setText(".");
        // A delta of 0 requires the exact original size after "." is entered.
        assertEquals(size, label.getTextSize(), 0f);
    }

    @Test
    public void anUncaughtExceptionOpensTheCrashScreenThatSharesTheLastScreensAsAGif() throws Exception {
        host = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Calls the installed default handler directly on the test thread, so the test process
        // keeps running and the handler's Intent can be inspected.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("no policy"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());
        Activity crash = Robolectric.buildActivity(CrashActivity.class, started).setup().get();
        // The message is the exception's toString, which is its class name, a colon and its
        // message.
        assertEquals("java.lang.IllegalStateException: no policy", text(crash, com.obnevia.debugtools.crash.R.id.error_message));
        // The history image must be visible, since its screens are what the share step sends.
        assertEquals(View.VISIBLE, crash.findViewById(com.obnevia.debugtools.crash.R.id.iv_history).getVisibility());

        crash.findViewById(com.obnevia.debugtools.crash.R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent chooser = null;
        // Polls at most 100 times with 20 ms sleeps, about 2 s in all, idling each round until the
        // crash screen starts an activity; if none starts, chooser stays null and the next line
        // throws.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(20);
            idle();
            chooser = shadowOf(crash).getNextStartedActivity();
        }
        // The chooser wraps the share Intent in EXTRA_INTENT, and that Intent's EXTRA_STREAM is
        // the file's Uri.
        Uri gif = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The class's native graphics mode makes BitmapFactory decode real pixels, which for an
        // animated file gives the first frame.
        Bitmap frame = BitmapFactory.decodeFile(gif.getPath());
        View decor = host.getWindow().getDecorView();
        // Frames are half the host's decor size, with integer division: a 1080x1920 decor gives
        // 540x960.
        assertEquals(decor.getWidth() / 2, frame.getWidth());
        assertEquals(decor.getHeight() / 2, frame.getHeight());
    }

    /**
     * Searches only the rows laid out at that moment and throws an AssertionError naming the key
     * when none matches.
     */
    private static View row(Activity editor, String key) {
        RecyclerView rows = editor.findViewById(com.mm.preference.R.id.rv_preferences);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (key.equals(text(rows.getChildAt(i), com.mm.preference.R.id.tv_key))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + key);
    }

    /**
     * Requires a dialog to be open and returns the material-dialogs content list inside it.
     */
    private RecyclerView list() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.findViewById(com.afollestad.materialdialogs.R.id.md_contentRecyclerView);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Runs only tasks already due on the main looper without moving its clock, unlike the idleFor
     * calls used for delayed work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
