/*
 * Receives the registered email for the final registration step.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.done;

public interface IRegisterDoneView {
    void setEmail(String email);
}
