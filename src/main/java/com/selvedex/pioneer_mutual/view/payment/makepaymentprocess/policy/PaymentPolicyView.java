/*
 * Shows the policy payment step. A presenter pushes policy, amount and account data in through the
 * IPaymentPolicyView methods, and each pay button sends its displayed amount string back for
 * validation. setPaymentInfo also stores the minimum and maximum that gate the custom-amount
 * button as the user types. setSectionVisibility chooses which of the due, past-due, total,
 * discount and EFT sections appear from the account's flags. Several methods write the same views,
 * so call order decides the final state, for example showEftEnrollmentMessage after
 * setSectionVisibility.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.policy;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Account;
import com.selvedex.pioneer_mutual.databinding.PaymentPolicyViewBinding;
import com.selvedex.pioneer_mutual.utils.PolicyUtil;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IPaymentStep;

public class PaymentPolicyView extends FrameLayout implements IPaymentPolicyView, IPaymentStep {
    private IPaymentPolicyPresenter presenter;
    private PaymentPolicyViewBinding binding;

    /**
     * Inclusive bounds for the custom amount, copied in setPaymentInfo; both stay 0 until then.
     */
    private float minimum, maximum;

    public PaymentPolicyView(Context context) {
        super(context);
        init();
    }

    public PaymentPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each listener only forwards to a public method, so the same actions can also be triggered
     * directly without a tap.
     */
    private void init() {

        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = PaymentPolicyViewBinding.inflate(inflater, this, true);

        binding.btnPaymentPolicyCurrentDuePay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                payCurrentDueClick();
            }
        });


        binding.btnPaymentPolicyAllDuePay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payTotalDueClick();
            }
        });

        binding.btnPayTotalDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payDiscountDueClick();
            }
        });

        binding.btnPaymentPolicyOtherDuePay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payOtherDueClick();
            }
        });

        binding.btnPastDueAmount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payPastDueClick();
            }
        });

        binding.tvPaymentViewAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                historyClick();
            }
        });

        binding.tvFullTerm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fullTermClick();
            }
        });

        // Only onTextChanged matters: each edit re-checks the custom amount against the stored
        // bounds.
        binding.etPaymentPolicyOtherDueCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onOtherAmountChange(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setup(IMakePaymentPresenter presenter) {
        // Throws ClassCastException unless the make-payment presenter also implements
        // IPaymentPolicyPresenter; every pay and link method needs this set first.
        this.presenter = (IPaymentPolicyPresenter) presenter;
    }


    @Override
    public final void hideHistorySection() {
        binding.historyContainer.setVisibility(View.GONE);
    }


    @Override
    public void setPaymentInfo(String lastDue, String netDue, String currentDueDate, String otherDuesDueDate, float minimum, float maximum) {
        // lastDue feeds both the next-due row and the past-due balance, and netDue feeds both the
        // all-due row and the total, so each pair matches after this call.
        binding.tvPaymentPolicyNextDueCost.setText(lastDue);
        binding.tvPaymentPolicyAllDueCost.setText(netDue);
        binding.tvTotal.setText(netDue);
        binding.tvPaymentPolicyNextDueDate.setText(currentDueDate);
        binding.tvPaymentPolicyOtherDueBetween.setText(otherDuesDueDate);
        // Disabled on every call because the text watcher fires only on edits, so an amount
        // already in the field stays blocked until it is changed.
        binding.btnPaymentPolicyOtherDuePay.setEnabled(false);

        this.minimum = minimum;
        this.maximum = maximum;

        // PAST DUE CONTENT SECTION
        binding.tvPastDueBalance.setText(lastDue);
        binding.tvPastDueDate.setText(currentDueDate);
    }

    @Override
    public void setPolicyInfo(String policyName, String policyNumber, String policyStatus) {
        binding.tvPaymentPolicyName.setText(policyName);
        binding.tvPaymentPolicyNumber.setText(policyNumber);
        // A null status leaves the previous status text and colour in place.
        if (policyStatus != null) {
            binding.tvPaymentPolicyStatus.setText(policyStatus);
            binding.tvPaymentPolicyStatus.setTextColor(PolicyUtil.getStatusColor(getContext(), policyStatus));
        }
    }

    @Override
    public final void showAmountError(String error) {
        binding.etPaymentPolicyOtherDueCost.setError(error);
    }

    @Override
    public void setAccountMessages(String messages) {
        binding.tvAccountMessages.setText(messages);
        // Null or empty messages hide the label.
        binding.tvAccountMessages.setVisibility(TextUtils.isEmpty(messages) ? GONE : VISIBLE);
    }

    @Override
    public void showEftEnrollmentMessage() {
        // Forces the disclaimer visible, overriding the rule in setSectionVisibility when called
        // after it.
        binding.vgEftDisclaimer.setVisibility(VISIBLE);
    }

    @Override
    public void setLastPayment(String lastPaymentInfo) {
        binding.tvPaymentPolicyLast.setText(lastPaymentInfo);
    }

    @Override
    public void disablePayments() {
        // Hides the whole block of payable options rather than disabling each button.
        binding.llPaymentPolicyPayables.setVisibility(GONE);
    }

    @Override
    public void handlePendingPayment(float currentDues, float otherDues) {
        // Only the current-due button changes. With currentDues 50 and otherDues 0 it gets the
        // pending label and blue background and is disabled. With 50 and 20 it is relabelled but
        // stays tappable. With 0 and 20 it is untouched, and with 0 and 0 it is only disabled.
        if (currentDues > 0) {
            binding.btnPaymentPolicyCurrentDuePay.setText(R.string.payment_policy_pending);
            binding.btnPaymentPolicyCurrentDuePay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_blue));
            // Written as !(x > 0), so zero, negatives and NaN all count as no other dues.
            if (!(otherDues > 0)) {
                binding.btnPaymentPolicyCurrentDuePay.setEnabled(false);
            }
        } else if (!(otherDues > 0)) {
            binding.btnPaymentPolicyCurrentDuePay.setEnabled(false);
        }
    }

    @Override
    public void setSectionVisibility(Account account) {

        // Full-term button visibility
        binding.tvFullTerm.setVisibility(account.getPolicies().size() > 1 ? GONE : VISIBLE);

        // Account Messages
        binding.tvDisplayMessages.setVisibility(account.getDisplayMessages().isEmpty() ? GONE : VISIBLE);
        binding.tvDisplayMessages.setText(account.getDisplayMessages());

        // EFT option visibility
        binding.vgAmountDue.setVisibility(account.getIsEftEnrolled() ? GONE : VISIBLE);
        binding.tvEftEnrollmentMessage.setVisibility(account.getIsPastDue() ? GONE : VISIBLE);
        // Exactly one of the plain total group and the discounted total group is visible, chosen
        // by ispifEligible.
        binding.vgTotalBalance.setVisibility(account.ispifEligible() ? GONE : VISIBLE);

        if (account.ispifEligible()) {
            binding.vgTotalBalanceDiscount.setVisibility(VISIBLE);
        } else {
            binding.vgTotalBalanceDiscount.setVisibility(GONE);
        }

        // Filled even when the discount group is hidden.
        binding.tvDiscountTotal.setText(account.getPifAmountAsString());
        binding.tvDiscountByDate.setText(account.getPrettyPifExpirationString());

        setupSavingsMessage(account);

        // Past due vs Payment schedule vs EFT Enrolled
        binding.vgEftDisclaimer.setVisibility(!account.getIsPastDue() && account.getIsEftEnrolled() ? VISIBLE : GONE);
        binding.vgAmountDue.setVisibility(!account.getIsPastDue() ? VISIBLE : GONE);
        binding.vgPastDue.setVisibility(account.getIsPastDue() ? VISIBLE : GONE);
    }

    /**
     * Each pay method sends the text currently shown, not a number, so validation works on the
     * formatted string placed by setPaymentInfo, setSectionVisibility or the user.
     */
    public final void payCurrentDueClick() {
        presenter.validatePaymentAmount(binding.tvPaymentPolicyNextDueCost.getText().toString());
    }

    public final void payTotalDueClick() {
        presenter.validatePaymentAmount(binding.tvPaymentPolicyAllDueCost.getText().toString());
    }

    public final void payDiscountDueClick() {
        presenter.validatePaymentAmount(binding.tvDiscountTotal.getText().toString());
    }

    public final void payOtherDueClick() {
        presenter.validatePaymentAmount(binding.etPaymentPolicyOtherDueCost.getText().toString());
    }

    public final void payPastDueClick() {
        presenter.validatePaymentAmount(binding.tvPastDueBalance.getText().toString());
    }

    public final void historyClick() {
        presenter.showHistory();
    }

    public final void fullTermClick() {
        presenter.showFullTermPolicy();
    }


    public final void onOtherAmountChange(CharSequence s) {
        // Empty text and a lone decimal point count as no amount, because Float.parseFloat would
        // reject them; any other content must parse as a float.
        if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
            float amountStm = Float.parseFloat(s.toString());
            // Bounds are inclusive: with minimum 10 and maximum 500, entries of 10 and 500 enable
            // the button while 9.99 or 500.01 disable it.
            if (amountStm >= minimum && amountStm <= maximum) {
                binding.btnPaymentPolicyOtherDuePay.setEnabled(true);
            } else {
                binding.btnPaymentPolicyOtherDuePay.setEnabled(false);
            }
        } else {
            binding.btnPaymentPolicyOtherDuePay.setEnabled(false);
        }
    }

    /**
     * Called only from setSectionVisibility; the eligible branch sets text but never visibility,
     * so views hidden by an earlier call stay hidden.
     */
    private void setupSavingsMessage(Account account) {
        if (account.ispifEligible()) {

            String message = account.getMessageForCode("PIF4002");

            // A missing or empty message hides both savings views.
            if (TextUtils.isEmpty(message)) {
                binding.tvLargeSavings.setVisibility(GONE);
                binding.tvAbsurdlyLargeSavings.setVisibility(GONE);
                return;
            }

            // The message is split at its first SAVE. For "Pay in full and SAVE 20" the first view
            // gets "Pay in full and " and the second gets "SAVE 20". With no SAVE, both views keep
            // their previous text.
            int index = message.indexOf("SAVE");

            if (index >= 0) {
                binding.tvLargeSavings.setText(message.substring(0, index));
            }

            if (index >= 0 && index < message.length()) {
                binding.tvAbsurdlyLargeSavings.setText(message.substring(index, message.length()));
            }

        } else {
            binding.tvLargeSavings.setVisibility(GONE);
            binding.tvAbsurdlyLargeSavings.setVisibility(GONE);
        }
    }

    @Override
    public int getStepNumber() {
        // This step reports position 0, the confirm step 3.
        return 0;
    }

    @Override
    public final View getView() {
        return this;
    }
}
