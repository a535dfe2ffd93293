/*
 * Has no fields, so only its class tells it apart from other messages.
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class GetViewingAccountEvent {
    public GetViewingAccountEvent() {
    }
}
