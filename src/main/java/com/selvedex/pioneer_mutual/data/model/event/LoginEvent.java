/*
 * Carries no data at all; its class alone tells receivers what happened.
 */
package com.selvedex.pioneer_mutual.data.model.event;

public class LoginEvent {
}
