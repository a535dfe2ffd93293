/*
 * Shows a form for entering a new card or bank account with a billing address, and hands the
 * result to the presenter as a PaymentMethod. init inflates the layout, then builds the
 * required-field lists, the spinner adapters and the click listeners, in that order, because the
 * later steps read child views from the binding. The radio group switches which input block is
 * visible. Dialogs fill the expiration and state fields, and a text watcher inserts dashes into
 * the card number. setup must be called before the next button is used, because onNext calls the
 * presenter that setup stores.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Address;
import com.selvedex.pioneer_mutual.data.model.PaymentMethod;
import com.selvedex.pioneer_mutual.databinding.PaymentAddViewBinding;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IPaymentStep;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class PaymentAddView extends FrameLayout implements IPaymentStep, IPaymentAddView {
    private IPaymentAddPresenter presenter;
    private PaymentAddViewBinding binding;
    private List<TextView> addressValidation;
    /**
     * Required fields checked only when the bank option is selected.
     */
    private List<TextView> bankValidation;
    /**
     * Required fields checked only when the card option is selected.
     */
    private List<TextView> creditValidation;

    public PaymentAddView(Context context) {
        super(context);
        init();
    }

    public PaymentAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so every later setup step can reach the child
        // views through binding.
        binding = PaymentAddViewBinding.inflate(inflater, this, true);
        setupValidationViews();
        setupAdapters();
        setupListeners();
    }

    @Override
    public final void setup(IMakePaymentPresenter presenter) {
        // Throws ClassCastException if the given presenter does not also implement
        // IPaymentAddPresenter.
        this.presenter = (IPaymentAddPresenter) presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the watcher before adding it keeps a single copy registered when the view is
        // detached and attached again.
        binding.paymentAddCard.etPaymentAddCard.removeTextChangedListener(textWatcher);
        binding.paymentAddCard.etPaymentAddCard.addTextChangedListener(textWatcher);
    }

    /**
     * Receives the card button's new state and sets the checking button to the opposite. Only when
     * the card is now checked does it show the card block and hide the bank block; unchecking
     * changes no visibility.
     */
    public final void onCardChecked(boolean checked) {
        binding.rdoChecking.setChecked(!checked);
        if (checked) {
            showAddCardPayment();
            hideAddBankPayment();
        }
    }

    /**
     * Expiration month (1-based) and four-digit year from the pickers. Both stay 0 until a year is
     * entered, and createPaymentMethod reads them as they stand.
     */
    private int expMonth, expYear;

    /**
     * Mirror of onCardChecked. When checking is now checked, it shows the bank block and hides the
     * card block.
     */
    public final void onCheckingChecked(boolean checked) {
        binding.rdoCard.setChecked(!checked);
        if (checked) {
            showAddBankPayment();
            hideAddCardPayment();
        }
    }

    /**
     * Stops when any required field is empty. Otherwise it disables the button before calling the
     * presenter, so repeat taps do nothing until setNextButtonEnabled(true) is called.
     */
    public final void onNext(View view) {
        if (emptyValidation(binding.rdoCard.isChecked())) return;
        setNextButtonEnabled(false);
        // The card radio decides both which fields were validated and which PaymentMethod
        // constructor is used; the save checkbox is passed through unchanged.
        presenter.addOrValidatePaymentMethod(createPaymentMethod(binding.rdoCard.isChecked()), binding.chkPaymentAddSave.isChecked());
    }

    public final void onWhatsThis(View view) {
        new MaterialDialog.Builder(getContext())
                .autoDismiss(true)
                .title("Security Code")
                .positiveText("Ok")
                .content(R.string.credit_card_security_code)
                .show();
    }

    /**
     * Two-stage picker: choosing a month opens the year input, and the expiration text is written
     * only after a year is entered.
     */
    public final void onExpiration(View view) {
        new MaterialDialog.Builder(getContext())
                .autoDismiss(true)
                .title("Select Month")
                .items(R.array.months)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // which is the zero-based row index, so the first row becomes month 1.
                        showYearPicker(which + 1);
                    }
                }).show();
    }

    public final void onState(View view) {
        new MaterialDialog.Builder(getContext())
                .autoDismiss(true)
                .title("State")
                .items(R.array.us_state_abbreviations)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Stores the chosen item text, which createPaymentMethod later reads as
                        // the address state.
                        binding.paymentAddBillingInfo.tvStateSelection.setText(text);
                    }
                }).show();
    }

    /**
     * month arrives already 1-based from onExpiration.
     */
    private void showYearPicker(final int month) {
        new MaterialDialog.Builder(getContext())
                .title("Input Year")
                .autoDismiss(true)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(4, 4)
                .input(DateTime.now().getYear() + "", "20", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        expMonth = month;
                        expYear = Integer.parseInt(input.toString());
                        // No zero padding: month 3 produces "3/" followed by the year.
                        binding.paymentAddCard.etPaymentAddExpiration.setText(String.format("%d/%d", expMonth, expYear));
                    }
                }).show();
    }

    /**
     * These lists are built once, and emptyValidation walks them on every tap of the next button.
     */
    private void setupValidationViews() {
        creditValidation = Arrays.asList(
                binding.paymentAddCard.etNameOnCard,
                binding.paymentAddCard.etPaymentAddCard,
                binding.paymentAddCard.etPaymentAddExpiration,
                binding.paymentAddCard.etPaymentAddCvv);

        bankValidation = Arrays.asList(
                binding.paymentAddChecking.etNameOnAccount,
                binding.paymentAddChecking.etRoutingNumber,
                binding.paymentAddChecking.etAccountNumber
        );

        addressValidation = Arrays.asList(
                binding.paymentAddBillingInfo.etBillingAddress1,
                binding.paymentAddBillingInfo.etBillingCity,
                binding.paymentAddBillingInfo.etBillingZip
        );
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        binding.btnPaymentAddNext.setEnabled(enabled);
    }

    /**
     * Spinner items come from string arrays. createPaymentMethod reads the selected item's text,
     * and for banks compares it with "Checking".
     */
    private void setupAdapters() {
        ArrayAdapter<String> cardAdapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                getContext().getResources().getStringArray(R.array.card_types));
        binding.paymentAddCard.spCardType.setAdapter(cardAdapter);

        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                getContext().getResources().getStringArray(R.array.bank_types));
        binding.paymentAddChecking.spBankType.setAdapter(bankAdapter);
    }

    private void setupListeners() {
        // The listener gets the id of the newly checked button and forwards that button's current
        // state to its handler; an id that matches neither button is ignored.
        binding.rdogrpPaymentMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (binding.rdoCard.getId() == i) onCardChecked(binding.rdoCard.isChecked());
                if (binding.rdoChecking.getId() == i) onCheckingChecked(binding.rdoChecking.isChecked());
            }
        });
        binding.btnPaymentAddNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onNext(view);
            }
        });
        binding.paymentAddCard.tvWhatsThis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onWhatsThis(view);
            }
        });
        binding.paymentAddCard.etPaymentAddExpiration.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onExpiration(view);
            }
        });
        binding.paymentAddBillingInfo.tvStateSelection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onState(view);
            }
        });
    }

    private void hideAddBankPayment() {
        binding.paymentAddChecking.paymentAddCheckContainer.setVisibility(GONE);
    }

    private void showAddBankPayment() {
        binding.paymentAddChecking.paymentAddCheckContainer.setVisibility(VISIBLE);
    }

    private void hideAddCardPayment() {
        binding.paymentAddCard.paymentAddCardContainer.setVisibility(GONE);
    }

    private void showAddCardPayment() {
        binding.paymentAddCard.paymentAddCardContainer.setVisibility(VISIBLE);
    }

    /**
     * Returns true when at least one required field is empty, which makes onNext stop. Every field
     * in the chosen list and in the address list is checked without stopping early, so in one pass
     * each empty field gets a "Required Field" marker and each filled field has its old marker
     * cleared.
     */
    private boolean emptyValidation(boolean credit) {
        boolean valid = false;
        if (credit) {
            for (TextView field : creditValidation) {
                if (TextUtils.isEmpty(field.getText().toString())) {
                    field.setError("Required Field");
                    valid = true;
                } else {
                    field.setError(null);
                }
            }
        } else {
            for (TextView field : bankValidation) {
                if (TextUtils.isEmpty(field.getText().toString())) {
                    field.setError("Required Field");
                    valid = true;
                } else {
                    field.setError(null);
                }
            }
        }

        // The address fields are required for both kinds of payment method.
        for (TextView field : addressValidation) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                field.setError("Required Field");
                valid = true;
            } else {
                field.setError(null);
            }
        }

        return valid;
    }

    /**
     * Builds the value for the presenter from the current field contents. The state is taken as
     * the text shown, and emptyValidation does not check it.
     */
    private PaymentMethod createPaymentMethod(boolean credit) {
        Address address = new Address(
                binding.paymentAddBillingInfo.etBillingAddress1.getText().toString(),
                binding.paymentAddBillingInfo.etBillingAddress2.getText().toString(),
                binding.paymentAddBillingInfo.etBillingCity.getText().toString(),
                binding.paymentAddBillingInfo.tvStateSelection.getText().toString(),
                binding.paymentAddBillingInfo.etBillingZip.getText().toString()
        );

        if (credit) {
            return new PaymentMethod(
                    expMonth,
                    expYear,
                    binding.paymentAddCard.etPaymentAddCard.getText().toString().replace("-", ""),
                    binding.paymentAddCard.spCardType.getSelectedItem().toString(),
                    binding.paymentAddCard.etPaymentAddCvv.getText().toString(),
                    binding.paymentAddCard.etNameOnCard.getText().toString(),
                    address
            );
        } else {
            // Only the exact item text "Checking" maps to "personal_Checking"; every other bank
            // type becomes "personal_Savings".
            String bankType = "Checking".equals(binding.paymentAddChecking.spBankType.getSelectedItem().toString()) ?
                    "personal_Checking" :
                    "personal_Savings";

            return new PaymentMethod(
                    bankType,
                    binding.paymentAddChecking.etRoutingNumber.getText().toString(),
                    binding.paymentAddChecking.etAccountNumber.getText().toString(),
                    binding.paymentAddChecking.etNameOnAccount.getText().toString(),
                    address
            );
        }
    }

    /**
     * Formats the card number as groups of four digits separated by '-'. It acts only when the
     * length is a multiple of 5, the position where a separator belongs.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private final char SPACE = '-';

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Backspace case: if the text now ends with a separator at a group boundary, that
            // separator is removed as well, so "1234-" (length 5) becomes "1234".
            if (editable.length() > 0 && (editable.length() % 5) == 0) {
                final char c = editable.charAt(editable.length() - 1);
                if (SPACE == c) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
            // Typing case: a digit landing at length 5, 10, 15 or 20 gets a dash inserted before
            // it, so "12345" becomes "1234-5". The insert runs this method again at length 6,
            // which fails the multiple-of-5 test, so there is no loop. At length 25 the split
            // already finds five groups, so no fifth dash is added.
            if (editable.length() > 0 && (editable.length() % 5) == 0 && Character.isDigit(editable.charAt(editable.length() - 1))) {
                int occurrences = TextUtils.split(editable.toString(), String.valueOf(SPACE)).length;
                if (occurrences <= 4) {
                    editable.insert(editable.length() - 1, String.valueOf(SPACE));
                }
            }
        }
    };

    @Override
    public int getStepNumber() {
        // Fixed step position that this view reports through IPaymentStep.
        return 4;
    }

    @Override
    public final View getView() {
        // The step's view is this layout itself.
        return this;
    }
}
