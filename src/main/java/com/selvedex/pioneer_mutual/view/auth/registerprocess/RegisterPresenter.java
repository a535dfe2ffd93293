/*
 * Drives the registration wizard: search by policy and zip code, confirm the policies, create the
 * account, then show a done screen. Step views call the validate methods. Valid input triggers an
 * IAuthService request, and success arrives later as main-thread event-bus callbacks, which
 * advance only if the current step still matches. Steps already passed are pushed on a stack so
 * popStep can return to them. The entered account fields and the fetched pre-policies stay in
 * fields until submit turns them into the registration request.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import android.text.TextUtils;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.PrePolicy;
import com.selvedex.pioneer_mutual.data.model.RegisterRequest;
import com.selvedex.pioneer_mutual.data.model.SecurityQuestion;
import com.selvedex.pioneer_mutual.data.model.event.GetPrePoliciesEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetSecurityQuestionsEvent;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;
import com.selvedex.pioneer_mutual.data.model.event.RegisterEvent;
import com.selvedex.pioneer_mutual.data.model.request.Register;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.view.BasePresenter;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.account.RegisterAccountView;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.done.RegisterDoneView;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.policies.RegisterPoliciesView;
import com.selvedex.pioneer_mutual.view.auth.registerprocess.search.RegisterSearchView;

import de.greenrobot.event.EventBus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import timber.log.Timber;

public class RegisterPresenter extends BasePresenter implements IRegisterPresenter {
    private final IRegisterView registerView;
    private final IAuthService authService;

    /**
     * The step on screen; it goes onto the stack only when nextStep pushes it.
     */
    private IRegisterStep currentStep;
    /**
     * Steps already passed, newest on top; its size drives the step counter.
     */
    private final Deque<IRegisterStep> stack;

    private String email, password, confirmPassword, answer;
    private int questionId;

    /**
     * Set only by the pre-policies success event. getPrePolicies and createPolicyShortList both
     * read it, so submit expects the search step to have succeeded first.
     */
    private List<PrePolicy> prePolicies;

    public RegisterPresenter(IRegisterView registerView, IAuthService authService) {
        this.registerView = registerView;
        this.authService = authService;
        this.stack = new ArrayDeque<>();
    }

    @Override
    public void startProcess(IRegisterStep sub) {
        // The given step becomes current without being pushed; with an empty stack the counter
        // reads 1 of 3.
        this.currentStep = sub;
        sub.setup(this);
        updateStepText();
        registerView.showView(currentStep);
    }

    @Override
    public void nextStep() {
        // The outgoing step is pushed before it is replaced, which is what lets popStep return to
        // it. The chain is search, then policies, then account, then done. Each new view is built
        // from the old view's Context and given this presenter.
        stack.push(this.currentStep);
        if (this.currentStep instanceof RegisterSearchView) {
            this.currentStep = new RegisterPoliciesView(this.currentStep.getView().getContext());
            this.currentStep.setup(this);
        } else if (this.currentStep instanceof RegisterPoliciesView) {
            this.currentStep = new RegisterAccountView(this.currentStep.getView().getContext());
            this.currentStep.setup(this);
        } else if(this.currentStep instanceof RegisterAccountView) {
            this.currentStep = new RegisterDoneView(this.currentStep.getView().getContext());
            this.currentStep.setup(this);
        }
        // On reaching the done screen, three steps are stacked, so updateStepText hides the
        // counter.
        registerView.showView(currentStep);
        updateStepText();
    }

    @Override
    public void submit() {
        registerView.showProgress(R.string.service_progress_registering);
        // The request combines the policies from the search step with the account fields stored by
        // validateAccount. The reply comes back as RegisterEvent or Register.Error.
        authService.register(new RegisterRequest(createPolicyShortList(), createRegister()));
    }

    @Override
    public void validateAccount(String email, String password, String confirmPassword, int id, String answer) {
        // Only valid while the account step is current; on any other step this cast throws
        // ClassCastException.
        RegisterAccountView rav = (RegisterAccountView) this.currentStep;
        // The fields are stored even when validation fails, so submit and showEmail always use the
        // latest entries.
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.answer = answer;
        this.questionId = id;

        boolean valid = true;

        // Each field check runs on its own, so every failing field shows its error in one pass
        // instead of stopping at the first.
        if (TextUtils.isEmpty(email)) {
            valid = false;
            rav.showEmailError("Field Required");
        } else {
            // Only checks that both characters appear somewhere: 'a.b@c' passes and 'ab@c' fails.
            if (!email.contains("@") || !email.contains(".")) {
                valid = false;
                rav.showEmailError("Not a valid email account");
            }

        }

        // Password checks are layered: missing value first, then mismatch, then complexity, so at
        // most one password error is shown.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            valid = false;
            rav.showPasswordError("Field Required");

        } else {
            if (!password.equals(confirmPassword)) {
                valid = false;
                rav.showPasswordError("Passwords must match");
            } else {
                // at least 10 characters with an upper case letter, a lower case letter and a digit
                if (password.length() < 10 || !password.matches(".*[A-Z].*")
                        || !password.matches(".*[a-z].*") || !password.matches(".*[0-9].*")) {
                    // Example: Password12 passes, with ten characters, an upper-case P, lower-case
                    // letters and digits. password123 fails because it has no upper-case letter.
                    valid = false;
                    rav.showPasswordError("Password does not meet complexity requirements");
                }
            }
        }


        // The question id is not checked; only a non-empty answer is required.
        if (TextUtils.isEmpty(answer)) {
            valid = false;
            rav.showSecurityQuestionError("Field Required");
        }

        // On success the keyboard is hidden and the request is sent. Nothing advances here,
        // because nextStep waits for RegisterEvent.
        if (valid) {
            hideKeyboard();
            // submit
            submit();
        }
    }

    @Override
    public void validateSearch(String policy, String zipCode) {
        // Same precondition: the search step must be current or the cast throws.
        RegisterSearchView rsv = (RegisterSearchView) this.currentStep;
        boolean valid = true;

        if (TextUtils.isEmpty(policy)) {
            valid = false;
            rsv.showPolicyError("Field Required");
        }

        if (TextUtils.isEmpty(zipCode)) {
            valid = false;
            rsv.showZipError("Field Required");
        }

        // The result arrives as GetPrePoliciesEvent, whose handler moves on to the policies step,
        // or as PrePolicy.Error.
        if (valid) {
            registerView.hideKeyboard();
            registerView.showProgress(R.string.service_progress_retrieving_policies);
            authService.getPrePolicies(policy, zipCode);
        }
    }

    @Override
    public void popStep() {
        // On the done screen, back leaves the whole flow instead of returning to the account step.
        // It does the same when no earlier step remains.
        if (currentStep instanceof RegisterDoneView) {
            EventBus.getDefault().post(new PopStackEvent());
        } else {
            if (stack.peek() != null) {
                // The current step is discarded, not kept, so going forward again builds a fresh
                // view for it.
                this.currentStep = stack.pop();
                registerView.showView(currentStep);
                updateStepText();
            } else {
                EventBus.getDefault().post(new PopStackEvent());
            }
        }
    }

    @Override
    public void getSecurityQuestions() {
        registerView.showProgress(R.string.service_progress_get_security_questions);
        authService.getSecurityQuestions();
    }

    @Override
    public void toolbarShowCancel(boolean show) {
        registerView.toolbarShowCancel(show);
    }

    @Override
    public void showEmail() {
        // Does nothing unless the done step is showing; the email comes from the last
        // validateAccount call.
        if (currentStep instanceof RegisterDoneView) {
            ((RegisterDoneView) currentStep).setEmail(email);
        }
    }

    @Override
    public void done() {
        // Inherited from BasePresenter; unlike popStep, it does not consult the step stack.
        popBackStack();
    }

    @Override
    public void getPrePolicies() {
        // Hands the stored list to the policies view; on any other step nothing happens.
        if (currentStep instanceof RegisterPoliciesView) {
            ((RegisterPoliciesView) currentStep).showPrePolicies(prePolicies);
        }
    }

    @Override
    public void hideKeyboard() {
        registerView.hideKeyboard();
    }

    /*****************************************************************************************/
    /*                                     Events                                            */
    /*****************************************************************************************/

    public void onEventMainThread(GetPrePoliciesEvent event) {
        Timber.i("Get Pre Policies Success");
        // Acted on only while the search step is current, so a late reply cannot advance the
        // wizard from another step.
        if (currentStep instanceof RegisterSearchView) {
            registerView.hideProgress();
            // Stored before nextStep, so the list is already in place when the policies step is
            // created.
            prePolicies = event.getPrePolicies();
            nextStep();
        }
    }

    public void onEventMainThread(RegisterEvent event) {
        Timber.i("Registration Success");
        // Success moves to the done step, where the counter is hidden because three steps are now
        // stacked.
        if (currentStep instanceof RegisterAccountView) {
            registerView.hideProgress();
            nextStep();
        }
    }

    public void onEventMainThread(GetSecurityQuestionsEvent event) {
        Timber.i("Get Security Questions Success");
        // Questions are delivered to the view only while the account step is current.
        if (currentStep instanceof RegisterAccountView) {
            registerView.hideProgress();
            ((RegisterAccountView) currentStep).showSecurityQuestions(event.getSecurityQuestionList());
        }
    }

    /**
     * The three typed error events share one path: close the progress dialog and show the server
     * message in a dialog.
     */
    public void onEventMainThread(PrePolicy.Error event) {
        registerView.hideProgress();
        registerView.showNetworkError(event.message);
    }

    public void onEventMainThread(SecurityQuestion.Error event) {
        registerView.hideProgress();
        registerView.showNetworkError(event.message);
    }

    public void onEventMainThread(Register.Error event) {
        registerView.hideProgress();
        registerView.showNetworkError(event.message);
    }

    /**
     * Unlike the typed errors, this one only closes the progress dialog and logs; no message
     * reaches the user.
     */
    public void onEventMainThread(Error event) {
        registerView.hideProgress();
        Timber.i("Get Security Questions Failure");
    }

    /*****************************************************************************************/
    /*                                     Helpers                                           */
    /*****************************************************************************************/

    private void updateStepText() {
        // Stack depth maps to the step shown. Empty gives 1 of 3, two pushed gives 3 of 3, and
        // three or more, on the done screen, hides the counter.
        if (stack.size() < 3) {
            registerView.showStepText();
            registerView.updateStepText(String.valueOf(stack.size() + 1) + " of 3");
        } else {
            registerView.hideStepText();
        }
    }

    private List<RegisterRequest.PolicyShort> createPolicyShortList() {
        // Converts each stored pre-policy into the short form the register request carries,
        // keeping their order.
        List<RegisterRequest.PolicyShort> ret = new ArrayList<>();

        for (PrePolicy pp : prePolicies) {
            ret.add(RegisterRequest.PolicyShort.newInstanceFromPrePolicy(pp));
        }
        return ret;
    }

    private Register createRegister() {
        // Built from the fields last stored by validateAccount.
        return new Register(email, password, confirmPassword, questionId, answer);
    }
}
