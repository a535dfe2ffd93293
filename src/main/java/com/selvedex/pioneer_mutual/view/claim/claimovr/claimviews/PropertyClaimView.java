/*
 * Shows a property claim's details in an expandable section. init inflates the layout and wires
 * the header row to onCollapseClick, and setClaim fills in the first location's address and the
 * description. setAttachments builds image slides in a gallery that is made visible only once it
 * holds a slide. Both setters write to binding, so init must have run before either is used.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.databinding.PropertyClaimInformationBinding;
import com.selvedex.pioneer_mutual.utils.ImageUtils;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PropertyClaimView extends ExpandableView {
    private PropertyClaimInformationBinding binding;

    public PropertyClaimView(Context context) {
        super(context);
    }

    public PropertyClaimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyClaimView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        binding = PropertyClaimInformationBinding.inflate(inflater, this, true);
        binding.relViewClaimInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollapseClick();
            }
        });
    }

    /**
     * claim must be non-null. Only the first location is used, and its address is shown through
     * its toString text. A missing list, an empty list or a null address leaves the location field
     * as it is.
     */
    public void setClaim(Claim claim) {

        if (claim.getLocations() != null && claim.getLocations().size() > 0) {
            if (claim.getLocations().get(0).getAddress() != null) {
                StringUtils.setIfNotEmpty(binding.tvViewClaimInfoLocation,
                        claim.getLocations().get(0).getAddress().toString());
            }
        }
        StringUtils.setIfNotEmpty(binding.tvViewClaimInfoDescription, claim.getDescription());
    }

    public void setAttachments(List<Attachment> attachments, Picasso picasso) {
        // A list that ListUtils.isEmpty reports as empty adds no slides and leaves the gallery's
        // visibility unchanged.
        if(ListUtils.isEmpty(attachments)) {
            return;
        }
        for(Attachment attach : attachments) {
            // Attachments whose extension ImageUtils does not treat as an image are skipped. For
            // example, a list of one image and one non-image adds a single slide.
            if(!ImageUtils.isImageExtension(attach.getFileExtension())) {
                continue;
            }
            // Each slide loads the attachment's form-encoded URL through the given Picasso
            // instance, using FitCenterCrop scaling.
            DefaultSliderView slideView = new DefaultSliderView(getContext());
            slideView.setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
            slideView.image(attach.getUrlFormEncoded());
            slideView.setPicasso(picasso);
            binding.pslViewClaimInfoGallery.addSlider(slideView);
        }

        // The gallery is only ever shown here, never hidden, so it becomes visible once it counts
        // at least one slide.
        if (binding.pslViewClaimInfoGallery.getCount() > 0) {
            binding.pslViewClaimInfoGallery.setVisibility(VISIBLE);
        }

    }
}
