/*
 * One step of a multi-step registration. It inflates its layout, and once setup has handed it a
 * presenter it asks that presenter for security questions. showSecurityQuestions fills a spinner
 * from the list it receives. On submit, the view passes the email, both password fields, the
 * chosen question id and the answer text to the presenter for validation, and the presenter
 * reports problems back through the show...Error methods. setup must run before the view is
 * attached or clicked, because onAttachedToWindow and onDoneClick both use the presenter without a
 * null check.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;
import com.selvedex.pioneer_mutual.databinding.RegisterViewAccountBinding;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterPresenter;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.IRegisterStep;

import java.util.List;

public class RegisterAccountView extends FrameLayout implements IRegisterAccountView, IRegisterStep {

    private RegisterViewAccountBinding binding;

    private IRegisterPresenter registerPresenter;

    /**
     * Kept in the same order as the spinner's adapter array, so a spinner position indexes
     * straight into this list.
     */
    private List<SecurityQuestion> securityQuestions;
    /**
     * Holds the id of the chosen question, not its spinner position. It is 0 until
     * showSecurityQuestions runs, then it is preset to the first question's id and updated by the
     * listener.
     */
    private int selectedQuestionId;

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Converts a spinner position to a question id. For example, position 2 yields the id
            // of the third SecurityQuestion passed to showSecurityQuestions.
            selectedQuestionId = securityQuestions.get(position).getId();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    public RegisterAccountView(Context context) {
        super(context);
        init();
    }

    public RegisterAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RegisterAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = RegisterViewAccountBinding.inflate(inflater, this, true);

        binding.btnRegisterAccountSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClick();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach. registerPresenter must already be set by setup, otherwise this
        // throws a NullPointerException.
        registerPresenter.toolbarShowCancel(false);
    }

    @Override
    public void setup(IRegisterPresenter registerPresenter) {
        this.registerPresenter = registerPresenter;

        // This only requests the questions. They are displayed later, when showSecurityQuestions
        // is called.
        setupAdapters();
    }

    public void onDoneClick() {
        // If no questions have been shown yet, selectedQuestionId is still 0 when it is sent here.
        registerPresenter.validateAccount(
                binding.etRegisterEmail.getText().toString(),
                binding.etRegisterPassword.getText().toString(),
                binding.etRegisterConfirmPassword.getText().toString(),
                selectedQuestionId,
                binding.etRegisterSecurityQuestion.getText().toString()
        );
    }

    @Override
    public void showSecurityQuestions(List<SecurityQuestion> questions) {
        securityQuestions = questions;

        // Copies only the question text into a parallel array for the adapter, keeping index i
        // aligned with questions.get(i).
        String[] questionArr = new String[questions.size()];
        for (int i = 0; i < questions.size(); i++) {
            questionArr[i] = questions.get(i).getQuestion();
        }

        ArrayAdapter securityQuestionAdapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_spinner_item, questionArr);
        securityQuestionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Preset so that the id matches the spinner's initial first item even before any selection
        // callback fires. An empty list throws IndexOutOfBoundsException here, before the adapter
        // is set.
        selectedQuestionId = questions.get(0).getId();
        binding.spSecurityQuestion.setAdapter(securityQuestionAdapter);
        binding.spSecurityQuestion.setOnItemSelectedListener(onItemSelectedListener);
    }

    @Override
    public void showEmailError(String error) {
        binding.etRegisterEmail.setError(error);
        binding.etRegisterEmail.requestFocus();
    }

    @Override
    public void showPasswordError(String error) {
        binding.etRegisterPassword.setError(error);
        // On a password error the confirmation field is emptied, while the password field keeps
        // its text and takes focus.
        binding.etRegisterConfirmPassword.setText(null);
        binding.etRegisterPassword.requestFocus();
    }

    @Override
    public void showSecurityQuestionError(String error) {
        binding.etRegisterSecurityQuestion.setError(error);
        binding.etRegisterSecurityQuestion.requestFocus();
    }

    private void setupAdapters() {
        registerPresenter.getSecurityQuestions();
    }

    @Override
    public View getView() {
        return this;
    }
}
