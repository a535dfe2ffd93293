/*
 * Implements the remote policy operations by forwarding each call to AppService with an anonymous
 * Retrofit callback that turns the outcome into an OnPolicyListener call. The list fetches pass
 * their first string unchanged and format the expiration DateTime as a year-month-day string.
 * Their failures collapse into one generic message through onGetPolicyInfoFailure. The instance
 * holds only the injected AppService, and each request carries its own listener.
 */
package com.selvedex.pioneer_mutual.data.domain.policy;

import com.selvedex.pioneer_mutual.data.AppService;
import com.selvedex.pioneer_mutual.data.model.BaseModel;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;
import com.selvedex.pioneer_mutual.data.model.request.ChangePolicyRequest;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class PolicyDomain implements IPolicyDomain {

    /**
     * Joda pattern for the date sent to the server: four-digit year, then two-digit month and day,
     * with no time. A DateTime in month 3 on day 5 yields ...-03-05 whatever its hour, formatted
     * in the DateTime's own time zone.
     */
    private static final String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * The only collaborator; every method delegates its network call here.
     */
    private final AppService appService;

    public PolicyDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getPolicy(String policyNumber, final OnPolicyListener listener) {
        // Unlike the list fetches, this passes no date; the callback forwards only the parsed
        // Policy and drops the raw Response.
        appService.getPolicy(policyNumber, new Callback<Policy>() {
            @Override
            public void success(Policy results, Response response) {
                listener.onGetPolicySuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getLocations Error");
                // The RetrofitError is discarded and listeners get only this fixed text, so HTTP
                // status and network causes are not visible above this layer.
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getLocations(String effectiveDate, DateTime expirationDate, final OnPolicyListener listener) {
        // expirationDate must be non-null: toString runs before the request is made, so a null
        // throws here and no callback ever fires.
        appService.getLocationCollection(effectiveDate, expirationDate.toString(YYYY_MM_DD), new Callback<List<Location>>() {
            @Override
            public void success(List<Location> results, Response response) {
                listener.onGetLocationsSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getLocations Error");
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getVehicles(String policyNumber, DateTime expirationDate, final OnPolicyListener listener) {
        // Same pattern as getLocations: the first argument goes to the service unchanged and only
        // the date is reformatted.
        appService.getVehicleCollection(policyNumber, expirationDate.toString(YYYY_MM_DD), new Callback<List<Vehicle>>() {
            @Override
            public void success(List<Vehicle> results, Response response) {
                listener.onGetVehiclesSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getVehicles Error");
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getDrivers(String policyNumber, DateTime expirationDate, final OnPolicyListener listener) {
        appService.getDriverCollection(policyNumber, expirationDate.toString(YYYY_MM_DD), new Callback<List<Driver>>() {
            @Override
            public void success(List<Driver> results, Response response) {
                listener.onGetDriversSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getDrivers Error");
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getVehicles(String policyNumber, DateTime expirationDate, boolean isPending, final OnPolicyListener listener) {
        // The isPending flag is passed straight to the service overload. Success and failure reach
        // the same listener methods as the non-pending variant, so the listener cannot tell which
        // call produced a result.
        appService.getVehicleCollection(policyNumber, expirationDate.toString(YYYY_MM_DD), isPending, new Callback<List<Vehicle>>() {
            @Override
            public void success(List<Vehicle> results, Response response) {
                listener.onGetVehiclesSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getVehicles Error");
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getDrivers(String policyNumber, DateTime expirationDate, boolean isPending, final OnPolicyListener listener) {
        // As with vehicles, pending and non-pending driver lists both arrive through
        // onGetDriversSuccess.
        appService.getDriverCollection(policyNumber, expirationDate.toString(YYYY_MM_DD), isPending, new Callback<List<Driver>>() {
            @Override
            public void success(List<Driver> results, Response response) {
                listener.onGetDriversSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getDrivers Error");
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getContacts(String policyNumber, DateTime expirationDate, final OnPolicyListener listener) {
        appService.getContactCollection(policyNumber, expirationDate.toString(YYYY_MM_DD), new Callback<List<Contact>>() {
            @Override
            public void success(List<Contact> results, Response response) {
                listener.onGetContactsSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.i("getContact Error");
                listener.onGetPolicyInfoFailure("Error retrieving policy information");
            }
        });
    }

    @Override
    public void getCoverages(String policyNumber, DateTime expirationDate, final OnPolicyListener listener) {
        appService.getCoverageCollection(policyNumber, expirationDate.toString(YYYY_MM_DD), new Callback<List<Coverage>>() {
            @Override
            public void success(List<Coverage> results, Response response) {
                listener.onGetCoveragesSuccess(results);
            }

            @Override
            public void failure(RetrofitError error) {
                // Coverage failures are not reported as failures: the listener receives
                // onGetCoveragesSuccess with null. Implementations must treat a null list as the
                // error case, because onGetPolicyInfoFailure never fires for coverages.
                listener.onGetCoveragesSuccess(null);
            }
        });
    }

    @Override
    public void addPolicy(ChangePolicyRequest request, final OnPolicyListener listener) {
        // The service takes a list, so the single request is wrapped in a one-element fixed-size
        // list.
        appService.addPolicy(Arrays.asList(request), new Callback<BaseModel>() {
            @Override
            public void success(BaseModel result, Response response) {
                // The HTTP status from the Response is forwarded with the body so the listener can
                // inspect it alongside the parsed result.
                listener.onPolicyAddSuccess(result, response.getStatus());
            }

            @Override
            public void failure(RetrofitError error) { listener.onPolicyAddFailure(error);
            }
        });
    }

    @Override
    public void removePolicies(int accountNumber, final OnPolicyListener listener) {
        // ResponseCallback is used because no body is parsed; the raw Response and the full
        // RetrofitError pass through to the listener unchanged.
        appService.removePolicies(accountNumber, new ResponseCallback() {
            @Override
            public void success(Response response) {
                listener.onPoliciesRemoveSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onPoliciesRemoveFailure(error);
            }
        });
    }

    @Override
    public void sendEmailPolicyDeclaration(String userName, String policyId, final OnPolicyListener listener) {
        // Fire-and-forget: both outcomes are ignored and the listener is never called, so a caller
        // gets no signal whether the email request succeeded.
        appService.sendEmailPolicyDeclaration(userName, policyId, new ResponseCallback() {
            @Override
            public void success(Response response) {
                // no-op
            }

            @Override
            public void failure(RetrofitError error) {
                // no-op
            }
        });
    }
}
