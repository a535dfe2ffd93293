/*
 * Holds either a vehicle or a property claim view, picked by the claim's type, and forwards
 * attachments and the driver to whichever one setClaim built last.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimType;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClaimInformationView extends FrameLayout {
    /**
     * Type of the last claim passed to setClaim; it decides which child view later calls reach.
     */
    private ClaimType claimType;
    private VehicleClaimView vehicleClaimView;
    private PropertyClaimView propertyClaimView;
    public ClaimInformationView(Context context) {
        this(context, null);
    }

    public ClaimInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClaimInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call discards the current child and builds a fresh one that fills the width. Auto gets
     * a vehicle view, and every other type, null included, gets a property view.
     */
    public void setClaim(Claim claim) {
        claimType = claim.getClaimType();

        if(getChildCount() > 0) {
            removeAllViews();
        }

        if (claimType == ClaimType.Auto) {
            vehicleClaimView = new VehicleClaimView(getContext());
            vehicleClaimView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            vehicleClaimView.setClaim(claim);
            addView(vehicleClaimView);
        } else {
            propertyClaimView = new PropertyClaimView(getContext());
            propertyClaimView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            propertyClaimView.setClaim(claim);
            addView(propertyClaimView);
        }




    }

    /**
     * setClaim must have run first, since the child views are only created there.
     */
    public void setAttachments(List<Attachment> attachments, Picasso picasso) {
        if(claimType == ClaimType.Auto) {
            vehicleClaimView.setAttachments(attachments, picasso);
        } else {
            propertyClaimView.setAttachments(attachments, picasso);
        }
    }

    /**
     * Ignored unless the last claim was Auto, because only the vehicle view is given a driver.
     */
    public void setDriver(Contact driverContact) {
        if (claimType == ClaimType.Auto) {
            vehicleClaimView.setDriver(driverContact);
        }
    }
}
