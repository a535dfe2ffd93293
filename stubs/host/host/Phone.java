// Stand-in for the phone: runs the app in Robolectric and plays its screen from plain commands on standard input.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import apistub.ApiServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    public static void main(String[] args) throws Exception {
        System.setProperty("pioneer.api.url", ApiServer.start(0).url());
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Its user has allowed what the app asks for, and it has a dialer for tel: numbers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ComponentName dialer = new ComponentName("dialer", "dialer.Dialer");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 2);
            String rest = w.length > 1 ? w[1].trim() : "";
            System.out.println("> " + line.trim());
            try {
                command(w[0], rest);
                settle();
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
            print();
        }
    }

    private void command(String cmd, String rest) throws Exception {
        switch (cmd) {
            case "tap": {
                View v = find(rest);
                if (v == null) System.out.println("(no view: " + rest + ")");
                else onMain(() -> tap(v));
                break;
            }
            case "type": {
                String[] w = rest.split(" ", 2);
                View v = find(w[0]);
                if (v instanceof EditText) onMain(() -> ((EditText) v).setText(w.length > 1 ? w[1] : ""));
                else System.out.println("(no field: " + w[0] + ")");
                break;
            }
            case "back": {
                List<Dialog> dialogs = dialogs();
                if (!dialogs.isEmpty()) onMain(dialogs.get(dialogs.size() - 1)::onBackPressed);
                else if (!stack.isEmpty()) onMain(stack.peek().get()::onBackPressed);
                break;
            }
            case "print":
            case "":
                break;
            case "png":
                png(rest);
                break;
            case "image":
                pickImage(stack.peek().get(), new File(rest));
                break;
            default:
                System.out.println("(commands: tap, type, back, print, png, image)");
        }
    }

    /** Runs the app's code as a phone's main thread does: what it throws goes to the default uncaught-exception handler. */
    private static void onMain(Runnable app) {
        try {
            app.run();
        } catch (RuntimeException | Error e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            if (ShadowProcess.wasKilled(Process.myPid())) {
                // The handler ended the process: its windows go with it; the activity it started opens next.
                ShadowProcess.clearKilledProcesses();
                ShadowDialog.reset();
            }
        }
    }

    /** Acts as the activity manager: builds the activities the app starts, drops the finished. */
    private void start(Intent intent) throws Exception {
        ComponentName c = intent.getComponent();
        // An intent without a component is only printed here. Android would instead resolve such
        // an implicit intent against the installed activities' filters and start the match.
        if (c == null) {
            System.out.println("(outside the app: " + intent + ")");
            return;
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        // Only FLAG_ACTIVITY_CLEAR_TASK is acted on here, so every start pushes a new activity.
        // Android's activity manager also honours flags such as FLAG_ACTIVITY_CLEAR_TOP and the
        // activities' launch modes.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().destroy();
        }
        stack.push(Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), intent).setup());
    }

    /** Starts the activities and runs the services the app asked for; drops finished activities. */
    private void follow() throws Exception {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            start(i);
        }
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            if (!services.containsKey(name)) services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create());
            // startId here is the count of distinct services seen so far and flags are always 0.
            // Android instead gives each start request of a service its own increasing id.
            services.get(name).withIntent(i).startCommand(0, services.size());
        }
        ActivityController<? extends Activity> top = stack.peek();
        for (ActivityController<? extends Activity> a : new ArrayList<>(stack)) {
            if (a.get().isFinishing()) {
                stack.remove(a);
                (a == top ? a.pause().stop() : a).destroy();
            }
        }
        if (!stack.isEmpty() && stack.peek() != top) stack.peek().restart().resume();
    }

    /** The gallery app: answers the activity's pending image request with the file, as the document it serves. */
    public static void pickImage(Activity activity, File file) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !file.isFile()) {
            System.out.println("(no image request, or no file " + file + ")");
            return;
        }
        Uri uri = Uri.parse("content://" + Gallery.AUTHORITY + "/document/image%3A" + (Gallery.FILES.size() + 1));
        Gallery.FILES.put(uri, file);
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "com.android.providers.media.documents";
        static final Map<Uri, File> FILES = new HashMap<>();

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(FILES.get(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return java.net.URLConnection.guessContentTypeFromName(FILES.get(uri).getName()); }
        @Override public boolean onCreate() { return true; }
        /**
         * query gives null in this stub. The device's media documents provider instead answers a
         * document URI with a cursor of that document's columns, such as display name and size.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Idles the main looper until neither it nor background work has posted anything for ~300 ms. */
    private void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000, quiet = System.currentTimeMillis();
        do {
            onMain(() -> main.idleFor(Duration.ofMillis(50)));
            follow();
            Thread.sleep(50);
            if (!main.isIdle()) quiet = System.currentTimeMillis();
        } while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() < end);
    }

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    /** The views a person sees: texts, and views with an id in the content; top window last. */
    private List<View> views() {
        List<View> out = new ArrayList<>();
        if (!stack.isEmpty()) collect(stack.peek().get().getWindow().getDecorView(), false, out);
        for (Dialog d : dialogs()) collect(d.getWindow().getDecorView(), false, out);
        return out;
    }

    private void collect(View v, boolean inContent, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (inContent && v.getId() != View.NO_ID || text(v).length() > 0
                || v instanceof TextView && ((TextView) v).getHint() != null) out.add(v);
        inContent |= v.getId() == android.R.id.content;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), inContent, out);
        }
    }

    private View find(String key) {
        List<View> views = views();
        for (int i = views.size() - 1; i >= 0; i--) if (key.equals(idName(views.get(i)))) return views.get(i);
        for (int i = views.size() - 1; i >= 0; i--) if (key.equalsIgnoreCase(text(views.get(i)))) return views.get(i);
        return null;
    }

    /** Clicks the view, or the nearest clickable view holding it, or the list row holding it. */
    private void tap(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (!x.isEnabled()) {
                System.out.println("(disabled)");
                return;
            }
            if (x.isClickable()) {
                x.performClick();
                return;
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int pos = list.getPositionForView(x);
                list.performItemClick(x, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        // Nothing to click: a finger's touch, which views such as switches act on.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    private void print() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        System.out.println("== " + (stack.isEmpty() ? "(no activity)" : stack.peek().get().getClass().getSimpleName())
                + (dialogs().isEmpty() ? "" : " + dialog"));
        for (View v : views()) {
            StringBuilder s = new StringBuilder(idName(v)).append(' ').append(v.getClass().getSimpleName());
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                s.append(" \"").append(text(v)).append('"');
                if (t.getHint() != null && t.getText().length() == 0) s.append(" hint=\"").append(t.getHint()).append('"');
                if (t.getError() != null) s.append(" error=\"").append(t.getError()).append('"');
            }
            if (v instanceof Checkable && ((Checkable) v).isChecked()) s.append(" [checked]");
            if (!v.isEnabled()) s.append(" [disabled]");
            System.out.println(s);
        }
    }

    private void png(String file) throws Exception {
        View decor = stack.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }

    private static String text(View v) {
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }
}
