/*
 * Carries one success flag, fixed at construction because the field is final.
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class AdverseActionEvent {
    public final boolean success;

    public AdverseActionEvent(boolean success) {
        this.success = success;
    }
}
