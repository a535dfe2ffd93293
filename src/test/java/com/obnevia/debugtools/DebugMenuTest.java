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

import androidx.recyclerview.widget.RecyclerView;

import com.mm.preference.editor.PreferenceEditingActivity;
import com.mm.preference.editor.PreferenceItemView;
import com.obnevia.debugtools.crash.CrashActivity;
import com.obnevia.debugtools.multilogin.MultiUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import timber.log.Timber;

/**
 * Each plug-in of the debug menu, opened over the app's launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugMenuTest {

    private static final Class<? extends Activity> HOST = MultiUserActivity.class;

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;

    private void openMenu() {
        host = Robolectric.buildActivity(HOST).setup().get();
        host.findViewById(R.id.dt_menu_toggle).performClick();
        idle();
    }

    @Test
    public void screenInfoNamesTheActivity() {
        openMenu();
        assertEquals(HOST.getSimpleName(), text(host, com.obnevia.debugtools.screen.R.id.debug_current_activity));
    }

    @Test
    public void loggingShowsATimberLine() {
        host = Robolectric.buildActivity(HOST).setup().get();
        Timber.i("policies loaded");
        host.findViewById(R.id.dt_menu_toggle).performClick();
        assertTrue(text(host, com.obnevia.debugtools.logging.R.id.debug_logs).contains("I/DebugMenuTest: policies loaded"));
    }

    @Test
    public void picassoStatsShowTheCache() {
        openMenu();
        assertTrue(text(host, com.obnevia.debugtools.picasso.R.id.debug_picasso_cache_size).matches("0B / \\d+MB \\(0%\\)"));
        assertEquals("0", text(host, com.obnevia.debugtools.picasso.R.id.debug_picasso_cache_hit));
    }

    @Test
    public void preferenceEditorChangesAStoredValue() {
        app.getSharedPreferences("pioneer", 0).edit().putString("username", "jsmith@example.com").commit();
        openMenu();
        host.findViewById(com.mm.preference.R.id.btn_prefs).performClick();
        Activity editor = Robolectric.buildActivity(PreferenceEditingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = editor.findViewById(com.mm.preference.R.id.rv_preferences);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("username".equals(text(row, com.mm.preference.R.id.tv_key))) {
                ((EditText) row.findViewById(com.mm.preference.R.id.et_value)).setText("mjones@example.com");
                row.findViewById(com.mm.preference.R.id.btn_save).performClick();
            }
        }
        assertEquals("mjones@example.com", app.getSharedPreferences("pioneer", 0).getString("username", null));
    }

    @Test
    public void viewEditorChangesAViewOfTheScreen() {
        openMenu();
        host.findViewById(com.mm.view.R.id.btn_view_edit).performClick();
        idle();
        View first = ((ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list().getChildAt(0).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.mm.view.R.id.et_view_padding_left)).setText("10");
        assertEquals((int) (10 * app.getResources().getDisplayMetrics().density), first.getPaddingLeft());
    }

    @Test
    public void anUncaughtExceptionOpensTheCrashScreenThatSharesTheLastScreensAsAGif() throws Exception {
        host = Robolectric.buildActivity(HOST).setup().get();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("no policy"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());
        Activity crash = Robolectric.buildActivity(CrashActivity.class, started).setup().get();
        assertEquals("java.lang.IllegalStateException: no policy", text(crash, com.obnevia.debugtools.crash.R.id.error_message));
        assertEquals(View.VISIBLE, crash.findViewById(com.obnevia.debugtools.crash.R.id.iv_history).getVisibility());

        crash.findViewById(com.obnevia.debugtools.crash.R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(20);
            idle();
            chooser = shadowOf(crash).getNextStartedActivity();
        }
        Uri gif = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap frame = BitmapFactory.decodeFile(gif.getPath());
        View decor = host.getWindow().getDecorView();
        assertEquals(decor.getWidth() / 2, frame.getWidth());
        assertEquals(decor.getHeight() / 2, frame.getHeight());
    }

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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
