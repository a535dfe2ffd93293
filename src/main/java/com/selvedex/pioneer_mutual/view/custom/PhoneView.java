/*
 * Inflates a phone layout into this frame and shows a phone's type, followed by a colon, as the
 * label and its number beside it.
 */
package com.selvedex.pioneer_mutual.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.data.model.Phone;
import com.selvedex.pioneer_mutual.databinding.ViewPhoneBinding;

public class PhoneView extends FrameLayout {

    private ViewPhoneBinding binding;

    public PhoneView(Context context) {
        super(context);
        init();
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views to this frame, so no addView call is needed.
        binding = ViewPhoneBinding.inflate(inflater, this,true);
    }

    /**
     * Example: a type string "Mobile" gives the label "Mobile:"; a null or empty type falls back
     * to "Phone:".
     */
    public final void setPhone(Phone phone) {
        binding.tvPhoneLabel.setText(TextUtils.isEmpty(phone.getPhoneTypeAsString())
                ? "Phone:" : phone.getPhoneTypeAsString() + ":");
        binding.tvPhone.setText(phone.getNumber());
    }
}
