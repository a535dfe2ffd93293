/*
 * Shows the payment verification step as a full-size view, fills it with the policy, payment,
 * billing address and message text pushed to it, and passes Submit and Cancel taps to a presenter.
 * All three constructors run the same init, so the layout and both click listeners exist however
 * the view is created. The presenter arrives through setup as the shared make-payment presenter
 * and is cast to the verification interface, so setup must run before any button tap. The view
 * reports itself as step 2 and returns itself as its own view.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.verify;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvedex.pioneer_mutual.databinding.VerifyPaymentViewBinding;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IPaymentStep;

public class VerifyPaymentView extends FrameLayout implements IVerifyPaymentView, IPaymentStep {

    /**
     * Stays null until setup runs, so a button tap before setup throws a NullPointerException in
     * onSubmitClick or onCancelClick.
     */
    private IVerifyPaymentPresenter presenter;

    private VerifyPaymentViewBinding binding;

    public VerifyPaymentView(Context context) {
        super(context);
        init();
    }

    public VerifyPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Makes the view fill its parent when the parent is a LinearLayout, before any layout
        // params from a parent replace these.
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attach true adds the inflated layout as a child of this FrameLayout,
        // so the binding's views are part of the view right away.
        binding = VerifyPaymentViewBinding.inflate(inflater, this, true);

        binding.btnVerifyPaymentSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                onSubmitClick();
            }
        });

        binding.btnVerifyPaymentCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                onCancelClick();
            }
        });
    }

    @Override
    public final void setup(IMakePaymentPresenter presenter) {
        // Throws ClassCastException if the make-payment presenter passed in does not also
        // implement IVerifyPaymentPresenter.
        this.presenter = (IVerifyPaymentPresenter) presenter;
    }

    @Override
    public final void setPolicyInfo(String policyType, String policyNumber) {
        binding.tvPaymentConfirmPolicyName.setText(policyType);
        binding.tvPaymentConfirmPolicyNumber.setText(policyNumber);
    }

    @Override
    public final void setBillingAddress(String lookupAddressDisplay) {
        // A null address hides the whole address container rather than showing an empty label.
        if (lookupAddressDisplay == null) {
            binding.addressContainer.setVisibility(GONE);
        } else {
            binding.tvBillingAddress.setText(lookupAddressDisplay);
        }
    }

    @Override
    public final void setPaymentInfo(String paymentInfo, String cost, String todaysDate) {
        binding.tvPaymentMethod.setText(paymentInfo);
        binding.tvPaymentVerifyCost.setText(cost);
        binding.tvPaymentVerifyDate.setText(todaysDate);
    }

    @Override
    public void setMessages(String messageText) {
        // TextUtils.isEmpty treats null and "" alike, so either hides the message; any other text
        // is shown and the view is made visible again, so repeated calls can toggle it.
        if (TextUtils.isEmpty(messageText)) {
            binding.tvMessages.setVisibility(GONE);
        } else {
            binding.tvMessages.setText(messageText);
            binding.tvMessages.setVisibility(VISIBLE);
        }
    }

    void onSubmitClick() {
        presenter.submitPayment();
    }

    void onCancelClick() {
        presenter.onCancel();
    }

    @Override
    public int getStepNumber() {
        // Fixed position of this step in the make-payment process.
        return 2;
    }

    @Override
    public View getView() {
        return this;
    }


}
