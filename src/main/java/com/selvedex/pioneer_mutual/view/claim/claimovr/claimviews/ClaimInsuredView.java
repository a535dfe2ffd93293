/*
 * Expandable card showing the insured contact's name; init inflates the layout and lets the header
 * row collapse or expand the body.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.databinding.ViewClaimInsuredBinding;

public class ClaimInsuredView extends ExpandableView {

    private ViewClaimInsuredBinding binding;

    public ClaimInsuredView(Context context) {
        super(context);
    }

    public ClaimInsuredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClaimInsuredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the arrow from collapsed before toggling: 180 degrees when it is true, 0 otherwise.
     */
    void onCollapseClick() {
        if (collapsed) {
            binding.ivArrow.setRotation(180f);
        } else {
            binding.ivArrow.setRotation(0f);
        }

        toggle(binding.lnClaimOvrInsuredCollapse);
    }

    @Override
    protected void init() {
        super.init();

        // Inflate the layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewClaimInsuredBinding.inflate(inflater, this, true);

        binding.rlViewClaimInsured.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollapseClick();
            }
        });
    }

    /**
     * A null contact leaves the shown name as it was. Otherwise the name is the first and last
     * name joined by one space, so A and B give "A B"; Java concatenation writes a null part as
     * the text null.
     */
    public void setContact(Contact contact) {
        if (contact == null) {
            return;
        }
        binding.tvClaimOvrInsuredName.setText(contact.getFirstName() + " " + contact.getLastName());
    }
}
