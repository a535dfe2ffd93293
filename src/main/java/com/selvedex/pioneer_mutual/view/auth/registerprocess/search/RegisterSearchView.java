/*
 * Provides one step of the registration flow: a form with a policy number field, a zip field and a
 * search button. A click hands both field texts to the presenter given through setup, which checks
 * them and can call back the two error methods to mark a field. The presenter must be set before
 * the view is attached to a window, because attaching calls toolbarShowCancel(false) on it.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvedex.pioneer_mutual.databinding.RegisterViewSearchBinding;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterPresenter;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterStep;

public class RegisterSearchView extends FrameLayout implements IRegisterStep,
        IRegisterSearchView
{
    /**
     * Holds the inflated layout's views; set once in init and read by the click handler and the
     * error methods.
     */
    private RegisterViewSearchBinding binding;

    /**
     * Null until setup runs; onAttachedToWindow and onSearchClick both dereference it.
     */
    private IRegisterPresenter registerPresenter;

    public RegisterSearchView(Context context)
    {
        super(context);
        init();
    }

    public RegisterSearchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RegisterSearchView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all three constructors so each one builds the same layout.
     */
    private void init()
    {
        // Asks to fill the parent in both directions.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                     LinearLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the inflated layout a child of this FrameLayout, so no separate
        // addView is needed.
        binding = RegisterViewSearchBinding.inflate(inflater, this, true);
        binding.btnRegisterSearch.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onSearchClick();
            }
        });
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Runs each time the view is attached, so the toolbar state is set again whenever this
        // step is shown again.
        registerPresenter.toolbarShowCancel(false);
    }

    @Override
    public void setup(IRegisterPresenter registerPresenter)
    {
        this.registerPresenter = registerPresenter;
    }

    public void onSearchClick()
    {
        // Passes the raw text, possibly empty; checking the values is left to the presenter.
        registerPresenter.validateSearch(binding.etRegisterSearchPolicy.getText().toString(),
                                                binding.etRegisterSearchZip.getText().toString());
    }

    @Override
    public void showPolicyError(String message)
    {
        binding.etRegisterSearchPolicy.setError("Field Required");
    }

    @Override
    public void showZipError(String message)
    {
        binding.etRegisterSearchZip.setError("Field Required");
    }

    @Override
    public View getView()
    {
        // Returns this object itself as the step's view.
        return this;
    }
}
