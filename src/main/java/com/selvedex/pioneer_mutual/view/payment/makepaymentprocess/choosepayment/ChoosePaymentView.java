/*
 * Shows the first payment step: a payment date, a list of saved funding accounts and an entry for
 * adding a new method. setup stores the presenter and sets the date to today. The first attach
 * then asks the presenter to fill the view, which it does through setHeader and
 * showFundingAccounts. Tapping an account row sends the row's nickname, the current date text and
 * whether the account is a card to the presenter. The date picker limits choices to a range that
 * starts today and whose end comes from the header data.
 */
package com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.choosepayment;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.FundingAccount;
import com.selvedex.pioneer_mutual.databinding.ChoosePaymentViewBinding;
import com.selvedex.pioneer_mutual.utils.DisplayUtils;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IMakePaymentPresenter;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.IPaymentStep;
import com.selvedex.pioneer_mutual.view.payment.makepaymentprocess.addnewpaymentmethod.IPaymentAddView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class ChoosePaymentView extends FrameLayout implements IPaymentStep, IChoosePaymentView, IPaymentAddView {
    private ChoosePaymentViewBinding binding;
    private IChoosePaymentPresenter presenter;
    /**
     * When true, the date picker's last selectable day is today.
     */
    private boolean isPastDue;
    /**
     * Set as soon as showFundingAccounts runs, even with a null list, so later attaches do not ask
     * the presenter again.
     */
    private boolean checkedForFundingAccount;
    /**
     * Number of days after today that may be chosen when the payment is not past due.
     */
    private int maxDays;
    /**
     * Shared by every account row. The row text is the account nickname, and a tag equal to "card"
     * becomes the credit flag.
     */
    private View.OnClickListener onPaymentMethodClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view instanceof TextView) {
                presenter.setFundingAccount(
                        ((TextView) view).getText().toString(),
                        binding.tvPaymentMethodDate.getText().toString(), "card".equals(view.getTag()));
            }
        }
    };

    public ChoosePaymentView(Context context) {
        super(context);
        init();
    }

    public ChoosePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChoosePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ChoosePaymentViewBinding.inflate(inflater, this, true);

        binding.tvPaymentMethodAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMethodAddClick();
            }
        });
        binding.frameDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDateClick();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setup must have run first, or presenter is null here.
        if (!checkedForFundingAccount) {
            presenter.showChoosePaymentView();
        }
    }

    @Override
    public void setup(IMakePaymentPresenter presenter) {
        // Throws ClassCastException if the presenter does not implement IChoosePaymentPresenter.
        // The date starts as today in MM/dd/yyyy form, but dates picked later are written without
        // zero padding.
        this.presenter = (IChoosePaymentPresenter) presenter;
        binding.tvPaymentMethodDate.setText(DateTime.now().toString("MM/dd/yyyy"));
    }

    @Override
    public void setHeader(String header, boolean isPastDue, int maxDays) {
        // isPastDue and maxDays take effect only the next time the date picker opens.
        binding.tvPaymentStep.setText(header);
        this.isPastDue = isPastDue;
        this.maxDays = maxDays;
    }

    @Override
    public void showFundingAccounts(List<FundingAccount> fundingAccounts) {
        checkedForFundingAccount = true;
        if (fundingAccounts == null) return;

        // 16dp of left padding, converted to pixels once and used for every row.
        int leftPadding = (int) DisplayUtils.dpToPixels(getContext(), 16);
        int listItemHeight = getResources().getDimensionPixelSize(R.dimen.list_item_height_less_space);
        // One LayoutParams instance is shared by all rows, so each is full width with a fixed
        // height and the same top margin.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, listItemHeight);
        layoutParam.topMargin = getResources().getDimensionPixelSize(R.dimen.content_space);
        // Rows are appended to the container in list order, without removing any existing rows.
        for (FundingAccount fundingAccount : fundingAccounts) {
            TextView fundingAccountView = new TextView(getContext());
            fundingAccountView.setBackgroundResource(R.drawable.payment_method_background);
            fundingAccountView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            fundingAccountView.setLayoutParams(layoutParam);
            fundingAccountView.setText(fundingAccount.getNickName());
            // The click listener compares this tag with "card" to decide the credit flag.
            fundingAccountView.setTag(fundingAccount.getPaymentMethod().isCredit() ? "card" : "bank");
            fundingAccountView.setTextAppearance(getContext(), android.R.style.TextAppearance_Medium);
            fundingAccountView.setPadding(leftPadding, 0, 0, 0);
            fundingAccountView.setOnClickListener(onPaymentMethodClickListener);
            binding.lnrPaymentMethods.addView(fundingAccountView);
        }
    }

    /**
     * This view has no next button, so calls have no effect here.
     */
    @Override
    public void setNextButtonEnabled(boolean enabled) {

    }

    /**
     * Opens the date picker at today, limited to the range from today to today plus maxDays, or to
     * today alone when past due.
     */
    public void onDateClick() {
        // Both calendars start from the current moment; the range check below compares days only.
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        final Calendar max = Calendar.getInstance(Locale.getDefault());

        if (!isPastDue) {
            // With maxDays 10, the last selectable day is ten days after today; add carries over
            // into the next month or year as needed.
            max.add(Calendar.DAY_OF_MONTH, maxDays);
        }


        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so adding 1 gives the usual month number:
                        // month index 2 and day 5 produce "3/5/" followed by the year.
                        binding.tvPaymentMethodDate.setText(
                                String.format("%d/%d/%d", monthOfYear + 1, dayOfMonth, year));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setDateRangeLimiter(new DateRangeLimiter() {
            @Override
            public int getMinYear() {
                return calendar.get(Calendar.YEAR);
            }

            @Override
            public int getMaxYear() {
                return max.get(Calendar.YEAR);
            }

            @Override
            public Calendar getStartDate() {
                return calendar;
            }

            @Override
            public Calendar getEndDate() {
                return max;
            }

            @Override
            public Calendar setToNearestDate(Calendar calendar) {
                // Returns the given date unchanged.
                return calendar;
            }

            // Compares the chosen day with the start and end days, ignoring the time of day.
            @Override
            public boolean isOutOfRange(int year, int month, int day) {
                // Packs a day into one comparable number: month index 2 and day 5 add 205 on top
                // of year*10000. Months stay below 12 and days below 100, so any day of a later
                // month yields a larger number than every day of an earlier one.
                int selected = year * 10000 + month * 100 + day;
                int start = calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                        + calendar.get(Calendar.DAY_OF_MONTH);
                int end = max.get(Calendar.YEAR) * 10000 + max.get(Calendar.MONTH) * 100
                        + max.get(Calendar.DAY_OF_MONTH);
                return selected < start || selected > end;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {

            }
        });
        // The view's context must be an Activity, or this cast fails.
        datePickerDialog.show(((Activity) getContext()).getFragmentManager(), "Datepickerdialog");
    }

    public void onMethodAddClick() {
        // Passes the currently shown date text, in whichever of its two formats it is.
        presenter.addPaymentMethod(binding.tvPaymentMethodDate.getText().toString());
    }

    @Override
    public int getStepNumber() {
        return 1;
    }

    @Override
    public View getView() {
        return this;
    }
}
