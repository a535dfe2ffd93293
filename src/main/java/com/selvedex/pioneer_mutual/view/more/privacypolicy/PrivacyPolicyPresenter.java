/*
 * Presenter that reads the privacy statement string resource through the application when it is
 * created, and passes it to the view on request.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.BasePresenter;

public class PrivacyPolicyPresenter extends BasePresenter implements IPrivacyPolicyPresenter {


    /**
     * This is read during construction, so PioneerApplication.get() must already return the
     * running application by then.
     */
    final String PRIVACY_STATEMENT = PioneerApplication .get().getString(R.string.privacy_policy_statement);

    private final IPrivacyPolicyView legalView;

    public PrivacyPolicyPresenter(IPrivacyPolicyView legalView) {
        this.legalView = legalView;
    }


    @Override
    public void showPrivacyStatement() {
        legalView.bindPrivacy(PRIVACY_STATEMENT);
    }
}
