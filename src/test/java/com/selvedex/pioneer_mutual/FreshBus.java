package com.selvedex.pioneer_mutual;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;

/** Screens that earlier tests left resumed still listen on the default EventBus, which outlives a test. */
public final class FreshBus {
    private FreshBus() {
    }

    /** Starts the test from a new default EventBus. */
    public static void reset() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
