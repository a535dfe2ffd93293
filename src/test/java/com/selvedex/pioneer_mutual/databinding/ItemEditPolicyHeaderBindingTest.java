/*
 * Checks the generated ItemEditPolicyHeaderBinding. Inflating it must yield the com.rey.material
 * Button with its label string, and binding a view that lacks that button must fail with a message
 * naming the missing id.
 */
package com.selvedex.pioneer_mutual.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedex.pioneer_mutual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemEditPolicyHeaderBindingTest {

    @Test
    public void inflatesTheLayoutWithTheJetifiedMaterialButton() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ItemEditPolicyHeaderBinding binding = ItemEditPolicyHeaderBinding.inflate(activity.getLayoutInflater());

        // The label comes from the string resource, so the test compares against that resource
        // rather than a fixed string.
        assertEquals(activity.getString(R.string.policy_add_button), binding.btnPolicyAdd.getText().toString());
        assertTrue(binding.getRoot().findViewById(R.id.btn_policy_add) instanceof com.rey.material.widget.Button);
    }

    @Test
    public void bindNamesTheMissingView() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        View empty = new LinearLayout(activity);
        // The expected path returns from inside the catch; reaching the line after the try means
        // bind did not throw, which fails the test.
        try {
            ItemEditPolicyHeaderBinding.bind(empty);
        } catch (NullPointerException e) {
            // The message gives the full resource name: the package, then id/, then the entry
            // name.
            assertEquals("Missing required view with ID: com.selvedex.pioneer_mutual:id/btn_policy_add", e.getMessage());
            return;
        }
        throw new AssertionError("bind accepted a view without btn_policy_add");
    }
}
