package com.selvedex.pioneer_mutual;

import android.app.Application;

import com.mm.preference.editor.PreferenceEditingPlugin;
import com.mm.view.editor.ViewEditingPlugin;
import com.obnevia.debugtools.DebugMenu;
import com.obnevia.debugtools.crash.CrashHandler;
import com.obnevia.debugtools.information.ScreenInfoPlugin;
import com.obnevia.debugtools.logging.LoggingPlugin;
import com.obnevia.debugtools.multilogin.MultiLoginPlugin;
import com.obnevia.debugtools.picasso.PicassoPlugin;
import com.selvedex.pioneer_mutual.modules.ApplicationModule;
import com.squareup.picasso.Picasso;

import dagger.ObjectGraph;

import timber.log.Timber;

/**
 * Holds the application ObjectGraph; each screen and service injects itself from a graph that adds
 * its own modules to it.
 */
public class PioneerApplication extends Application {

    private static PioneerApplication instance;

    private ObjectGraph objectGraph;

    public static PioneerApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        objectGraph = ObjectGraph.create(new ApplicationModule(this));
        try {
            // The debug menu's Picasso stats read Picasso.get(). It is set once a process: a test's
            // next Application keeps the first.
            Picasso.setSingletonInstance(objectGraph.get(Picasso.class));
        } catch (IllegalStateException alreadySet) {
        }
        DebugMenu.install(this, new LoggingPlugin(this, 100), new ScreenInfoPlugin(), new MultiLoginPlugin(this),
                new PicassoPlugin(), new PreferenceEditingPlugin(this, "pioneer"), new ViewEditingPlugin(this));
        CrashHandler.install(this);
    }

    public ObjectGraph createScopedObjectGraph(Object... modules) {
        return objectGraph.plus(modules);
    }
}
