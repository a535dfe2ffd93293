/*
 * Keeps the policy list in Realm on the device. Each method opens the default Realm, works in it
 * and closes it before returning, so no Realm instance or managed object outlives a call.
 * Listeners are invoked synchronously after the close.
 */
package com.selvedex.pioneer_mutual.data.domain.policy;

import com.selvedex.pioneer_mutual.data.model.LocalPolicy;
import com.selvedex.pioneer_mutual.data.model.Policy;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PolicyLocalDomain implements IPolicyLocalDomain {

    @Override
    public void getPolicies(OnPolicyLocalListener listener) {
        Realm realm = Realm.getDefaultInstance();
        List<LocalPolicy> localPolicyList = realm.where(LocalPolicy.class).findAll();
        List<Policy> policyList = new ArrayList<>();

        // Each managed LocalPolicy is copied into a plain Policy before the close, since Realm
        // objects cannot be read once their Realm is closed.
        for (LocalPolicy localPolicy : localPolicyList) {
            Policy policy = new Policy(localPolicy);
            policyList.add(policy);
        }
        realm.close();
        listener.onGetPolicyList(policyList);
    }

    @Override
    public void setPolicies(List<Policy> policyList) {
        // policyList must be non-null; size() throws on null before anything is deleted.
        Timber.i("Saving Policies local: " + policyList.size());
        List<LocalPolicy> localPolicyList = createLocalPolicies(policyList);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Delete and insert share one transaction, so the stored set is replaced as a whole; an
        // empty input leaves storage empty.
        realm.delete(LocalPolicy.class);
        realm.copyToRealm(localPolicyList);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearPolicies(OnPolicyLocalListener listener) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(LocalPolicy.class);
        realm.commitTransaction();
        realm.close();

        listener.onClearPolicyList();
    }

    @Override
    public void removePolicies(int accountNumber, OnPolicyLocalListener listener) {
        Timber.d("Removing local policies by account number");

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The query matches on the field name accountNumber, which must stay in step with
        // LocalPolicy. With no matches nothing is deleted and the listener is still called.
        RealmResults<LocalPolicy> localPolicies = realm.where(LocalPolicy.class)
                .equalTo("accountNumber", accountNumber)
                .findAll();
        Timber.d("Local policies to be removed: " + localPolicies.size());
        localPolicies.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

        listener.onRemovePoliciesByAccountNumber();
    }

    private List<LocalPolicy> createLocalPolicies(List<Policy> policyList) {
        List<LocalPolicy> localPolicyList = new ArrayList<>();
        for (Policy policy: policyList) {
            // Policies with a null or empty vehicle list are never stored, so getPolicies can
            // return fewer entries than were passed to setPolicies.
            if (policy.getVehicles() != null && policy.getVehicles().size() > 0) {
                localPolicyList.add(new LocalPolicy(policy));
            }
        }
        return localPolicyList;
    }
}
