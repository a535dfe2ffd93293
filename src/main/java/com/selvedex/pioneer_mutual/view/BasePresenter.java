package com.selvedex.pioneer_mutual.view;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

import icepick.Icepick;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presenters receive the services' answers as EventBus events while their screen is resumed.
 */
public abstract class BasePresenter implements IBasePresenter {

    /**
     * True while registered on the default EventBus; guards against registering twice.
     */
    protected final AtomicBoolean isRegistered = new AtomicBoolean(false);

    @Override
    public void onResume() {
        if (isRegistered.compareAndSet(false, true)) {
            try {
                eventBus().register(this);
            } catch (EventBusException e) {
                // A presenter without onEvent methods has nothing to receive.
                isRegistered.set(false);
            }
        }
    }

    @Override
    public void onPause() {
        if (isRegistered.compareAndSet(true, false)) {
            eventBus().unregister(this);
        }
    }

    @Override
    public void popBackStack() {
        eventBus().post(new PopStackEvent());
    }

    protected EventBus eventBus() {
        return EventBus.getDefault();
    }

    /**
     * Saves the presenter's @State fields through its X$$Icepick class.
     */
    public void onSaveInstanceState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
    }
}
