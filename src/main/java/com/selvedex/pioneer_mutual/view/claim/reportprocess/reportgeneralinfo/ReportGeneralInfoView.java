/*
 * A FrameLayout that renders the general-information step of reporting a claim and hands what the
 * user enters to the presenter given in setup. Picking a date resets the driver, vehicle,
 * loss-type and location dropdowns to a loading state and asks the presenter for data for that
 * date. The presenter answers through the bind methods, which copy each list into a field and
 * re-enable its dropdown on the view's handler. Each dropdown opens a dialog built from its list,
 * stores the chosen item and reports it to the presenter. The Next button sends every field and
 * selection for validation, and failures come back through the set...Invalid methods.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess.reportgeneralinfo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.ClaimReportGeneralInfoViewBinding;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimPresenter;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimStep;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Serves both as a step of the claim flow (setup, getView) and as the view the presenter drives.
 * setup must run before any handler that calls the presenter, since reportClaimPresenter stays
 * null until then.
 */
public class ReportGeneralInfoView extends FrameLayout implements IReportClaimStep,
        IReportGeneralInfoView {

    private IReportClaimPresenter reportClaimPresenter;
    /**
     * Created in init, so every constructor path has it before any other method touches a widget.
     */
    private ClaimReportGeneralInfoViewBinding binding;
    /**
     * Null until the user picks a date. It then holds midnight of the chosen day and seeds the
     * picker when it is reopened.
     */
    private DateTime selectedDate;
    /**
     * Backing lists for the four dropdowns. Bind methods replace their contents, and a dialog's
     * item index maps straight into them.
     */
    private final List<Driver> drivers = new ArrayList<>();
    private final List<Vehicle> vehicles = new ArrayList<>();
    private final List<LossType> lossTypes = new ArrayList<>();
    private final List<Location> locations = new ArrayList<>();
    /**
     * Current selections. Each is null until chosen and is set back to null when the date changes,
     * except that bindLocations may set selectedLocation without a dialog.
     */
    private Driver selectedDriver;
    private Vehicle selectedVehicle;
    private LossType selectedLossType;
    private Location selectedLocation;

    public ReportGeneralInfoView(Context context) {
        super(context);
        init();
    }

    public ReportGeneralInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportGeneralInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Layout params fill the parent. Inflating with attachToParent true places the layout inside
     * this view. Listeners are wired only after binding exists, because they reference its views.
     */
    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = ClaimReportGeneralInfoViewBinding.inflate(
                (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        setupListeners();
    }

    @Override
    public final void setup(IReportClaimPresenter presenter) {
        // Every click and selection handler uses this presenter.
        this.reportClaimPresenter = presenter;
        // Reformats the phone field as the user types. Each call to setup adds another watcher.
        binding.etClaimContactPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPolicyCategory(PolicyCategory policyCategory) {
        // Auto shows driver and vehicle and hides location, and the other listed categories do the
        // reverse. A category not listed leaves visibility as it was, and a null argument throws
        // when switched on.
        switch (policyCategory) {
            case Auto:
                setDriverVisibility(true);
                setVehicleVisibility(true);
                setLocationVisibility(false);
                break;
            case Property:
            case Workmancomp:
            case Umbrella:
                setDriverVisibility(false);
                setVehicleVisibility(false);
                setLocationVisibility(true);
                break;
        }
    }

    private void setDriverVisibility(boolean visible) {

        // GONE rather than INVISIBLE, so a hidden container takes no space in the layout.
        binding.driverContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setVehicleVisibility(boolean visible) {

        binding.vehicleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLocationVisibility(boolean visible) {
        binding.locationContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDateInvalid(String error) {
        // The date field only gets error text. The four dropdown setters below also switch to an
        // error background, which each selection handler restores to the normal one.
        binding.tvClaimReportDate.setError(error);
    }

    @Override
    public void setDriverInvalid(String error) {
        binding.tvClaimReportDriving.setError(error);
        binding.tvClaimReportDriving.setBackgroundResource(R.drawable.spinner_background_error);
    }

    @Override
    public void setVehicleInvalid(String error) {
        binding.tvClaimReportVehicle.setError(error);
        binding.tvClaimReportVehicle.setBackgroundResource(R.drawable.spinner_background_error);
    }

    @Override
    public void setDamageTypeInvalid(String error) {
        binding.tvClaimDamageType.setError(error);
        binding.tvClaimDamageType.setBackgroundResource(R.drawable.spinner_background_error);
    }

    @Override
    public void setLocationInvalid(String error) {
        binding.tvClaimLocation.setError(error);
        binding.tvClaimLocation.setBackgroundResource(R.drawable.spinner_background_error);
    }

    @Override
    public void setFirstNameInvalid(String error) {
        binding.etClaimContactFirstName.setError(error);
    }

    @Override
    public void setLastNameInvalid(String error) {
        binding.etClaimContactLastName.setError(error);
    }

    @Override
    public void setPhoneInvalid(String error) {
        binding.etClaimContactPhone.setError(error);
    }

    @Override
    public void setEmailInvalid(String error) {
        binding.etClaimContactEmail.setError(error);
    }

    @Override
    public void bindProfile(String firstName, String lastName, String email) {
        // Only name and email are prefilled. The phone field is left for the user.
        binding.etClaimContactFirstName.setText(firstName);
        binding.etClaimContactLastName.setText(lastName);
        binding.etClaimContactEmail.setText(email);
    }

    @Override
    public void bindDrivers(List<Driver> drivers) {
        // Items are copied into the field list now, so the dialog reads this copy and not the
        // caller's list. Only the enable-and-prompt UI update is queued.
        this.drivers.clear();
        this.drivers.addAll(drivers);

        // Re-enables the dropdown that resetDropdowns disabled and replaces its loading text with
        // the prompt.
        postOnMainThreadOrExecute(new Runnable() {
            @Override
            public void run() {
                binding.tvClaimReportDriving.setEnabled(true);
                binding.tvClaimReportDriving.setText(R.string.select_claim_affected_driver);
            }
        });
    }

    @Override
    public void bindVehicles(List<Vehicle> vehicles) {
        this.vehicles.clear();
        this.vehicles.addAll(vehicles);
        postOnMainThreadOrExecute(new Runnable() {
            @Override
            public void run() {
                binding.tvClaimReportVehicle.setEnabled(true);
                binding.tvClaimReportVehicle.setText(R.string.select_claim_affected_vehicle);
            }
        });
    }

    @Override
    public void bindLossTypes(List<LossType> lossTypes) {
        this.lossTypes.clear();
        this.lossTypes.addAll(lossTypes);
        // Same queued re-enable as the driver and vehicle dropdowns, here for the damage-type
        // field.
        postOnMainThreadOrExecute(new Runnable() {
            @Override
            public void run() {
                binding.tvClaimDamageType.setEnabled(true);
                binding.tvClaimDamageType.setText(R.string.select_claim_damage_type);
            }
        });
    }

    @Override
    public void bindLocations(final List<Location> locations) {
        this.locations.clear();
        this.locations.addAll(locations);
        postOnMainThreadOrExecute(new Runnable() {
            @Override
            public void run() {
                // Checks the caller's list captured as final, which held the same items as
                // this.locations when bind was called. The field shows again after a date that
                // had no locations.
                binding.locationContainer.setVisibility(VISIBLE);
                if (locations.size() == 0) {
                    binding.locationContainer.setVisibility(GONE);
                    // A placeholder with id -1 means onNextClick passes a Location rather than
                    // null when the date has no locations.
                    selectedLocation = new Location(-1);
                } else if (locations.size() == 1){
                    // single location: preselect it and disable the dropdown
                    binding.tvClaimLocation.setBackgroundResource(R.drawable.spinner_background_grey);
                    // Disabling stops the click that would open the picker. selectLocation also
                    // returns early for one item.
                    binding.tvClaimLocation.setEnabled(false);
                    selectedLocation = locations.get(0);
                    binding.tvClaimLocation.setText(locations.get(0).toString());
                } else {
                    // Two or more locations: the field stays without a selection until the user
                    // picks one in the dialog from selectLocation.
                    binding.tvClaimLocation.setEnabled(true);
                    binding.tvClaimLocation.setText(R.string.select_claim_location);
                }
            }
        });
    }

    void onNextClick() {
        // Reads the four text fields at click time and passes the stored selections, which stay
        // null if never chosen. Each setter returns an object offering the next setter, and
        // validateAndContinue runs last so it sees every value.
        reportClaimPresenter.setContactFirstName(binding.etClaimContactFirstName.getText().toString())
                .setContactLastName(binding.etClaimContactLastName.getText().toString())
                .setContactPhone(binding.etClaimContactPhone.getText().toString())
                .setContactEmail(binding.etClaimContactEmail.getText().toString())
                .setClaimDate(selectedDate)
                .setDriver(selectedDriver)
                .setVehicle(selectedVehicle)
                .setLossType(selectedLossType)
                .setLocation(selectedLocation)
                .setInjuryOccurred(binding.chkClaimInjury.isChecked()).validateAndContinue();
    }

    void onDateClick() {
        // Starts at today. A previously chosen date replaces year, month and day, with Joda's
        // 1-based month turned into Calendar's 0-based one; month 3 becomes 2.
        final Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.set(
                    selectedDate.getYear(),
                    selectedDate.getMonthOfYear() - 1,
                    selectedDate.getDayOfMonth());
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Clears any earlier "date missing" error now that a date is set.
                        binding.tvClaimReportDate.setError(null);
                        // DatePickerDialog months start from zero
                        selectedDate = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                        // Shown as month/day/year without zero padding. Picker month 0 and day 5
                        // display as "1/5/" followed by the year.
                        binding.tvClaimReportDate
                                .setText(String.format("%d/%d/%d", monthOfYear + 1, dayOfMonth, year));
                        // if the date changes then reset dropdown values and inform presenter
                        // to retrieve data for the new date
                        resetDropdowns();
                        // Makes the dropdown area visible once a date exists.
                        binding.selectorContainer.setVisibility(View.VISIBLE);
                        // The answer arrives through the bind methods, which re-enable the
                        // dropdowns reset just above.
                        reportClaimPresenter.getDataWithDate(selectedDate);
                        Timber.i("%s", selectedDate.toString());
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Limits picks to the span from the first day of 1900 through today.
        datePickerDialog.setDateRangeLimiter(new DateRangeLimiter() {
            @Override
            public int getMinYear() {
                return 1900;
            }

            @Override
            public int getMaxYear() {
                // Read on each call, so the limit follows the current year.
                return Calendar.getInstance().get(Calendar.YEAR);
            }

            @Override
            public Calendar getStartDate() {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, 1900);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                return calendar;
            }

            @Override
            public Calendar getEndDate() {
                return Calendar.getInstance();
            }

            // Leaves the calendar unchanged. Days after today are blocked by isOutOfRange.
            @Override
            public Calendar setToNearestDate(Calendar calendar) {
                return calendar;
            }

            @Override
            public boolean isOutOfRange(int year, int month, int day) {
                // Builds the candidate day at 00:00, keeping seconds from now, and rejects it only
                // if it is later than this moment. Today's midnight has already passed, so today
                // is allowed; tomorrow's midnight is still ahead, so tomorrow is blocked.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(year, month, day, 0, 0);

                Calendar today = Calendar.getInstance();
                return selectedDate.getTime().getTime() > today.getTime().getTime();
            }

            // Required because DateRangeLimiter is Parcelable. This limiter has no fields of its
            // own to write.
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        });
        // The cast requires the view's context to be an Activity. The framework fragment manager
        // hosts the dialog under the given tag.
        datePickerDialog.show(((Activity) getContext()).getFragmentManager(), "Datepickerdialog");
    }

    void onSelectVehicle() {
        // Labels come from toString in list order, so the dialog's which index picks the same
        // element from the field list. An empty list shows a dialog with no items.
        String[] vehicles = new String[this.vehicles.size()];
        for (int i = 0; i < this.vehicles.size(); i++) {
            vehicles[i] = this.vehicles.get(i).toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.select_claim_affected_vehicle);
        builder.setItems(vehicles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores the choice, clears the error look set by setVehicleInvalid and reports
                // the choice to the presenter right away as well as on Next.
                selectedVehicle = ReportGeneralInfoView.this.vehicles.get(which);
                binding.tvClaimReportVehicle.setText(selectedVehicle.toString());
                binding.tvClaimReportVehicle.setBackgroundResource(R.drawable.spinner_background);
                binding.tvClaimReportVehicle.setError(null);
                reportClaimPresenter.setVehicle(selectedVehicle);
            }
        });
        builder.show();
    }

    void onSelectDriver() {
        // Same label-to-index mapping as onSelectVehicle, over the driver list.
        String[] drivers = new String[this.drivers.size()];
        for (int i = 0; i < this.drivers.size(); i++) {
            drivers[i] = this.drivers.get(i).toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.select_claim_affected_driver);
        builder.setItems(drivers, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the error state from setDriverInvalid and reports the driver immediately.
                selectedDriver = ReportGeneralInfoView.this.drivers.get(which);
                binding.tvClaimReportDriving.setText(selectedDriver.toString());
                binding.tvClaimReportDriving.setBackgroundResource(R.drawable.spinner_background);
                binding.tvClaimReportDriving.setError(null);
                reportClaimPresenter.setDriver(selectedDriver);
            }
        });
        builder.show();
    }

    void onSelectDamageType() {
        // Same mapping again, over the loss types loaded for the chosen date.
        String[] lossTypes = new String[this.lossTypes.size()];
        for (int i = 0; i < this.lossTypes.size(); i++) {
            lossTypes[i] = this.lossTypes.get(i).toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.select_claim_damage_type);
        builder.setItems(lossTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedLossType = ReportGeneralInfoView.this.lossTypes.get(which);
                binding.tvClaimDamageType.setText(selectedLossType.toString());
                binding.tvClaimDamageType.setBackgroundResource(R.drawable.spinner_background);
                binding.tvClaimDamageType.setError(null);
                reportClaimPresenter.setLossType(selectedLossType);
            }
        });
        builder.show();
    }

    void selectLocation() {
        // A single location was already preselected by bindLocations and its field disabled, so no
        // dialog is shown.
        if (locations.size() == 1) {
            return;
        }
        // The local array shadows the field, so the loop and the click handler reach the list
        // through this.
        String[] locations = new String[this.locations.size()];
        for (int i = 0; i < this.locations.size(); i++) {
            locations[i] = this.locations.get(i).toString();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.select_claim_location);
        builder.setItems(locations, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Replaces any selection made earlier, including one preselected for a single
                // location on a previous date.
                selectedLocation = ReportGeneralInfoView.this.locations.get(which);
                binding.tvClaimLocation.setText(selectedLocation.toString());
                binding.tvClaimLocation.setBackgroundResource(R.drawable.spinner_background);
                binding.tvClaimLocation.setError(null);
                reportClaimPresenter.setLocation(selectedLocation);
            }
        });
        builder.show();
    }

    void onFirstNameFocusChanged(boolean hasFocus) {
        // Clears the error only when focus leaves a non-empty field. An empty field keeps its
        // error.
        if (!hasFocus) {
            if (binding.etClaimContactFirstName.getText().length() > 0) {
                binding.etClaimContactFirstName.setError(null);
            }
        }
    }

    void onLastNameFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (binding.etClaimContactLastName.getText().length() > 0) {
                binding.etClaimContactLastName.setError(null);
            }
        }
    }

    void onPhoneFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (binding.etClaimContactPhone.getText().length() > 0) {
                binding.etClaimContactPhone.setError(null);
            }
        }
    }

    void onEmailFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (binding.etClaimContactEmail.getText().length() > 0) {
                binding.etClaimContactEmail.setError(null);
            }
        }
    }

    private void resetDropdowns() {
        // Called when the date changes. Drops every selection, including an auto-selected location
        // or the -1 placeholder, because items from the old date may not apply.
        selectedDriver = null;
        selectedLocation = null;
        selectedVehicle = null;
        selectedLossType = null;
        // Each dropdown stays disabled with loading text until its bind method runs. The location
        // background is reset from the grey used for a single location.
        binding.tvClaimReportDriving.setEnabled(false);
        binding.tvClaimReportDriving.setText(R.string.progress_loading);
        binding.tvClaimDamageType.setEnabled(false);
        binding.tvClaimDamageType.setText(R.string.progress_loading);
        binding.tvClaimReportVehicle.setEnabled(false);
        binding.tvClaimReportVehicle.setText(R.string.progress_loading);
        binding.tvClaimLocation.setEnabled(false);
        binding.tvClaimLocation.setText(R.string.progress_loading);
        binding.tvClaimLocation.setBackgroundResource(R.drawable.spinner_background);
    }

    private void setupListeners() {
        // Wires Next, the date frame and the four dropdowns to their click handlers, and the four
        // contact fields to focus handlers that clear errors.
        binding.btnClaimNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick();
            }
        });
        binding.frameDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDateClick();
            }
        });
        binding.tvClaimReportVehicle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectVehicle();
            }
        });
        binding.tvClaimReportDriving.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectDriver();
            }
        });
        binding.tvClaimDamageType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectDamageType();
            }
        });
        binding.tvClaimLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLocation();
            }
        });
        binding.etClaimContactFirstName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFirstNameFocusChanged(hasFocus);
            }
        });
        binding.etClaimContactLastName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onLastNameFocusChanged(hasFocus);
            }
        });
        binding.etClaimContactPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onPhoneFocusChanged(hasFocus);
            }
        });
        binding.etClaimContactEmail.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onEmailFocusChanged(hasFocus);
            }
        });
    }

    private void postOnMainThreadOrExecute(final Runnable target) {
        // When the view is attached, getHandler returns the UI thread's handler and the task runs
        // 10 ms later on that thread's queue. A detached view has no handler, so the task runs on
        // the calling thread at once.
        if (getHandler() != null) {
            getHandler().postDelayed(target, 10);
        } else {
            // Just execute it immediately if we don't have a view
            target.run();
        }
    }
}
