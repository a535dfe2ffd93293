/*
 * Drives the claim overview screen from asynchronous service replies. getClaim shows progress,
 * binds the claim it was built with, and requests the fresh claim and its checks. The claim reply
 * rebinds the view, binds contacts and drivers, then requests attachments. A contact-list reply
 * fills a name-keyed cache before the claim's own contacts are requested, and those contacts are
 * merged with the cache. Progress hides once the claim, checks and attachments replies have all
 * arrived, and a listed error reply shows an error.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Claim;
import com.selvedex.pioneer_mutual.data.model.ClaimType;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.GetContactsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimAttachmentsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimAttachmentsEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimChecksEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimChecksEventError;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimContactsEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimEvent;
import com.selvedex.pioneer_mutual.data.model.event.claim.GetClaimEventError;
import com.selvedex.pioneer_mutual.data.service.claim.IClaimService;
import com.selvedex.pioneer_mutual.data.service.policy.IPolicyService;
import com.selvedex.pioneer_mutual.utils.ListUtils;
import com.selvedex.pioneer_mutual.utils.StringUtils;
import com.selvedex.pioneer_mutual.view.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClaimOvrPresenter extends BasePresenter implements IClaimOvrPresenter
{
    private final IClaimOvrView claimOvrView;

    private final IPolicyService policyService;
    private final IClaimService claimService;

    /**
     * Starts as the claim passed in and is replaced by each claim reply, so later requests use the
     * current claim's number.
     */
    private Claim claim;
    private Contact driverContact;
    /**
     * Runnables posted here run on the main thread, whichever thread delivered the event that
     * posted them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Filled from contact-list replies and never cleared; when a full name repeats, only the later
     * contact is kept.
     */
    private Map<String, Contact> fullContacts = new HashMap<>();
    private Map<String, Driver> fullDrivers = new HashMap<>();

    /**
     * Entries are removed and never added back, so once the set is empty every later
     * checkIfFinalLoad call hides progress.
     */
    private final Set<Class<?>> eventsToLoad = ListUtils.hashSetOf(
            GetClaimEvent.class,
            GetClaimChecksEvent.class,
            GetClaimAttachmentsEvent.class
    );

    private final Set<Class<?>> errorEvents = ListUtils.hashSetOf(
            GetClaimEventError.class,
            GetClaimChecksEventError.class,
            Policy.Error.class,
            GetClaimAttachmentsEventError.class
    );

    public ClaimOvrPresenter(IClaimOvrView view, IPolicyService policyService, IClaimService claimService, Claim claim)
    {
        claimOvrView = view;
        this.policyService = policyService;
        this.claimService = claimService;
        this.claim = claim;
    }

    @Override
    public void getClaim() {
        claimOvrView.showProgress(R.string.service_progress_get_claims);

        // Shows the constructor's claim at once while the fresh copy loads; it must be non-null,
        // because its id and number are read next.
        claimOvrView.bindClaim(claim);
        claimService.getClaim(claim.getId());
        claimService.getChecks(claim.getNumber());
    }

    public final void onEventMainThread(GetClaimEvent event) {
        claim = event.getClaim();
        claimOvrView.bindClaim(event.getClaim());
        checkContact(claim.getContacts());
        checkDriverContact(claim.getContacts());

        claimService.getAttachmentsByClaimNumber(claim.getNumber());

        checkIfFinalLoad(event);
    }

    private void checkDriverContact(List<Contact> contacts) {
        for(Contact contact: contacts) {
            if("driver".equals(contact.getContactType())) {
                claimOvrView.bindDriver(contact);
            }
        }
    }

    /**
     * Picks one contact per role by case-insensitive type: the last primary, the first insured and
     * the last adjuster. For example, insured A, insured B, primary C gives primary C and insured
     * A. A role with no match is bound as null.
     */
    private void checkContact(List<Contact> contacts) {
        Contact adj = null;
        Contact ins = null;
        Contact pri = null;
        for(Contact contact: contacts) {
            if("primary".equalsIgnoreCase(contact.getContactType())) {
                pri = contact;
            } else if("insured".equalsIgnoreCase(contact.getContactType())) {
                if (ins == null) {
                    ins = contact;
                }
            } else if("adjuster".equalsIgnoreCase(contact.getContactType())) {
                adj = contact;
            }
        }

        final Contact finalAdj = adj;
        final Contact finalIns = ins;
        // With no primary, the insured also fills the primary slot.
        final Contact finalPri = pri == null ? ins : pri;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                claimOvrView.bindPrimaryContact(finalPri);
                claimOvrView.bindInsuredContact(finalIns);
                claimOvrView.bindAdjuster(finalAdj);
            }
        });
    }

    public final void onEvent(GetContactsEvent event) {
        List<Contact> contacts = event.getContacts();
        for (Contact contact : contacts) {
            if (!"driver".equalsIgnoreCase(contact.getContactType())) {
                fullContacts.put(StringUtils.getFullName(contact), contact);
            }
        }

        // Requested only after the cache is filled, so getCachedContact can match the reply's
        // contacts by name.
        claimService.getContacts(claim.getNumber());
        checkIfFinalLoad(event);
    }


    /**
     * Unlike checkContact, the last insured wins here and a driver is kept in driverContact.
     * Primary and insured are swapped for their cached copies before binding, while the adjuster
     * is bound as received.
     */
    public final void onEvent(GetClaimContactsEvent event) {
        Contact adj = null;
        Contact ins = null;
        Contact pri = null;

        List<Contact> contacts = event.getContacts();
        for(Contact contact: contacts) {
            if("primary".equalsIgnoreCase(contact.getContactType())) {
                pri = contact;
            } else if("insured".equalsIgnoreCase(contact.getContactType())) {
                ins = contact;
            } else if("driver".equalsIgnoreCase(contact.getContactType())) {
                driverContact = contact;
            } else if("adjuster".equalsIgnoreCase(contact.getContactType())) {
                adj = contact;
            }
        }

        final Contact finalAdj = adj;
        final Contact finalIns = ins;
        final Contact finalPri = pri == null ? ins : pri;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Contact contact = getCachedContact(finalPri);
                claimOvrView.bindPrimaryContact(contact);

                contact = getCachedContact(finalIns);
                claimOvrView.bindInsuredContact(contact);

                claimOvrView.bindAdjuster(finalAdj);

                if(claim.getClaimType() == ClaimType.Auto && fullDrivers.size() > 0) {
                    String driverName = StringUtils.getFullName(driverContact);
                    fullDrivers.containsKey(driverName);
                }
            }
        });

        checkIfFinalLoad(event);
    }

    public final void onEventMainThread(GetClaimChecksEvent event) {
        claimOvrView.bindChecks(event.getChecks());

        checkIfFinalLoad(event);
    }

    public final void onEventMainThread(GetClaimAttachmentsEvent event) {
        claimOvrView.bindAttachments(event.getAttachments());

        checkIfFinalLoad(event);
    }

    public final void onEventMainThread(GetClaimAttachmentsEventError event) {
        checkIfError(event);
    }

    public final void onEventMainThread(Policy.Error event) {
        checkIfError(event);
    }

    public final void onEventMainThread(Exception event) {
        checkIfError(event);
    }

    /**
     * Null gives null, and an unmatched name gives the input back. On a match the cached object is
     * returned after it takes the input's non-empty when-to-contact, where-to-contact, primary
     * phone and email. It is changed in place, so those values persist for every later lookup of
     * that name.
     */
    private Contact getCachedContact(Contact contact) {
        Contact ret = contact;
        if (ret != null) {
            String key = StringUtils.getFullName(ret);
            if (fullContacts.containsKey(key)) {
                ret = fullContacts.get(key);
                if (!TextUtils.isEmpty(contact.getWhenToContact())) {
                    ret.setWhenToContact(contact.getWhenToContact());
                }
                if (!TextUtils.isEmpty(contact.getWhereToContact())) {
                    ret.setWhereToContact(contact.getWhereToContact());
                }
                if (!TextUtils.isEmpty(contact.getPrimaryContactPhone())) {
                    ret.setPrimaryContactPhone(contact.getPrimaryContactPhone());
                }
                if (!TextUtils.isEmpty(contact.getEmail())) {
                    ret.setEmail(contact.getEmail());
                }
            }
        }
        return ret;
    }

    /**
     * Matches the exact runtime class, so a subclass of a listed error does not count.
     */
    private void checkIfError(Object event) {
        if(errorEvents.contains(event.getClass())) {
            claimOvrView.showError(PioneerApplication.get().getString(R.string.error_loading_claim));
            claimOvrView.hideProgress();
        }
    }

    /**
     * For example, after the claim and checks replies one entry is left, and the attachments reply
     * removes it and hides progress. A class not in the set, such as GetContactsEvent, removes
     * nothing.
     */
    private void checkIfFinalLoad(Object event) {
        eventsToLoad.remove(event.getClass());
        if(eventsToLoad.isEmpty()) {
            claimOvrView.hideProgress();
        }
    }
}
