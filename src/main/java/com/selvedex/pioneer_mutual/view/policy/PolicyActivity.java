/*
 * Nav-tab activity for the policy section that opens on the policy list.
 */
package com.selvedex.pioneer_mutual.view.policy;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.BaseNavTabActivity;
import com.selvedex.pioneer_mutual.view.policy.list.PolicyListFragment;

public class PolicyActivity extends BaseNavTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emptyCheck();

        // Only on first creation; after recreation the restored fragment stays instead of a second
        // list being added.
        if (savedInstanceState == null) {
            startFragment(new PolicyListFragment());
        }
    }
}
