package com.selvedex.pioneer_mutual.modules;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.utils.MyriadTracker;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Root of the application graph: the Application itself, the analytics tracker, and through
 * DataModule and AttachmentUploadModule every service and domain. Screen modules add to it.
 */
@Module(
        // PioneerApplication gets the app's Picasso for the debug menu's Picasso stats.
        injects = Picasso.class,
        includes = {
                DataModule.class,
                AttachmentUploadModule.class
        },
        library = true
)
public class ApplicationModule {

    private final PioneerApplication app;

    public ApplicationModule(PioneerApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    @MyriadTracker
    public Tracker provideMyriadTracker(Application app) {
        return GoogleAnalytics.getInstance(app).newTracker(app.getString(R.string.ga_tracking_id));
    }
}
