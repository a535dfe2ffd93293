/*
 * Receives the results of IPolicyDomain requests; the list fetches and the single-policy fetch
 * share one failure callback carrying only a message, while add and remove hand back the Retrofit
 * error directly.
 */
package com.selvedex.pioneer_mutual.data.domain.policy;

import com.selvedex.pioneer_mutual.data.model.BaseModel;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Coverage;
import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.Vehicle;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public interface OnPolicyListener {

    void onGetPolicyInfoFailure(String message);

    void onGetPolicySuccess(Policy policy);

    void onGetLocationsSuccess(List<Location> locationList);

    void onGetVehiclesSuccess(List<Vehicle> vehicleList);

    void onGetDriversSuccess(List<Driver> driverList);

    void onGetContactsSuccess(List<Contact> contactList);

    void onGetCoveragesSuccess(List<Coverage> coverageList);

    /**
     * statusCode is the HTTP status taken from the Retrofit Response, so callers can check it
     * alongside the parsed body.
     */
    void onPolicyAddSuccess(BaseModel response, int statusCode);

    void onPolicyAddFailure(RetrofitError error);

    void onPoliciesRemoveSuccess(Response response);

    void onPoliciesRemoveFailure(RetrofitError error);
}
