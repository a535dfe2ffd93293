/*
 * The final registration step shows the registered email and a validation message with one phrase
 * coloured green, and its button reports completion to the presenter. init loads both message
 * templates and the colour once. setup stores the presenter, asks it to show the email (setEmail
 * is this view's entry point for it), then builds the highlighted text. setup must run before the
 * view is attached, because onAttachedToWindow uses the presenter.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.done;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.RegisterViewDoneBinding;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterPresenter;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterStep;

public class RegisterDoneView extends FrameLayout implements IRegisterStep, IRegisterDoneView {

    private RegisterViewDoneBinding binding;

    private IRegisterPresenter registerPresenter;

    /**
     * These templates are read from string resources in init. setEmail overwrites regUsername with
     * the filled-in text.
     */
    String regUsername, regValidate;
    /**
     * Holds a resolved colour int, not a resource id, ready for ForegroundColorSpan.
     */
    int green;

    public RegisterDoneView(Context context) {
        super(context);
        init();
    }

    public RegisterDoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RegisterDoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = RegisterViewDoneBinding.inflate(inflater, this, true);
        regUsername = getContext().getString(R.string.register_done_username);
        regValidate = getContext().getString(R.string.register_done_validate);
        green = ContextCompat.getColor(getContext(), R.color.pioneer_green);

        binding.btnRegisterDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClick();
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // registerPresenter is set only in setup, so attaching the view before setup throws a
        // NullPointerException.
        registerPresenter.toolbarShowCancel(false);
    }

    @Override
    public void setup(IRegisterPresenter registerPresenter) {
        this.registerPresenter = registerPresenter;
        registerPresenter.showEmail();

        // Highlight the "Validate My Email" phrase (17 characters) in green
        // The phrase must occur in regValidate; if it is missing, indexOf returns -1 and setSpan
        // rejects the range. If the phrase starts at 10, the span covers 10 to 27.
        int i = regValidate.indexOf("Validate My Email");
        Spannable highlighted = new SpannableString(regValidate);
        highlighted.setSpan(new ForegroundColorSpan(green), i, i + 17, 0);
        // Passing the Spannable keeps the colour span in the displayed text.
        binding.tvValidate.setText(highlighted);
    }

    @Override
    public View getView() {
        return this;
    }

    public void onDoneClick() {
        registerPresenter.done();
    }

    @Override
    public void setEmail(String email) {
        regUsername = regUsername.replace("{username}",email);
        binding.tvRegisterDoneEmail.setText(regUsername);
    }
}
