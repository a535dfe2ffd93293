/*
 * The confirmation step view: it shows a finished claim report and collects the user's email and
 * text confirmation choices. Each bind method fills one section of the layout and returns early on
 * null input. Checking the text box opens a dialog that stores a phone number in a field. The Done
 * button then passes both checkbox states and that number to the presenter before finishing. setup
 * must run first, since it stores the presenter that Done calls.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess.reportconfirm;

import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimType;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.FragmentClaimConfirmationBinding;
import com.selvedex.pioneer_mutual.utils.FileUtil;
import com.selvedex.pioneer_mutual.utils.ImageUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimPresenter;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimStep;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

import static com.selvedex.pioneer_mutual.utils.ListUtils.isEmpty;
import static com.selvedex.pioneer_mutual.utils.StringUtils.setIfNotEmpty;

public class ReportConfirmationView extends FrameLayout implements IReportClaimStep, IReportConfirmationView {
    private FragmentClaimConfirmationBinding binding;
    private IReportClaimPresenter reportClaimPresenter;
    /**
     * Set only by the dialog's Ok callback. It stays null until a number is entered and keeps its
     * last value if the box is later unchecked.
     */
    private String phone;
    public ReportConfirmationView(Context context) {
        super(context);
        init();
    }

    public ReportConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = FragmentClaimConfirmationBinding.inflate(inflater, this, true);
        // Only a change to checked opens the phone dialog; unchecking does nothing here.
        binding.chkClaimReportTextConfirmation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onTextChecked(isChecked);
            }
        });
        binding.btnClaimReportDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportDone();
            }
        });
    }

    @Override
    public void setup(IReportClaimPresenter reportClaimPresenter) {
        this.reportClaimPresenter = reportClaimPresenter;
        // The confirmation step asks the presenter to hide the toolbar's cancel action as soon as
        // it is set up.
        reportClaimPresenter.toolbarShowCancel(false);
    }

    @Override
    public void bindClaim(Claim claim) {
        // A null claim leaves the whole section as laid out.
        if(claim == null) return;

        setIfNotEmpty(binding.tvClaimReportId, claim.getNumber());
        setIfNotEmpty(binding.tvClaimReportStatus, claim.getStatus());
        // Both the submission and incident times pass through the server date conversion before
        // display.
        setIfNotEmpty(binding.tvClaimReportTime, TimeUtils.convertDateTimeFromServer(claim.getSubmissionDate()));
        setIfNotEmpty(binding.tvClaimReportDate, TimeUtils.convertDateTimeFromServer(claim.getIncidentDateTime()));
        // The injury flag is shown as the yes or no string resource.
        setIfNotEmpty(binding.tvClaimReportInjury, claim.hasInjury() ? R.string.yes : R.string.no);
        setIfNotEmpty(binding.tvClaimReportDescription, claim.getDescription());
        setIfNotEmpty(binding.tvClaimReportDamageType, claim.getLossType());

        // Auto claims reveal the auto container, and every other claim type reveals the location
        // container. Neither container is hidden here, so their starting visibility comes from the
        // layout.
        if(claim.getClaimType() == ClaimType.Auto) {
            binding.autoContainer.setVisibility(View.VISIBLE);
        } else {
            binding.locationContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindPrimaryContact(Contact contact) {
        if(contact == null) return;
        setIfNotEmpty(binding.tvClaimReportName, contact.getFullName());
        setIfNotEmpty(binding.tvClaimReportPhone, contact.getPrimaryContactPhone());
        setIfNotEmpty(binding.tvClaimSummaryEmail, contact.getEmail());
    }

    @Override
    public void bindDriver(Driver driver) {
        if(driver == null) return;
        setIfNotEmpty(binding.tvClaimReportDriver, driver.toString());
    }

    @Override
    public void bindVehicle(Vehicle vehicle) {
        if(vehicle == null) return;
        setIfNotEmpty(binding.tvClaimReportVehicle, vehicle.toString());
    }

    @Override
    public void bindLocation(Location location) {
        // An id of -1 is treated as no location, and the field is left unfilled.
        if(location == null || location.getId() == -1) return;
        setIfNotEmpty(binding.tvClaimReportLocation, location.toString());
    }

    @Override
    public void bindAttachments(List<Attachment> attachments) {
        // With nothing to show, the method returns before the gallery is made visible.
        if(isEmpty(attachments)) return;
        binding.pslGallery.setVisibility(View.VISIBLE);
        for (Attachment attachment : attachments) {
            DefaultSliderView sliderView = new DefaultSliderView(getContext());
            sliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
            // The slider's own fallback, Picasso.with, is gone from the Picasso the app uses.
            sliderView.setPicasso(Picasso.get());
            // Content URLs, with or without a leading slash, are copied into a fresh image file
            // and shown from that file. Any other URL is treated as a filesystem path and turned
            // into a file URI.
            if (attachment.getUrl().startsWith("/content:/") || attachment.getUrl().startsWith("content:/")) {
                try {
                    File photoFile = ImageUtils.createImageFile();
                    FileUtil.copyFile(getContext().getContentResolver().openInputStream(Uri.parse(attachment.getUrl())), photoFile);
                    sliderView.image(photoFile);
                } catch (IOException e) {
                    Timber.e(e);
                }
            } else {
                sliderView.image(Uri.fromFile(new File(attachment.getUrl())).toString());
            }
            binding.pslGallery.addSlider(sliderView);
        }
    }

    public void onReportDone() {
        // Both confirmation choices are handed over before onFinishProcess, so finishing sees the
        // current email flag, text flag and phone number.
        reportClaimPresenter.setEmailConfirmation(binding.chkClaimReportEmailTextConfirmation.isChecked());
        reportClaimPresenter.setTextConfirmation(binding.chkClaimReportTextConfirmation.isChecked(), phone);
        reportClaimPresenter.onFinishProcess();
    }

    private void onTextChecked(boolean isChecked) {
        if(isChecked) {
            // A numeric-only input dialog; the false argument disallows empty input.
            new MaterialDialog.Builder(getContext())
                    .title("Input Phone Number")
                    .negativeText("Cancel")
                    .autoDismiss(true)
                    .positiveText("Ok")
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input("Phone Number", null, false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog materialDialog, CharSequence inputText) {
                            phone = inputText.toString();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction action) {
                            // Cancel unchecks the box, which calls onTextChecked(false) and so
                            // opens no second dialog. Any earlier phone value is kept.
                            binding.chkClaimReportTextConfirmation.setChecked(false);
                        }
                    }).show();
        }
    }

    @Override
    public View getView() {
        return this;
    }

}
