/*
 * Removes entries from the editable policy list and checks three outcomes: the list shrinks, the
 * removed account is gone after signing in again, and a list left with no policies keeps only the
 * add-button row. remove finds a row by its policy number text, taps its remove icon and confirms.
 */
package com.selvedex.pioneer_mutual.view.policy.editlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EditPolicyListFragmentTest extends PolicyScreenTest {

    @Test
    public void removesAnAccountOnceConfirmed() {
        signIn("jsmith@example.com");
        show(new EditPolicyListFragment());
        remove("UP3000303");
        await(() -> rows().getChildCount() == 2);

        signIn("jsmith@example.com");
        assertNull(ViewingAccountHolder.getAccount(1002));
    }

    @Test
    public void removingTheLastPolicyLeavesOnlyTheAddButton() {
        signIn("kbrown@example.com");
        show(new EditPolicyListFragment());
        remove("PA5000505");
        await(() -> rows().getChildCount() == 1);

        // The one remaining row is a ViewGroup whose first child is the add button, not the button
        // itself.
        assertEquals(R.id.btn_policy_add, ((ViewGroup) rows().getChildAt(0)).getChildAt(0).getId());
    }

    private ViewGroup rows() {
        return activity.findViewById(R.id.rv_policylist);
    }

    /** Taps the remove button of the row that shows the policy number, then confirms. */
    private void remove(String policyNumber) {
        await(() -> rows().getChildCount() > 1);
        // Skips row 0, and the null check passes over any row that has no policy number view.
        // Every row whose number matches gets its remove icon tapped.
        for (int i = 1; i < rows().getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows().getChildAt(i);
            TextView number = row.findViewById(R.id.tv_item_policy_id);
            if (number != null && number.getText().toString().equals(policyNumber)) {
                row.findViewById(R.id.iv_policy_remove).performClick();
            }
        }
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
