/*
 * Payment entry activity that starts the payment list fragment only on a fresh launch; when
 * recreated from saved state it skips that step, since Android restores previously added fragments
 * itself.
 */
package com.selvedex.pioneer_mutual.view.payment;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.BaseNavTabActivity;
import com.selvedex.pioneer_mutual.view.payment.policylist.PaymentListFragment;

public class PaymentActivity extends BaseNavTabActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        emptyCheck();

        if(savedInstanceState == null)
        {
            startFragment(new PaymentListFragment());
        }
    }

}
