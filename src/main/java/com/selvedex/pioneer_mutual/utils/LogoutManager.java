/*
 * Keeps the time the app went to the background in a static field, and checkForLogout posts a
 * LogoutEvent on the default EventBus once strictly more than 900 seconds have passed, clearing
 * the time so the event is posted only once per stored time.
 */
package com.selvedex.pioneer_mutual.utils;

import com.selvedex.pioneer_mutual.data.model.event.LogoutEvent;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import timber.log.Timber;

public class LogoutManager {

    private static final Seconds timeBetween = Seconds.seconds(900);

    private static DateTime backgroundTime;
    public static void setBackgroundTime(DateTime time){
        Timber.i("Background Time set");
        backgroundTime = time;
    }

    public static void checkForLogout(DateTime now){
        Timber.i("Check for auto logout");
        if(backgroundTime != null) {
            Seconds secondsBetween = Seconds.secondsBetween(backgroundTime, now);
            Timber.i("Seconds between: " + secondsBetween.getSeconds());
            if (secondsBetween.isGreaterThan(timeBetween)) {
                backgroundTime = null;
                EventBus.getDefault().post(new LogoutEvent());
            }
        }
    }
}
