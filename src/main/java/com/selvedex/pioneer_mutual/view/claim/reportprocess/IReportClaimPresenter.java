/*
 * Contract for the presenter that drives the multi-step claim report. The fragment forwards
 * lifecycle, back and cancel events and photo results to it. It collects the driver, vehicle, loss
 * type, date, location, injury flag, description, attachments and contact details through setters
 * that return the presenter itself, so calls can be chained.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.view.IBasePresenter;

import org.joda.time.DateTime;

public interface IReportClaimPresenter extends IBasePresenter
{
    void getDataWithDate(DateTime dt);
    IReportClaimPresenter setDriver(Driver driver);
    IReportClaimPresenter setVehicle(Vehicle vehicle);
    IReportClaimPresenter setLossType(LossType lossType);
    IReportClaimPresenter setClaimDate(DateTime dt);
    IReportClaimPresenter setLocation(Location location);
    IReportClaimPresenter setInjuryOccurred(boolean injuryOccurred);
    IReportClaimPresenter setDescription(String description);
    /**
     * deleteOnUpload tells whether the uploaded file is deleted after its upload attempt.
     */
    IReportClaimPresenter addClaimAttachment(Uri filePath, boolean deleteOnUpload);
    IReportClaimPresenter removeClaimAttachment(Uri filePath);
    IReportClaimPresenter setContactFirstName(String firstName);
    IReportClaimPresenter setContactLastName(String lastName);
    IReportClaimPresenter setContactEmail(String email);
    IReportClaimPresenter setContactPhone(String phone);
    /**
     * ReportClaimFragment calls this with true for both gallery picks and camera photos once the
     * picking activity returns OK.
     */
    IReportClaimPresenter addGalleryItem(Uri fileLocation, boolean deleteOnUpload);
    void onGalleryClick();
    void onCameraClick();
    void setEmailConfirmation(boolean shouldEmail);
    void setTextConfirmation(boolean shouldText, String number);

    // Report Claim Activity Events
    void startProcess(Context context);
    void onFinishProcess();
    void validateAndContinue();
    void toolbarShowCancel(boolean show);
    void onCancelClick();

    // Lifecycle-related events
    void onSaveInstanceState(Bundle savedInstanceState);
    /**
     * ReportClaimFragment calls this before startProcess whenever it is recreated with saved
     * state.
     */
    void onRestoreInstanceState(Bundle savedInstanceState);
    void onBackPressed();
}
