/*
 * Entry screen for authentication. When a viewing account is already set, it jumps straight to the
 * policy screen; otherwise it shows the login fragment inside this activity.
 */
package com.selvedex.pioneer_mutual.view.auth;

import android.content.Intent;
import android.os.Bundle;

import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.BaseNavTabActivity;
import com.selvedex.pioneer_mutual.view.auth.login.LoginFragment;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;

public class AuthActivity extends BaseNavTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        if (ViewingAccountHolder.isViewingAccountSet()) {
            startPolicyActivity();
        }
        else {
            startFragment(new LoginFragment());
        }
    }

    private void startPolicyActivity() {
        Intent intent = new Intent(this, PolicyActivity.class);
        // Starts a fresh task and clears the old one, so pressing back from the policy screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
