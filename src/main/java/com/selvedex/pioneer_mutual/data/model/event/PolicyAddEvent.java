package com.selvedex.pioneer_mutual.data.model.event;

/**
 * Outcome of adding a policy: success, or the message to show.
 */
public class PolicyAddEvent {

    private final boolean success;
    private final String msg;

    public PolicyAddEvent(boolean success) {
        this.success = success;
        this.msg = null;
    }

    public PolicyAddEvent(String msg) {
        this.success = false;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
