/*
 * Fills the add-policy form and clicks submit. The tests then check either the success dialog and
 * the new policy in ViewingAccountHolder, or a required-field error with no dialog.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PolicyAddFragmentTest extends PolicyScreenTest {

    @Test
    public void addsAPolicyByItsNumberAndZip() {
        signIn("jsmith@example.com");
        submit("PA6000606", "50309");
        // The server answers after the click returns, so this waits for the dialog before reading
        // its title.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        assertEquals("Success", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        assertNotNull(ViewingAccountHolder.getPolicyByNumber("PA6000606"));
    }

    @Test
    public void anEmptyFieldIsFlaggedAndNothingIsSent() {
        signIn("jsmith@example.com");
        submit("PA6000606", "");

        assertEquals("Field Required", ((EditText) activity.findViewById(R.id.et_policy_add_zip)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.et_policy_add_id)).getError());
        // Robolectric clears its dialog record between tests, so null means no dialog opened. Only
        // the empty zip field gets an error.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void submit(String number, String zip) {
        show(new PolicyAddFragment());
        ((EditText) activity.findViewById(R.id.et_policy_add_id)).setText(number);
        ((EditText) activity.findViewById(R.id.et_policy_add_zip)).setText(zip);
        activity.findViewById(R.id.btn_policy_add_submit).performClick();
    }
}
