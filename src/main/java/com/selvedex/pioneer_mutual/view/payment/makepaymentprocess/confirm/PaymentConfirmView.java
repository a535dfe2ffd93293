/*
 * Shows the confirmation step of the payment flow. The presenter fills the receipt fields through
 * setInfo, and the user picks email and text notifications before tapping done. Checking the text
 * box opens a numeric dialog, and the number entered there is kept in a field. Tapping done hands
 * both checkbox states and that number to the presenter, which arrives through setup and must be
 * set before done is tapped.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.confirm;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.databinding.ConfirmPaymentViewBinding;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IPaymentStep;

public class PaymentConfirmView extends FrameLayout implements IPaymentStep, IPaymentConfirmView {

    private ConfirmPaymentViewBinding binding;
    private IPaymentConfirmPresenter presenter;
    /**
     * Last number entered in the text-notification dialog; it is null until a number is confirmed
     * and is passed on as is.
     */
    private String phone;

    public PaymentConfirmView(Context context) {
        super(context);
        init();
    }

    public PaymentConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors: sizes the view to fill its parent, inflates the layout
     * attached to this frame, and wires the checkbox and the done button.
     */
    private void init() {

        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ConfirmPaymentViewBinding.inflate(inflater, this, true);

        // Only the text checkbox reacts on change; the email checkbox is read just when done is
        // tapped.
        binding.chkPaymentText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onTextChecked(b);
            }
        });

        binding.btnDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDone();
            }
        });
    }

    @Override
    public final void setup(IMakePaymentPresenter presenter) {
        // Throws ClassCastException unless the make-payment presenter also implements
        // IPaymentConfirmPresenter.
        this.presenter = (IPaymentConfirmPresenter) presenter;
    }

    @Override
    public final void setInfo(String confNum, String paymentDate, String policyName, String policyNum, String paymentMethod) {
        binding.tvPaymentReceiptConNumber.setText(confNum);
        binding.tvPaymentReceiptInfo.setText(paymentDate);
        binding.tvPaymentReceiptPolicyName.setText(policyName);
        binding.tvPaymentReceiptPolicyId.setText(policyNum);
        binding.tvPaymentMethod.setText(paymentMethod);
    }

    public final void onDone() {
        // Both boxes are read at tap time, and phone is sent whatever the text box state is.
        presenter.onConfirmationDoneClick(binding.chkPaymentEmail.isChecked(), binding.chkPaymentText.isChecked(), phone);
    }

    private void onTextChecked(boolean b) {
        // Unchecking does nothing here; only checking opens the dialog.
        if (b) {
            new MaterialDialog.Builder(getContext())
                    .title("Input Phone Number")
                    .negativeText("Cancel")
                    .autoDismiss(true)
                    .positiveText("Ok")
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input("Phone Number", null, false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            // Runs on Ok; the false passed to input disallows an empty entry, so
                            // the stored value holds what was typed on the numeric keyboard.
                            phone = input.toString();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Cancel unchecks the box; that re-fires the change listener with
                            // false, which opens nothing.
                            binding.chkPaymentText.setChecked(false);
                        }
                    })
                    .show();
        }
    }

    @Override
    public int getStepNumber() {
        // Fixed position of this step in the payment sequence; the policy step reports 0.
        return 3;
    }

    @Override
    public View getView() {
        return this;
    }
}
