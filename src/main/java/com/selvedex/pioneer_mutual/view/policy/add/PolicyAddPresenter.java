/*
 * Validates the add-policy form, sends the add request and turns the async results into view
 * updates. validate marks each empty field and calls addPolicy only when both are filled.
 * addPolicy shows progress and fires the request, whose answer arrives later as a PolicyAddEvent
 * on the main thread. A successful add swaps the progress text and asks authService for the
 * viewing account. A GetViewingAccountEvent then ends with the success dialog, and a RetrofitError
 * ends with the viewing-account failure dialog; progress is hidden on each of those end paths.
 */
package com.selvedex.pioneer_mutual.view.policy.add;

import android.text.TextUtils;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.GetViewingAccountEvent;
import com.selvedex.pioneer_mutual.data.model.event.PolicyAddEvent;
import com.selvedex.pioneer_mutual.data.model.request.ChangePolicyRequest;
import com.selvedex.pioneer_mutual.data.service.auth.IAuthService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.view.BasePresenter;

import retrofit.RetrofitError;

import timber.log.Timber;

public class PolicyAddPresenter extends BasePresenter implements IPolicyAddPresenter {

    private final IPolicyAddView policyAddView;
    private final IPolicyService policyService;
    private final IAuthService authService;

    public PolicyAddPresenter(IPolicyAddView view, IPolicyService policyService, IAuthService authService) {
        this.policyAddView = view;
        this.policyService = policyService;
        this.authService = authService;
    }

    @Override
    public final void addPolicy(String policyId, String zip) {
        policyAddView.showProgress(R.string.service_progress_adding_policy);
        policyService.addPolicy(new ChangePolicyRequest(policyId, zip));
    }

    @Override
    public final void validate(String policyId, String zip) {
        // Both checks always run, so every empty field is flagged in one pass. For example,
        // policyId "123" with zip "" shows only the ZIP error and sends no request.
        boolean policyIdValid = true;
        if (TextUtils.isEmpty(policyId)) {
            policyIdValid = false;
            policyAddView.showPolicyNumberError("Field Required");
        }
        boolean zipValid = true;
        if (TextUtils.isEmpty(zip)) {
            zipValid = false;
            policyAddView.showZipError("Field Required");
        }

        if (policyIdValid && zipValid) {
            addPolicy(policyId, zip);
        }
    }

    //EventBus

    public final void onEventMainThread(PolicyAddEvent event) {
        // On failure the event's message goes to an error dialog and progress closes. On success
        // progress stays open through the viewing-account request.
        if (event.isSuccess()) {
            Timber.i("Add Policy Success");
            policyAddView.setProgressMessage(R.string.service_progress_get_viewing_account);
            authService.getViewingAccount();
        } else {
            Timber.i("Error Adding Policy");
            policyAddView.showAddPolicyError(event.getMsg());
            policyAddView.hideProgress();
        }
    }

    public final void onEventMainThread(GetViewingAccountEvent event) {
        Timber.i("Update Viewing Account Success");
        policyAddView.hideProgress();
        policyAddView.showSuccessMessage();
    }

    /**
     * Any RetrofitError posted while this presenter is subscribed lands here and is reported as a
     * viewing-account failure.
     */
    public final void onEventMainThread(RetrofitError error) {
        Timber.i("Update Viewing Account failure");
        policyAddView.hideProgress();
        policyAddView.showViewingAccountError();
    }
}
