/*
 * Bridges policy requests to two domains, a policy domain and a local one, and republishes their
 * callbacks as EventBus events. Each request method passes this object as the listener for both
 * OnPolicyListener and OnPolicyLocalListener replies. Most callbacks log and then post a typed
 * event on the default bus. Lookup overloads without an end date use the current time. Removing a
 * policy touches three places in order: the ViewingAccountHolder, the local domain and then the
 * policy domain. The local clear and local removal callbacks only log and post nothing.
 */
package com.selvedex.pioneer_mutual.data.service.policy;

import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.IPolicyLocalDomain;
import com.selvedex.pioneer_mutual.data.domain.policy.OnPolicyListener;
import com.selvedex.pioneer_mutual.data.domain.policy.OnPolicyLocalListener;
import com.selvedex.pioneer_mutual.data.model.BaseModel;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Message;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.data.model.event.GetContactsEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetCoveragesEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetDriversEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetLocalPolicies;
import com.selvedex.pioneer_mutual.data.model.event.GetLocationsEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetPolicyEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetVehiclesEvent;
import com.selvedex.pioneer_mutual.data.model.event.PolicyAddEvent;
import com.selvedex.pioneer_mutual.data.model.event.PolicyRemoveEvent;
import com.selvedex.pioneer_mutual.data.model.request.ChangePolicyRequest;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.joda.time.DateTime;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class PolicyService implements IPolicyService, OnPolicyListener,
        OnPolicyLocalListener {

    /**
     * Domain for lookups, adding, removal and the declaration email; its add and remove callbacks
     * carry Retrofit responses and errors.
     */
    private final IPolicyDomain policyDomain;

    /**
     * Domain for stored policies: listing, clearing and removing by account number.
     */
    private final IPolicyLocalDomain policyLocalDomain;

    public PolicyService(IPolicyDomain policyDomain, IPolicyLocalDomain policyLocalDomain) {
        this.policyDomain = policyDomain;

        this.policyLocalDomain = policyLocalDomain;

    }

    @Override
    public void getPolicy(String accountNumber) {
        Timber.i("Get Policy detail");

        policyDomain.getPolicy(accountNumber, this);
    }

    @Override
    public void getLocations(String accountNumber) {
        // With no end date given, the query runs up to DateTime.now() at the moment of the call.
        // getVehicles, getDrivers and getContacts default the same way.
        getLocations(accountNumber, DateTime.now());
    }

    @Override
    public void getLocations(String accountNumber, DateTime end) {
        Timber.i("Get Locations");

        policyDomain.getLocations(accountNumber, end, this);
    }

    @Override
    public void getVehicles(String accountNumber) {
        getVehicles(accountNumber, DateTime.now());
    }

    @Override
    public void getVehicles(String accountNumber, DateTime end) {
        Timber.i("Get Vehicles");

        policyDomain.getVehicles(accountNumber, end, this);
    }

    @Override
    public void getVehicles(String accountNumber, DateTime end, boolean binder) {
        Timber.i("Get Vehicles with include");

        // Same listener as the two-argument form. The only difference is that the binder flag is
        // passed to the domain call.
        policyDomain.getVehicles(accountNumber, end, binder, this);
    }

    @Override
    public void getDrivers(String accountNumber) {
        getDrivers(accountNumber, DateTime.now());
    }

    @Override
    public void getDrivers(String accountNumber, DateTime end) {
        Timber.i("Get Drivers");

        policyDomain.getDrivers(accountNumber, end, this);
    }

    @Override
    public void getDrivers(String accountNumber, DateTime end,
                           boolean binder) {
        Timber.i("Get Drivers with include");

        policyDomain.getDrivers(accountNumber, end, binder, this);
    }

    @Override
    public void getContacts(String accountNumber) {
        getContacts(accountNumber, DateTime.now());
    }

    @Override
    public void getContacts(String accountNumber, DateTime end) {
        Timber.i("Get Contacts");

        policyDomain.getContacts(accountNumber, end, this);
    }

    @Override
    public void getCoverages(String accountNumber, DateTime end) {
        // Unlike the other lookups, this one writes no log line and has no overload that defaults
        // the end date.
        policyDomain.getCoverages(accountNumber, end, this);
    }

    @Override
    public void addPolicy(ChangePolicyRequest changePolicyRequest) {
        Timber.i("Add Policy Success");

        policyDomain.addPolicy(changePolicyRequest, this);
    }

    @Override
    public void removePolicy(int accountNumber) {
        Timber.i("Remove Policy");

        // The holder is updated first, before either domain call. Nothing here restores it if a
        // later removal fails.
        ViewingAccountHolder.removePolicy(accountNumber);
        // Local storage is asked first, but its callback onRemovePoliciesByAccountNumber only
        // logs. The PolicyRemoveEvent that subscribers see comes from onPoliciesRemoveSuccess or
        // onPoliciesRemoveFailure.
        policyLocalDomain.removePolicies(accountNumber, this);
        policyDomain.removePolicies(accountNumber, this);
    }

    @Override
    public void getLocalPolicies() {
        Timber.i("Get Local Policies");

        policyLocalDomain.getPolicies(this);
    }

    @Override
    public void clearLocalPolicies() {
        Timber.i("Clear Local Policies");

        policyLocalDomain.clearPolicies(this);
    }

    @Override
    public void sendEmailPolicyDeclaration(String policyNumber, String emailAddress) {
        Timber.i("Send Email Policy Declaration");

        policyDomain.sendEmailPolicyDeclaration(policyNumber, emailAddress, this);
    }

    @Override
    public void onGetPolicySuccess(Policy object) {
        Timber.i("Get Policy Success");

        EventBus.getDefault().post(new GetPolicyEvent(object));
    }

    @Override
    public void onGetLocationsSuccess(List<Location> locations) {
        Timber.i("Get Locations Success");

        EventBus.getDefault().post(new GetLocationsEvent(locations));
    }

    @Override
    public void onGetVehiclesSuccess(List<Vehicle> vehicles) {
        Timber.i("Get Vehicles Success");

        EventBus.getDefault().post(new GetVehiclesEvent(vehicles));
    }

    @Override
    public void onGetDriversSuccess(List<Driver> drivers) {
        Timber.i("Get Drivers Success");

        EventBus.getDefault().post(new GetDriversEvent(drivers));
    }

    @Override
    public void onGetContactsSuccess(List<Contact> contacts) {
        Timber.i("Get Contacts Success");

        EventBus.getDefault().post(new GetContactsEvent(contacts));
    }

    @Override
    public void onGetPolicyInfoFailure(String message) {
        // One Policy.Error type is posted for this failure, so the event type alone does not say
        // which lookup failed.
        EventBus.getDefault().post(new Policy.Error(message));
    }

    @Override
    public void onPolicyAddSuccess(BaseModel object, int responseCode) {
        Timber.i("Policy Add Success");

        // Codes of 300 and above carry the server's error text in the first message
        if (responseCode < 300) {
            EventBus.getDefault().post(new PolicyAddEvent(true));
        } else {
            // Example: a code of 409 takes this branch, and the event carries the display text of
            // getMessageList().get(0), while 299 would post PolicyAddEvent(true). The first list
            // entry must be a Message, and an empty list would throw here.
            EventBus.getDefault().post(
                    new PolicyAddEvent(((Message) object.getMessageList().get(0))
                            .getDisplayMessage()));
        }
    }

    @Override
    public void onPolicyAddFailure(RetrofitError cause) {
        Timber.i("Policy Add Failure");

        // The Retrofit cause is dropped. Subscribers receive fixed text in the same PolicyAddEvent
        // type that carries server messages.
        EventBus.getDefault().post(new PolicyAddEvent("Failed to add policy."));
    }

    @Override
    public void onPoliciesRemoveSuccess(Response object) {
        Timber.i("Policy Remove Success");

        // PolicyRemoveEvent carries true here and false in onPoliciesRemoveFailure. The Response
        // itself is not inspected.
        EventBus.getDefault().post(new PolicyRemoveEvent(true));
    }

    @Override
    public void onPoliciesRemoveFailure(RetrofitError cause) {
        Timber.i("Policy Remove Failure");

        EventBus.getDefault().post(new PolicyRemoveEvent(false));
    }

    @Override
    public void onGetPolicyList(List<Policy> policies) {
        Timber.i("Get Local Policies");

        // Posts the list delivered by the local domain, wrapped in GetLocalPolicies.
        EventBus.getDefault().post(new GetLocalPolicies(policies));
    }

    @Override
    public void onClearPolicyList() {
        // Clearing posts no event, so callers get no confirmation through the bus.
        Timber.i("Clear Local Policies Success");
    }

    @Override
    public void onRemovePoliciesByAccountNumber() {
        Timber.i("Remove Local Policies By Account Number Success");
    }

    @Override
    public void onGetCoveragesSuccess(List<Coverage> coverages) {
        EventBus.getDefault().post(new GetCoveragesEvent(coverages));
    }
}
