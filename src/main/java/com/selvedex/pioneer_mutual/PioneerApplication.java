package com.selvedex.pioneer_mutual;

import android.app.Application;

import com.selvedex.pioneer_mutual.modules.ApplicationModule;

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
    }

    public ObjectGraph createScopedObjectGraph(Object... modules) {
        return objectGraph.plus(modules);
    }
}
