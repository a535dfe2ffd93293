/*
 * Checks the make-changes web screen: it must load the given URL with the given value as its
 * Authorization header, pop itself off the stack when the page navigates to the bare site address,
 * and answer a file-chooser request with null when the picker returns no file.
 */
package com.selvedex.pioneer_mutual.view.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

public class MakeChangesFragmentTest extends PolicyScreenTest {

    /**
     * Set by onEvent; JUnit builds a new instance for each test, so it starts false every time.
     */
    private boolean popped;

    public void onEvent(PopStackEvent event) {
        popped = true;
    }

    @Test
    public void opensThePolicyPageSignedInAndClosesAtTheExitAddress() {
        signIn("kbrown@example.com");
        show(new MakeChangesFragmentBuilder("Basic dG9rZW4=", "https://www.insurer.example/IPCLogin/IPCLogin?policyNumber=PA1000101").build());
        WebView page = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(page);

        assertEquals("https://www.insurer.example/IPCLogin/IPCLogin?policyNumber=PA1000101", shadow.getLastLoadedUrl());
        assertEquals("Basic dG9rZW4=", shadow.getLastAdditionalHttpHeaders().get("Authorization"));

        // Registered only around the navigation call, so popped ends true only if the
        // PopStackEvent is delivered during that call; the finally block keeps this object off the
        // bus, which outlives the test.
        EventBus.getDefault().register(this);
        try {
            shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://www.insurer.example");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(popped);
    }

    @Test
    public void aPickThatReturnsNoFileAnswersThePageWithNone() {
        signIn("kbrown@example.com");
        show(new MakeChangesFragmentBuilder("Basic dG9rZW4=", "https://www.insurer.example/IPCLogin/IPCLogin?policyNumber=PA1000101").build());
        WebView page = activity.findViewById(R.id.webview);
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);

        ShadowActivity shadow = shadowOf(activity);
        // Answers the picker the fragment started with RESULT_OK and an Intent that carries no
        // data URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
