/*
 * Shows a claim contact in an expandable section. The constructors read optional XML attributes
 * for the title and contact visibility, and setContact copies the contact's name, email, first
 * address and contact preferences into the inflated layout. init inflates the layout into this
 * view and wires the header row to onCollapseClick, which turns the arrow and hands the
 * collapsible body to toggle. postInit runs after super(...) and uses binding, so the layout must
 * already be inflated by then. Fields are overwritten only with non-empty values, so text already
 * shown stays when a later value is empty.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Address;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.databinding.ViewClaimPrimaryBinding;
import com.selvedex.pioneer_mutual.utils.StringUtils;

public class ContactView extends ExpandableView {
    private ViewClaimPrimaryBinding binding;
    private boolean isHeaderShown = true;

    /**
     * Both shorter constructors lead here, so postInit runs once whichever constructor builds the
     * view.
     */
    public ContactView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        postInit(context, attrs, defStyleAttr);
    }

    public ContactView(Context context) {
        this(context, null);
    }

    public ContactView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The arrow angle is read from collapsed before toggle is called, so it follows the state at
     * the moment of the click: 180 when collapsed, 0 otherwise.
     */
    void onCollapseClick() {
        if (collapsed) {
            binding.ivArrow.setRotation(180);
        } else {
            binding.ivArrow.setRotation(0);
        }
        toggle(binding.lnClaimOvrPrimaryCollapse);
    }

    @Override
    protected void init() {
        LayoutInflater inflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout directly to this view, because attachToParent is true.
        binding = ViewClaimPrimaryBinding.inflate(inflater, this, true);
        binding.rlViewClaimPrimary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollapseClick();
            }
        });
    }

    private void postInit(Context context, AttributeSet attrs, int defStyleAttr) {
        boolean contactVisible = true;
        String title = null;
        isHeaderShown = true;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ContactView, defStyleAttr, 0);
            try {
                // When cvHeaderVisible is absent it defaults to cvShowContact. For example,
                // cvShowContact=false on its own gives isHeaderShown false, and with no attrs at
                // all both stay true.
                contactVisible = a.getBoolean(R.styleable.ContactView_cvShowContact, true);
                title = a.getString(R.styleable.ContactView_cvTitle);
                isHeaderShown = a.getBoolean(R.styleable.ContactView_cvHeaderVisible,
                        contactVisible);
            } finally {
                // Calling recycle in finally returns the TypedArray even if a read throws.
                a.recycle();
            }
        }
        // Without cvTitle, the title text from the layout is kept.
        if(title != null) {
            binding.tvClaimOvrInsuredTitle.setText(title);
        }
        int contactVisibility = contactVisible ? VISIBLE : GONE;
        binding.contactContainer.setVisibility(contactVisibility);
    }

    public void setTitle(String title) {
        binding.tvClaimOvrInsuredTitle.setText(title);
    }

    public void setTitle(int resId) {
        binding.tvClaimOvrInsuredTitle.setText(resId);
    }

    public void setHeaderVisibility(boolean visible) {
        isHeaderShown = visible;
    }

    @Override
    protected void toggle(View v) {
        super.toggle(v);
    }

    public void setContact(Contact contact) {
        // A null contact leaves whatever is already shown untouched.
        if(contact == null) {
            return;
        }

         String contactName = StringUtils.getFullName(contact);
        setIfNotEmpty(binding.tvClaimOvrInsuredName, contactName);

        setIfNotEmpty(binding.tvClaimOvrInsuredEmail, contact.getEmail());

        // Only the first address is shown, and an absent or empty list leaves the address fields
        // as they are.
        if(contact.getAddresses() != null && contact.getAddresses().size() > 0) {
            Address address = contact.getAddresses().get(0);
            setIfNotEmpty(binding.tvClaimOvrInsuredAddress1, address.getStreetAddress1());

            setIfNotEmpty(binding.tvClaimOvrInsuredAddress2, address.getStreetAddress2());

            setIfNotEmpty(binding.tvClaimOvrInsuredCity, address.getCity());

            // A missing state becomes an empty string, which setIfNotEmpty skips, so the state
            // field keeps its old text.
            setIfNotEmpty(binding.tvClaimOvrInsuredState, address.getStateProvince() == null ?
                    "" : address.getStateProvince().getAbbreviation());

            setIfNotEmpty(binding.tvClaimOvrInsuredZipCode, address.getPostalCode());
        }

        setIfNotEmpty(binding.tvClaimOvrInsuredWhereToContact, contact.getWhereToContact());

        setIfNotEmpty(binding.tvClaimOvrInsuredWhenToContact, contact.getWhenToContact());
    }

    /**
     * Writes only non-empty text, and null or "" leaves the TextView's current text, so values are
     * never cleared here.
     */
    private void setIfNotEmpty(TextView tv, String text) {
        if(!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }
}
