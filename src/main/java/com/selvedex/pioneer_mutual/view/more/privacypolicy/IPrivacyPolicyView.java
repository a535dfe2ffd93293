/*
 * View contract that the privacy presenter fills with the statement text.
 */
package com.selvedex.pioneer_mutual.view.more.privacypolicy;

import com.selvedex.pioneer_mutual.view.IBaseView;

public interface IPrivacyPolicyView extends IBaseView {

    void bindPrivacy(String privacy);
}
