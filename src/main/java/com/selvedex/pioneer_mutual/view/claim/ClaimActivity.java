/*
 * On first creation, with no saved state, it starts ClaimPolicyListFragment after base setup; a
 * recreated activity skips starting it.
 */
package com.selvedex.pioneer_mutual.view.claim;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.BaseNavTabActivity;
import com.selvedex.pioneer_mutual.view.claim.policylist.ClaimPolicyListFragment;

public class ClaimActivity extends BaseNavTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emptyCheck();

        if (null == savedInstanceState) {
            startFragment(new ClaimPolicyListFragment());
        }
    }
}
