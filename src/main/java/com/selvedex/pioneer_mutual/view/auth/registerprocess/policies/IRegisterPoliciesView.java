/*
 * Lets the presenter deliver the fetched pre-existing policies to the registration step for
 * display.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.policies;

import com.selvedex.pioneer_mutual.data.model.PrePolicy;

import java.util.List;

public interface IRegisterPoliciesView {
    void showPrePolicies(List<PrePolicy> policies);
}
