/*
 * Sends Google Analytics screen views and events through the single Tracker bound under
 * MyriadTracker.
 */
package com.selvedex.pioneer_mutual.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackersUtil {
    private final Tracker myriadTracker;

    @Inject
    public TrackersUtil(@MyriadTracker Tracker tracker) {
        myriadTracker = tracker;
    }

    public final void screenHit(String screenName) {
        // The name stays set on the tracker, so later hits from it carry it too.
        myriadTracker.setScreenName(screenName);
        myriadTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public final void event(String category, String action) {
        // Marked non-interaction, so these events do not affect bounce rate.
        myriadTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action).setNonInteraction(true).build());
    }
}
