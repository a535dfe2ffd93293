/*
 * Expandable card showing an adjuster's name, first address, phones and email. init inflates the
 * layout and makes the header row toggle the collapsible body. setAdjuster fills the fields from a
 * contact, so init must have run before setAdjuster uses binding.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selvedex.pioneer_mutual.data.model.Address;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Phone;
import com.selvedex.pioneer_mutual.databinding.ViewClaimAdjusterBinding;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.view.custom.PhoneView;

public class ClaimAdjusterView extends ExpandableView {

    private ViewClaimAdjusterBinding binding;

    public ClaimAdjusterView(Context context) {
        super(context);
    }

    public ClaimAdjusterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClaimAdjusterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks the arrow angle from collapsed as it is before toggle is called: 180 degrees when
     * true, 0 when false. It then toggles the adjuster body.
     */
    void onCollapseClick() {
        if (collapsed) {
            binding.ivArrow.setRotation(180f);
        } else {
            binding.ivArrow.setRotation(0f);
        }

        toggle(binding.lnClaimOvrAdjusterCollapse);
    }

    @Override
    protected void init() {
        super.init();

        // Inflate the layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated layout becomes a child of this view, and binding
        // gives typed access to its views.
        binding = ViewClaimAdjusterBinding.inflate(inflater, this, true);

        binding.rlViewClaimAdjuster.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollapseClick();
            }
        });
    }

    /**
     * The contact must be non-null, since its addresses, phones and email are read directly. Only
     * the first address is shown, and the state field is set only when that address has a state or
     * province.
     */
    public void setAdjuster(Contact contact) {
        StringUtils.setIfNotEmpty(binding.tvViewClaimAdjusterName, StringUtils.getFullName(contact));

        if (!ListUtils.isEmpty(contact.getAddresses())) {
            Address address = (Address) contact.getAddresses().get(0);

            StringUtils.setIfNotEmpty(binding.tvViewClaimAdjusterAddress1, address.getStreetAddress1());
            StringUtils.setIfNotEmpty(binding.tvViewClaimAdjusterCity, address.getCity());
            if (address.getStateProvince() != null) {
                StringUtils.setIfNotEmpty(binding.tvViewClaimAdjusterState, address.getStateProvince().getAbbreviation());
            }
            StringUtils.setIfNotEmpty(binding.tvViewClaimAdjusterZipCode, address.getPostalCode());
        }

        binding.phoneContainer.removeAllViews();
        if (!ListUtils.isEmpty(contact.getPhones())) {
            // A new PhoneView row is appended for each phone after the container is cleared.
            // Calling setAdjuster twice therefore lists each phone once.
            for (Phone phone : contact.getPhones()) {
                PhoneView phoneView = new PhoneView(getContext());
                phoneView.setPhone(phone);
                binding.phoneContainer.addView(phoneView);
            }
        }
        StringUtils.setIfNotEmpty(binding.tvViewClaimAdjusterEmail, contact.getEmail());
    }
}
