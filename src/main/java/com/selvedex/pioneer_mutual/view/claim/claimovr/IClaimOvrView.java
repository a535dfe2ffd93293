/*
 * Callbacks through which the presenter pushes a claim, its contacts, checks, attachments and an
 * error message into the screen; the showProgress and hideProgress calls it also makes come from
 * IBaseView.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.view.IBaseView;

import java.util.List;

public interface IClaimOvrView extends IBaseView
{
    void bindClaim(Claim claim);
    void bindInsuredContact(Contact primary);
    void bindPrimaryContact(Contact primary);
    void bindAdjuster(Contact primary);
    void bindAttachments(List<Attachment> attachments);
    void bindDriver(Contact primary);
    void bindChecks(List<Check> claims);
    void showError(String message);
}
