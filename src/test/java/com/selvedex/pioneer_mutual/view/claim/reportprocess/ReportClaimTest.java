/*
 * Drives ClaimActivity under Robolectric to report claims for a signed-in user, checking the
 * form's validation, the date picker, location loading, the receipt after recreation, and that a
 * submitted claim and its photo reach the server. Each test reaches the report form through
 * openReport, which builds the activity once per test and reuses that controller on later calls.
 * The form is filled with type, choose and pickDate, and results are checked either in the views
 * or through GET requests to the server's REST paths. Photo uploads are finished by running the
 * AttachmentUploadService the app started, because Robolectric only records started services.
 * Realm's queue tables are emptied before and after every test.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.domain.claim.ClaimLocalDomain;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LocalAttachment;
import com.selvedex.pioneer_mutual.data.model.LocalClaim;
import com.selvedex.pioneer_mutual.data.model.QueuedAttachment;
import com.selvedex.pioneer_mutual.data.model.QueuedClaim;
import com.selvedex.pioneer_mutual.data.model.UploadState;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationsEvent;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.data.service.claim.ClaimService;
import com.selvedex.pioneer_mutual.service.upload.AttachmentUploadService;
import com.selvedex.pioneer_mutual.view.claim.ClaimActivity;
import com.selvedex.pioneer_mutual.view.claim.selectpolicylist.SelectPolicyListFragment;
import com.selvedex.pioneer_mutual.view.policy.PolicyScreenTest;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;
import host.Phone;
import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reporting a claim from the Claims screens against the API stand-in, and the upload queue.
 */
public class ReportClaimTest extends PolicyScreenTest {

    /**
     * Only the length matters: the upload tests wait until the attachments listing reports a size
     * equal to PHOTO.length.
     */
    private static final byte[] PHOTO = new byte[1234];

    private ActivityController<ClaimActivity> claims;

    /**
     * Runs both before and after each test, so a claim queued by one test cannot be uploaded
     * during the next. Both tables are cleared in one transaction, and the activity is then torn
     * down if the test opened one.
     */
    @Before
    @After
    public void emptyTheQueue() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(LocalClaim.class);
        realm.delete(LocalAttachment.class);
        realm.commitTransaction();
        if (claims != null) {
            claims.pause().stop().destroy();
        }
    }

    @Test
    public void aPickedPolicyOpensItsReport() {
        // The step counter reads "1/2" on the first of the report's two steps. The contact fields
        // come prefilled with the signed-in user's details.
        openReport("PA1000101");
        assertEquals("1/2", text(R.id.tv_claim_step_number));
        assertEquals("John", text(R.id.et_claim_contact_first_name));
        assertEquals("jsmith@example.com", text(R.id.et_claim_contact_email));
    }

    @Test
    public void aSubmittedClaimReachesTheStandInWithItsPhoto() throws Exception {
        openReport("PA1000101");
        fillGeneralInfo();
        type(R.id.et_claim_report_incident, "Rear-ended at a stop light.");
        click(R.id.btn_claim_report_gallery);
        Phone.pickImage(activity, photo());
        click(R.id.btn_claim_report_submit);
        // The receipt's claim number shows only after the server answers, so the test waits for it
        // before reading it.
        await(() -> !text(R.id.tv_claim_report_id).isEmpty());
        String number = text(R.id.tv_claim_report_id);
        // The number must appear in the policy's claim list as well as at its own path.
        assertTrue(get("/policies/PA1000101/claims").contains(number));
        // Sent by its identity alone, the vehicle comes back whole.
        assertTrue(get("/claims/" + number).contains("\"make\":\"Honda\""));

        // Starts the upload the submit queued. The size check is retried because the upload runs
        // off the main thread.
        runStartedService();
        await(() -> get("/claims/number/" + number + "/attachments").contains("\"size\":" + PHOTO.length));
    }

    @Test
    public void theQueueUploadsAClaimLeftUnfinishedAfterARestart() throws Exception {
        // Queues a claim directly through ClaimLocalDomain, without the UI. This mirrors what is
        // left on the phone after a submit whose upload never finished.
        signIn("jsmith@example.com");
        Claim claim = new Claim();
        claim.setId(7001);
        claim.setNumber("CL2026-7001");
        claim.setPolicyNumber("PA1000101");
        claim.setPolicyDateTime("2026-09-01T00:01:00");
        ClaimLocalDomain queue = new ClaimLocalDomain();
        queue.queueClaimAttachmentForUpload(claim, Collections.singletonList(
                new QueuedAttachment(photo().getPath(), false)), new ClaimService(null, queue, null));
        // The phone went off during the upload.
        QueuedClaim left = queue.getQueuedClaimsSync().get(0);
        // Marking the entry InProgress simulates an upload that was cut off. The boot broadcast
        // must still pick it up again.
        left.setUploadState(UploadState.InProgress);
        queue.updateQueuedClaimSync(left);

        // Idling the main looper delivers the broadcast to the app's receiver, which is expected
        // to start the upload service that runStartedService then runs.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        await(() -> get("/claims/number/CL2026-7001/attachments").contains("\"size\":" + PHOTO.length));
        // A successful upload must also remove the entry from the queue.
        await(() -> queue.getQueuedClaimsSync().isEmpty());
    }

    @Test
    public void emptyRequiredFieldsShowTheirErrors() {
        // On a home policy the driver field raises no error. On the auto policy opened next,
        // driver and vehicle are both required.
        openReport("HO2000202");
        type(R.id.et_claim_contact_first_name, "");
        type(R.id.et_claim_contact_email, "");
        click(R.id.btn_claim_next);
        assertEquals("First name is required", error(R.id.et_claim_contact_first_name));
        assertEquals("Phone is required", error(R.id.et_claim_contact_phone));
        assertEquals("Email is required", error(R.id.et_claim_contact_email));
        assertEquals("Date is required", error(R.id.tv_claim_report_date));
        assertEquals("Type of damage is required", error(R.id.tv_claim_damage_type));
        assertEquals("Location is required", error(R.id.tv_claim_location));
        assertNull(error(R.id.tv_claim_report_driving));

        // Calling openReport a second time reuses the same activity and opens the policy list
        // again.
        openReport("PA1000101");
        type(R.id.et_claim_contact_phone, "5155550100");
        pickDate();
        choose(R.id.tv_claim_damage_type);
        click(R.id.btn_claim_next);
        assertEquals("Driver is required", error(R.id.tv_claim_report_driving));
        assertEquals("Vehicle is required", error(R.id.tv_claim_report_vehicle));

        choose(R.id.tv_claim_report_driving);
        choose(R.id.tv_claim_report_vehicle);
        click(R.id.btn_claim_next);
        // The description is checked only on the second step, so step one must pass before submit
        // can show its error.
        click(R.id.btn_claim_report_submit);
        assertEquals("Description is required", error(R.id.et_claim_report_incident));
    }

    @Test
    public void theReceiptShowsAgainWhenTheScreenIsRecreated() {
        openReport("PA1000101");
        fillGeneralInfo();
        type(R.id.et_claim_report_incident, "Rear-ended at a stop light.");
        click(R.id.btn_claim_report_submit);
        await(() -> !text(R.id.tv_claim_report_id).isEmpty());
        String number = text(R.id.tv_claim_report_id);

        // recreate() replaces the Activity instance, so activity is reassigned before any view is
        // read. The receipt must come back with the same number, and the steps layout must stay
        // hidden.
        claims.recreate();
        activity = claims.get();
        await(() -> number.equals(text(R.id.tv_claim_report_id)));
        assertFalse(shown(R.id.rl_claim_steps));
    }

    @Test
    public void theDatePickerReopensUpToTodayAfterAnEarlierDay() {
        openReport("PA1000101");
        Calendar today = Calendar.getInstance();
        DatePickerDialog picker = openDatePicker();
        // Picks 5 January of last year. Confirming it must show "1/5/" plus that year, with month
        // and day unpadded. Reopening the picker must still allow days up to today.
        picker.onDayOfMonthSelected(today.get(Calendar.YEAR) - 1, Calendar.JANUARY, 5);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertEquals("1/5/" + (today.get(Calendar.YEAR) - 1), text(R.id.tv_claim_report_date));

        Calendar end = openDatePicker().getEndDate();
        assertEquals(today.get(Calendar.YEAR), end.get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), end.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void locationsForADateShowAfterADateThatHadNone() {
        openReport("HO2000202");
        pickDate();
        await(() -> text(R.id.tv_claim_location).contains("Main St"));
        // An empty list of locations hides the field. A later list of two locations must show it
        // again and enable it.
        EventBus.getDefault().post(new GetLocationsEvent(Collections.<Location>emptyList()));
        await(() -> !shown(R.id.tv_claim_location));

        EventBus.getDefault().post(new GetLocationsEvent(Arrays.asList(new Location(1), new Location(2))));
        await(() -> shown(R.id.tv_claim_location) && activity.findViewById(R.id.tv_claim_location).isEnabled());
    }

    /** Claims, new claim: picks the policy from the list, then Report a claim. */
    private void openReport(String policyNumber) {
        // Signs in and builds the activity only on the first call. Later calls just return to the
        // policy list.
        if (claims == null) {
            signIn("jsmith@example.com");
            claims = Robolectric.buildActivity(ClaimActivity.class).setup();
            activity = claims.get();
        }
        // Posting the event swaps in the policy list fragment, so this works even from the middle
        // of a report.
        EventBus.getDefault().post(new StartFragmentEvent(new SelectPolicyListFragment()));
        // The rows arrive from the server asynchronously, so the row is clicked only once it
        // exists.
        await(() -> row(policyNumber) != null);
        row(policyNumber).performClick();
        await(() -> shown(R.id.btn_claim_policy_report));
        click(R.id.btn_claim_policy_report);
        await(() -> shown(R.id.btn_claim_next));
    }

    /**
     * Fills every field step one requires for an auto policy, then moves to step two.
     */
    private void fillGeneralInfo() {
        type(R.id.et_claim_contact_phone, "5155550100");
        pickDate();
        choose(R.id.tv_claim_report_driving);
        choose(R.id.tv_claim_report_vehicle);
        choose(R.id.tv_claim_damage_type);
        click(R.id.btn_claim_next);
    }

    /** Today, as the date picker opens on it. */
    private void pickDate() {
        // Confirms the date the picker opens on, which is today.
        openDatePicker().getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }

    private DatePickerDialog openDatePicker() {
        click(R.id.frame_date);
        // The picker is added through a fragment transaction. Without running pending
        // transactions, findFragmentByTag would not see it yet.
        activity.getFragmentManager().executePendingTransactions();
        return (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
    }

    /** Opens the dropdown once its choices have loaded and picks the first. */
    private void choose(int id) {
        // The dropdowns load their choices asynchronously and stay disabled or show "Loading"
        // until then. Clicking earlier would open an empty list.
        await(() -> activity.findViewById(id).isEnabled() && !text(id).contains("Loading"));
        click(id);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list, 0, 0);
    }

    /**
     * Searches only the row views the list has currently laid out. It returns null while the list
     * is missing or the policy's row is not yet bound.
     */
    private View row(String text) {
        ViewGroup rows = activity.findViewById(R.id.rv_policies_select);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv_policy_number)).getText().toString().equals(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Sets the text without idling the looper, so any effects are handled on the next click or
     * await.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main thread, such as fragment changes and
        // validation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String error(int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null when the field shows no error, which the tests use to assert that a field
        // is not required.
        return error == null ? null : error.toString();
    }

    /** Runs the service the app started, as the phone does. */
    private static void runStartedService() {
        // Takes the next recorded service start from the queue, so each call handles one start. It
        // fails if that start was for any other service.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AttachmentUploadService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the recorded intent and delivers one start command with no
        // flags.
        Robolectric.buildService(AttachmentUploadService.class, started).create().startCommand(0, 1);
    }

    private static File photo() throws Exception {
        // Writes PHOTO into a new temporary .jpg file whose path can be handed to the image picker
        // or to the queue.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), PHOTO);
        return photo;
    }

    /** The stand-in's answer to the signed-in user, as text. */
    private String get(String path) {
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(server.url() + path).openConnection();
            // Authenticates with HTTP Basic as the seed user that the tests sign in as.
            call.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                    .encodeToString("jsmith@example.com:Pioneer#2026".getBytes(StandardCharsets.UTF_8)));
            try (InputStream in = call.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // HttpURLConnection throws on an error status as well as on connection failure.
            // Because of this, a get inside an await fails the test instead of being retried.
            throw new RuntimeException(e);
        }
    }
}
