/*
 * Contract for the confirmation step that shows a submitted claim, with one bind method per
 * section: claim details, primary contact, driver, vehicle, location and attachments, so each
 * section is filled separately.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess.reportconfirm;

import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Vehicle;

import java.util.List;

public interface IReportConfirmationView {
    void bindClaim(Claim claim);

    void bindPrimaryContact(Contact contact);

    void bindDriver(Driver driver);

    void bindVehicle(Vehicle vehicle);

    void bindLocation(Location location);

    void bindAttachments(List<Attachment> attachments);
}
