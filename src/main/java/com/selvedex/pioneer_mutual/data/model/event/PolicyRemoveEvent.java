/*
 * Carries a success flag, readable through isSuccess(), with no setter.
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class PolicyRemoveEvent {

    boolean success;

    public PolicyRemoveEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
