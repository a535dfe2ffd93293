/*
 * Saves and restores the ReportClaimPresenter's form fields, page number and posted-claim response
 * through an Android Bundle, so the report flow can be rebuilt after its host is recreated. save
 * writes each field under a fixed key after the superclass's state, and restore reads the same
 * keys back, so a key renamed in one method must be renamed in the other. The step stack, current
 * step and attachment map are not part of this state; the presenter rebuilds its views and
 * attachments from pageNumber and imageUriContainer.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimResponse;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.ImageUriContainer;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.Vehicle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class ReportClaimPresenter$$Icepick<T extends ReportClaimPresenter> extends Injector.Object<T> {
    /**
     * Map of custom bundlers handed to the helper; nothing is put in it, and every field here goes
     * through the helper's built-in typed getters and putters.
     */
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    /**
     * The helper is given this class's qualified name as a key prefix, together with the bundler
     * map.
     */
    private static final Injector.Helper H = new Injector.Helper("com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimPresenter$$Icepick.", BUNDLERS);

    /**
     * A null Bundle means there is no saved state, so the target keeps its constructor defaults,
     * such as pageNumber 1 and a freshly built Claim carrying the policy number.
     */
    @Override public void restore(T target, Bundle state) {
        if (state == null) return;
        target.claim = (Claim) H.getSerializable(state, "claim");
        target.pageNumber = H.getInt(state, "pageNumber");
        target.contactFirstName = H.getString(state, "contactFirstName");
        target.contactLastName = H.getString(state, "contactLastName");
        target.contactPhone = H.getString(state, "contactPhone");
        target.contactEmail = H.getString(state, "contactEmail");
        target.contact = (Contact) H.getSerializable(state, "contact");
        target.claimIncidentDate = (DateTime) H.getSerializable(state, "claimIncidentDate");
        target.driver = (Driver) H.getSerializable(state, "driver");
        target.vehicle = (Vehicle) H.getSerializable(state, "vehicle");
        target.lossType = (LossType) H.getSerializable(state, "lossType");
        target.location = (Location) H.getSerializable(state, "location");
        target.injuryOccurred = H.getBoolean(state, "injuryOccurred");
        target.description = H.getString(state, "description");
        target.imageUriContainer = (ImageUriContainer) H.getSerializable(state, "imageUriContainer");
        target.claimResponse = (ClaimResponse) H.getSerializable(state, "claimResponse");
        target.sendEmailConfirmation = H.getBoolean(state, "sendEmailConfirmation");
        target.sendTextConfirmation = H.getBoolean(state, "sendTextConfirmation");
        target.phoneNumber = H.getString(state, "phoneNumber");
        // The superclass restores its own state after these fields, while save writes the
        // superclass state before them.
        super.restore(target, state);
    }

    /**
     * Writes exactly the keys restore reads; the claimResponse saved here is what lets a restore
     * on page 3 fetch the posted claim again.
     */
    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putSerializable(state, "claim", target.claim);
        H.putInt(state, "pageNumber", target.pageNumber);
        H.putString(state, "contactFirstName", target.contactFirstName);
        H.putString(state, "contactLastName", target.contactLastName);
        H.putString(state, "contactPhone", target.contactPhone);
        H.putString(state, "contactEmail", target.contactEmail);
        H.putSerializable(state, "contact", target.contact);
        H.putSerializable(state, "claimIncidentDate", target.claimIncidentDate);
        H.putSerializable(state, "driver", target.driver);
        H.putSerializable(state, "vehicle", target.vehicle);
        H.putSerializable(state, "lossType", target.lossType);
        H.putSerializable(state, "location", target.location);
        H.putBoolean(state, "injuryOccurred", target.injuryOccurred);
        H.putString(state, "description", target.description);
        H.putSerializable(state, "imageUriContainer", target.imageUriContainer);
        H.putSerializable(state, "claimResponse", target.claimResponse);
        H.putBoolean(state, "sendEmailConfirmation", target.sendEmailConfirmation);
        H.putBoolean(state, "sendTextConfirmation", target.sendTextConfirmation);
        H.putString(state, "phoneNumber", target.phoneNumber);
    }

}
