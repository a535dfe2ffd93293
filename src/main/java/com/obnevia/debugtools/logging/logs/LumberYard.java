package com.obnevia.debugtools.logging.logs;

import android.app.Application;
import android.text.TextUtils;

import com.allelor.http_logging.data.LogHouse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Gives the Timber tree whose lines go to the LogHouse, and saves those lines to a file to share.
 */
public final class LumberYard {

    private static final String PREFIX = "logs-";
    private static final String SUFFIX = ".log";

    private static LumberYard instance;

    private final Application app;

    private LumberYard(Application app) {
        this.app = app;
    }

    public static void initialize(Application app) {
        if (instance == null) {
            instance = new LumberYard(app);
        }
    }

    public static LumberYard getInstance() {
        return instance;
    }

    public Timber.Tree tree() {
        return new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                LogHouse house = LogHouse.getInstance();
                if (house != null) {
                    // e.g. "14:03:52 I/LoginPresenter: logged in"
                    house.add(String.format(Locale.US, "%tT %c/%s: %s", new Date(),
                            "VDIWEA".charAt(priority - 2), tag, message));
                }
            }
        };
    }

    /**
     * Writes the buffered lines to a new file in the external cache directory.
     */
    public File save() throws IOException {
        File file = new File(app.getExternalCacheDir(), PREFIX + System.currentTimeMillis() + SUFFIX);
        try (Writer writer = new FileWriter(file)) {
            writer.write(TextUtils.join("\n", LogHouse.getInstance().getLines()));
        }
        return file;
    }

    /**
     * Deletes the files that earlier runs saved.
     */
    public void cleanUp(Application app) {
        File[] files = app.getExternalCacheDir() == null ? null : app.getExternalCacheDir()
                .listFiles((dir, name) -> name.startsWith(PREFIX) && name.endsWith(SUFFIX));
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
