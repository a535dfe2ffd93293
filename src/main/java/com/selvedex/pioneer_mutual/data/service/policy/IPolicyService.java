/*
 * Contract for policy lookups, changes and the declaration email. Account numbers are Strings for
 * the lookups but an int for removePolicy. Most lookups come in overloads with and without an end
 * DateTime, and vehicles and drivers add a binder flag. getCoverages has only the dated form, and
 * the two local-policy calls take no arguments.
 */
package com.selvedex.pioneer_mutual.data.service.policy;

import com.selvedex.pioneer_mutual.data.model.request.ChangePolicyRequest;

import org.joda.time.DateTime;

public interface IPolicyService {

	public void getPolicy(String accountNumber);

	public void getLocations(String accountNumber);

	public void getLocations(String accountNumber, DateTime end);

	public void getVehicles(String accountNumber);

	public void getVehicles(String accountNumber, DateTime end);

	public void getVehicles(String accountNumber, DateTime end, boolean binder);

	public void getDrivers(String accountNumber);

	public void getDrivers(String accountNumber, DateTime end);

	public void getDrivers(String accountNumber, DateTime end, boolean binder);

	public void getContacts(String accountNumber);

	public void getContacts(String accountNumber, DateTime end);

	public void getCoverages(String accountNumber, DateTime end);

	public void addPolicy(ChangePolicyRequest changePolicyRequest);

	public void removePolicy(int accountNumber);

	public void getLocalPolicies();

	public void clearLocalPolicies();

	public void sendEmailPolicyDeclaration(String policyNumber, String emailAddress);
}
