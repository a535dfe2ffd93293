/*
 * Drives PaymentActivity under Robolectric against an ApiServer started fresh for each test. The
 * tests cover the account list, the payment history, paying with a saved or new card or bank
 * account, the server's rejections, form validation, back navigation and recreation. open logs a
 * seed user in through AuthActivity, builds PaymentActivity itself and taps a row by its visible
 * text. Later steps are reached by view id, or by text through tap and find, which walk the decor
 * view. screen joins every visible non-empty text in tree order with '|', so assertions match
 * exact runs of adjacent texts. dialog returns only a MaterialDialog that is showing.
 */
package com.selvedex.pioneer_mutual.view.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;

import apistub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The Payments tab against the API stand-in: a seed user logs in on the launcher screen, opens the
 * tab and works through the list, the history, the make-a-payment flow and the premium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentsTest {

    private ApiServer server;
    private ActivityController<PaymentActivity> payments;

    @Before
    public void freshBus() throws Exception {
        com.selvedex.pioneer_mutual.FreshBus.reset();
    }

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("pioneer.api.url", server.url());
    }

    @After
    public void stop() {
        // payments is still null if the test failed before open built it.
        if (payments != null) payments.pause().stop().destroy();
        ViewingAccountHolder.clearViewingAccount();
        server.stop();
    }

    // ---- one test per job ----

    @Test
    public void listsTheUsersAccountsToPay() {
        open("jsmith", null);
        String screen = screen();
        // The '|' separators require these texts to be adjacent in tree order. For example, both
        // policy numbers must sit inside one TextView, directly after the account name.
        assertTrue(screen, screen.contains("Commercial Accounts|PA1000101 | HO2000202|"));
        assertTrue(screen, screen.contains("$212.40|Due date|1/5/2027|Total balance|$1,274.40"));
        // a header and jsmith's two accounts; kbrown's is not among them
        assertEquals(3, ((RecyclerView) view(R.id.rv_payment_policy_list)).getAdapter().getItemCount());
        assertFalse(screen, screen.contains("PA5000505"));
    }

    @Test
    public void showsThePaymentHistory() {
        open("jsmith", "Commercial Accounts");
        click(R.id.tv_payment_view_all);
        await(() -> screen().contains("Posted"));
        assertTrue(screen(), screen().contains("Combined Policy|1001|"));
        // Two posted payments, newest first, each one followed by its amount.
        assertTrue(screen(), screen().contains("12/03/2026|Posted|$212.40|11/04/2026|Posted|$212.40"));
    }

    @Test
    public void paysWithASavedAccount() {
        open("jsmith", "Commercial Accounts");
        click(R.id.btn_payment_policy_current_due_pay);
        tap("Everyday Visa");
        await(() -> view(R.id.btn_verify_payment_submit) != null);
        // The verify step must show the method that was tapped and the amount currently due.
        assertEquals("Everyday Visa", text(R.id.tv_payment_method));
        assertEquals("$212.40", text(R.id.tv_payment_verify_cost));
        submit();
    }

    @Test
    public void paysWithANewCard() {
        open("jsmith", "Commercial Accounts");
        // 300 is an amount the "other amount" button accepts. A 100 is refused, as the minimum
        // test shows.
        payOther("300");
        enterCard("4111111111111111");
        click(R.id.btn_payment_add_next);
        await(() -> view(R.id.btn_verify_payment_submit) != null);
        // The method is shown as the card brand plus the last four digits of the number entered.
        assertEquals("Visa ****1111", text(R.id.tv_payment_method));
        assertEquals("120 Main St\nKansas City, CO 64105", text(R.id.tv_billing_address));
        submit();
    }

    @Test
    public void paysWithANewBankAccount() {
        open("jsmith", "Commercial Accounts");
        payOther("300");
        enterBankAccount("011000015");
        await(() -> view(R.id.btn_verify_payment_submit) != null);
        // The masked label uses the last four digits of the account number that enterBankAccount
        // types, not the routing number.
        assertEquals("Account ****6789", text(R.id.tv_payment_method));
        submit();
    }

    @Test
    public void anAdverseActionShowsTheNoticeAndSendsIt() {
        // For this user the server answers the bank payment with an adverse action notice. After
        // confirming that the notice was sent, the flow must return to the add-method step.
        open("kbrown", "Personal Auto Policy");
        click(R.id.btn_payment_policy_current_due_pay);
        enterBankAccount("011000015");
        await(() -> view(R.id.btn_send_notice_to_email) != null);
        click(R.id.btn_send_notice_to_email);
        await(() -> dialog() != null);
        assertEquals("The notice was sent to your e-mail address.", dialog().getContentView().getText().toString());
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertNotNull(view(R.id.btn_payment_add_next));
    }

    @Test
    public void showsTheFullTermPremium() {
        open("kbrown", "Personal Auto Policy");
        click(R.id.tv_full_term);
        assertEquals("$591.00", text(R.id.tv_total));
        assertEquals("Monthly", text(R.id.tv_plan));
        assertEquals("07/12/2026 - 01/12/2027", text(R.id.tv_term));
    }

    // ---- the flow's rules ----

    @Test
    public void theStandInRejectsABadCardOrAccountAndTheFormCanBeSentAgain() {
        open("jsmith", "Commercial Accounts");
        payOther("300");
        // Differs from the accepted card number only in its last digit. The server's rejection
        // must show as a dialog while the add step's Next button stays enabled for another try.
        enterCard("4111111111111112");
        click(R.id.btn_payment_add_next);
        await(() -> dialog() != null);
        assertEquals("The card number is not valid.", dialog().getContentView().getText().toString());
        assertTrue(view(R.id.btn_payment_add_next).isEnabled());

        dialog().dismiss();
        // The add form is still on screen, so enterBankAccount skips reopening it and switches the
        // same form to checking.
        enterBankAccount("011000016");
        await(() -> dialog() != null);
        assertEquals("The routing number is not valid.", dialog().getContentView().getText().toString());
        assertTrue(view(R.id.btn_payment_add_next).isEnabled());
    }

    @Test
    public void anAmountOrADateLeftOutStopsTheStep() {
        open("jsmith", "Commercial Accounts");
        // The "other amount" button stays disabled while the amount is empty and while it is below
        // the minimum.
        assertFalse(view(R.id.btn_payment_policy_other_due_pay).isEnabled());
        type(R.id.et_payment_policy_other_due_cost, "100");
        assertFalse("below the minimum", view(R.id.btn_payment_policy_other_due_pay).isEnabled());
        payOther("300");

        click(R.id.tv_payment_method_add);
        type(R.id.et_name_on_card, "John Smith");
        type(R.id.et_payment_add_card, "4111111111111111");
        type(R.id.et_payment_add_cvv, "123");
        billing();
        click(R.id.btn_payment_add_next);
        // The form is filled except for the expiration, so Next must flag that field and leave the
        // button usable.
        assertEquals("Required Field", ((TextView) view(R.id.et_payment_add_expiration)).getError().toString());
        assertTrue(view(R.id.btn_payment_add_next).isEnabled());
    }

    @Test
    public void backGoesOneStepBackAndThenLeavesTheFlow() {
        open("jsmith", "Commercial Accounts");
        click(R.id.btn_payment_policy_current_due_pay);
        tap("Everyday Visa");
        await(() -> view(R.id.btn_verify_payment_submit) != null);

        // Each back press goes one step back: from verify to the method choice, then to the
        // account's due amounts, then to the list.
        back();
        assertTrue(screen(), screen().contains("Pay $212.40 to Account 1001|"));
        back();
        assertNotNull(view(R.id.btn_payment_policy_current_due_pay));
        back();
        assertNotNull(view(R.id.rv_payment_policy_list));
    }

    @Test
    public void backFromVerifyReturnsToTheAddStepWhenTheFlowWasRecreatedThere() {
        open("jsmith", "Commercial Accounts");
        payOther("300");
        click(R.id.tv_payment_method_add);
        // Recreating on the add step must keep that step, so back from verify still returns to it
        // instead of to the method choice.
        payments.recreate();
        idle();
        enterBankAccount("011000015");
        await(() -> view(R.id.btn_verify_payment_submit) != null);

        back();
        assertNotNull(view(R.id.btn_payment_add_next));
    }

    // ---- the phone's part ----

    /** Logs in on the launcher screen, opens the Payments tab and taps the row showing rowText. */
    private void open(String user, String rowText) {
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        idle();
        ((TextView) auth.get().findViewById(R.id.et_username_input)).setText(user + "@example.com");
        ((TextView) auth.get().findViewById(R.id.et_password_input)).setText("Pioneer#2026");
        auth.get().findViewById(R.id.btn_login).performClick();
        // getNextStartedActivity removes the recorded start as it reads it, so later tests of
        // started activities see a clean queue.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        auth.pause().stop().destroy();
        // Robolectric does not launch the started activity, so PaymentActivity is built here after
        // the login has stored its session.
        payments = Robolectric.buildActivity(PaymentActivity.class).setup();
        idle();
        if (rowText != null) tap(rowText);
    }

    private void payOther(String amount) {
        type(R.id.et_payment_policy_other_due_cost, amount);
        click(R.id.btn_payment_policy_other_due_pay);
        // The saved methods arrive from the server, so the step is ready once the saved card's
        // name appears.
        await(() -> screen().contains("Everyday Visa"));
    }

    private void enterCard(String number) {
        click(R.id.tv_payment_method_add);
        type(R.id.et_name_on_card, "John Smith");
        type(R.id.et_payment_add_card, number);
        click(R.id.et_payment_add_expiration);
        // The expiration field opens a dialog. The month is tapped in its list, the year is typed
        // into its input, and the dialog is confirmed.
        tap("March");
        dialog().getInputEditText().setText("2035");
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        type(R.id.et_payment_add_cvv, "123");
        billing();
    }

    private void enterBankAccount(String routingNumber) {
        // Opens the add form only when it is not already showing, so this also works after a
        // rejected card, on a form that is still open.
        if (view(R.id.btn_payment_add_next) == null) click(R.id.tv_payment_method_add);
        click(R.id.rdo_checking);
        type(R.id.et_name_on_account, "John Smith");
        type(R.id.et_routing_number, routingNumber);
        type(R.id.et_account_number, "123456789");
        billing();
        click(R.id.btn_payment_add_next);
    }

    private void billing() {
        type(R.id.et_billing_address_1, "120 Main St");
        type(R.id.et_billing_city, "Kansas City");
        click(R.id.tv_state_selection);
        // The state picker opens a dialog, and tap searches that dialog while it is showing.
        tap("CO");
        type(R.id.et_billing_zip, "64105");
    }

    /** Submits on the verify step; the stand-in's confirmation number shows on the last step. */
    private void submit() {
        click(R.id.btn_verify_payment_submit);
        await(() -> view(R.id.tv_payment_receipt_con_number) != null);
        // The confirmation number comes from the server's answer and starts with "P". Done must
        // then return to the account list.
        assertTrue(text(R.id.tv_payment_receipt_con_number).startsWith("P"));
        click(R.id.btn_done);
        assertNotNull(view(R.id.rv_payment_policy_list));
    }

    private View view(int id) {
        return payments.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void back() {
        payments.get().onBackPressed();
        idle();
    }

    /** Clicks the view showing the text (on the dialog, if one shows), or its nearest clickable parent. */
    private void tap(String text) {
        // The root is chosen once, before waiting. A dialog that appears during the wait is not
        // searched.
        View screen = dialog() != null ? dialog().getWindow().getDecorView() : payments.get().getWindow().getDecorView();
        await(() -> find(screen, text) != null);
        View v = find(screen, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts of the screen, joined with '|'. */
    private String screen() {
        StringBuilder out = new StringBuilder();
        texts(payments.get().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        // Skips views that are not VISIBLE, together with all their children, so hidden steps add
        // nothing to the joined text.
        if (v.getVisibility() != View.VISIBLE) return;
        // Covers every TextView subclass, including buttons and edit fields, but only when it
        // holds at least one character.
        if (v instanceof TextView && ((TextView) v).length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static MaterialDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog may return a dialog that is dismissed or of another type. Both cases
        // count as no dialog.
        return d instanceof MaterialDialog && d.isShowing() ? (MaterialDialog) d : null;
    }

    private static void idle() {
        // Moves the looper clock forward by 10 ms, so short delayed posts also run, not just work
        // that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles the main looper while the stand-in answers on the app's background threads. */
    private static void await(BooleanSupplier condition) {
        // Gives up after ten seconds of wall-clock time. Each round advances the main looper by 50
        // ms so results posted from background threads are delivered.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
