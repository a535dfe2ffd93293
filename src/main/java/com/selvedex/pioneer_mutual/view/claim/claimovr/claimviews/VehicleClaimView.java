/*
 * Shows a vehicle claim's details in an expandable section. init inflates the layout and wires the
 * header row to onCollapseClick. setClaim fills the vehicle, incident, authority, injury and
 * description fields, setDriver fills the driver block from a contact, and setAttachments adds
 * image slides to a gallery. Some sections are hidden with GONE when their data is missing: the
 * vehicle block when no usable vehicle exists, and the driver block when the driver is null. Every
 * setter writes to binding, so init must have run before any of them is called.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Address;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.databinding.VehicleClaimInformationBinding;
import com.selvedex.pioneer_mutual.utils.ImageUtils;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VehicleClaimView extends ExpandableView {
    private VehicleClaimInformationBinding binding;


    public VehicleClaimView(Context context) {
        super(context);
    }

    public VehicleClaimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VehicleClaimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The arrow angle is read from collapsed before toggle runs: 180 when collapsed, 0 otherwise.
     */
    void onCollapseClick() {
        if (collapsed) {
            binding.ivArrow.setRotation(180);
        } else {
            binding.ivArrow.setRotation(0);
        }
        toggle(binding.lnClaimOvrInformationCollapse);
    }

    @Override
    protected void init() {
        super.init();
        LayoutInflater inflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = VehicleClaimInformationBinding.inflate(inflater, this, true);
        binding.relViewClaimInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollapseClick();
            }
        });
    }

    /**
     * claim must be non-null. Only the first vehicle is shown.
     */
    public void setClaim(Claim claim) {
        if (!ListUtils.isEmpty(claim.getVehicles())) {
            Vehicle vehicle = claim.getVehicles().get(0);
            // The vehicle block is hidden when the list is empty, or when the first vehicle's
            // toString equals "null" in any letter case, so "NULL" also hides it.
            if(!"null".equalsIgnoreCase(vehicle.toString())) {
                StringUtils.setIfNotEmpty(binding.tvViewClaimInfoVehicle, vehicle.toString());
            }
            else {
                binding.vehicleContainer.setVisibility(GONE);
            }
        }
        else {
            binding.vehicleContainer.setVisibility(GONE);
        }

        // Incident location is taken as a plain string from the claim, not from a location's
        // address.
        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoLocation, claim.getIncidentLocation());

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoAuthorityContacted, claim.getAuthority());

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoReportNumber, claim.getAuthorityReportNumber());

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoViolation, claim.getViolations());

        // Unlike the other fields, injury is always written, as the yes or no string chosen by
        // hasInjury.
        binding.tvViewClaimInfoInjury.setText(
                claim.hasInjury() ? R.string.yes : R.string.no);

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoDescription, claim.getDescription());
    }

    /**
     * A null driver hides the whole driver block and fills nothing.
     */
    public void setDriver(Contact mContact) {
        if (mContact == null) {
            binding.driverContainer.setVisibility(GONE);
            return;
        }

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoName, StringUtils.getFullName(mContact));
        // Date of birth is shown in the form TimeUtils.convertDateTimeFromServer returns, not as
        // the raw server value.
        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoDateOfBirth,
                TimeUtils.convertDateTimeFromServer(mContact.getDateOfBirth()));

        List<Address> mAddress = mContact.getAddresses();
        // Only the first address is used, and only its first street line, city and state
        // abbreviation. A null or empty list leaves those fields as they are.
        if (mAddress != null && mContact.getAddresses().size() > 0) {
            Address address = mContact.getAddresses().get(0);
            StringUtils.setIfNotEmpty(binding.tvViewClaimInfoAddress, address.getStreetAddress1());
            StringUtils.setIfNotEmpty(binding.tvViewClaimInfoCity, address.getCity());
            // A missing state passes null to setIfNotEmpty instead of an abbreviation.
            StringUtils.setIfNotEmpty(binding.tvViewClaimInfoState, address.getStateProvince() != null ?
                    address.getStateProvince().getAbbreviation() : null);
        }

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoPhone, mContact.getPrimaryContactPhone());

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoDriversLicense, mContact.getLicenseNumber());

        // A missing license state likewise passes null rather than an abbreviation.
        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoDriversLicenseState,
                mContact.getLicenseState() != null ?
                        mContact.getLicenseState().getAbbreviation() : null);

        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoRelation, mContact.getRelation());
    }

    public void setAttachments(List<Attachment> attachments, Picasso picasso) {
        // An empty list, as judged by ListUtils.isEmpty, adds no slides and leaves the gallery's
        // visibility as it was.
        if(ListUtils.isEmpty(attachments)) {
            return;
        }
        for(Attachment attach : attachments) {
            // Attachments are skipped unless ImageUtils treats their extension as an image. Each
            // image becomes a slide that loads its form-encoded URL through the given Picasso
            // instance.
            if(!ImageUtils.isImageExtension(attach.getFileExtension())) {
                continue;
            }
            DefaultSliderView slideView = new DefaultSliderView(getContext());
            slideView.setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
            slideView.image(attach.getUrlFormEncoded());
            slideView.setPicasso(picasso);
            binding.pslViewClaimInfoGallery.addSlider(slideView);
        }

        // The gallery is only shown here, never hidden, once it counts at least one slide.
        if (binding.pslViewClaimInfoGallery.getCount() > 0) {
            binding.pslViewClaimInfoGallery.setVisibility(VISIBLE);
        }

    }
}
