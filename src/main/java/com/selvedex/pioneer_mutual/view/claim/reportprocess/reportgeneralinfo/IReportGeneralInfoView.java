/*
 * Contract between the claim report presenter and the general-info step view. The presenter sets
 * the policy category to choose which fields show, and sends error text for each field that fails
 * validation. It also prefills the contact details and supplies the drivers, vehicles, loss types
 * and locations the user picks from.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess.reportgeneralinfo;

import com.selvedex.pioneer_mutual.data.model.Driver;
import com.selvedex.pioneer_mutual.data.model.Location;
import com.selvedex.pioneer_mutual.data.model.LossType;
import com.selvedex.pioneer_mutual.data.model.PolicyCategory;
import com.selvedex.pioneer_mutual.data.model.Vehicle;

import java.util.List;

public interface IReportGeneralInfoView {
  void setPolicyCategory(PolicyCategory policyCategory);

  void setDateInvalid(String error);

  void setDriverInvalid(String error);

  void setVehicleInvalid(String error);

  void setDamageTypeInvalid(String error);

  void setLocationInvalid(String error);

  void setFirstNameInvalid(String error);

  void setLastNameInvalid(String error);

  void setPhoneInvalid(String error);

  void setEmailInvalid(String error);

  void bindProfile(String firstName, String lastName, String email);

  void bindDrivers(List<Driver> drivers);

  void bindVehicles(List<Vehicle> vehicles);

  void bindLossTypes(List<LossType> lossTypes);

  void bindLocations(List<Location> locations);
}
