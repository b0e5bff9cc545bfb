/*
 * Static setters that store a logout repository, a connectivity checker and a login error handler
 * into ConfirmPhoneFragment's fields. Each one writes a single field and performs no null check.
 */
package app.confirmphone;

import com.priletia.app.registration.confirmphonenumber.view.ConfirmPhoneFragment;

import network.ConnectivityChecker;
import app.errors.LoginErrorHandler;
import app.logout.LogoutRepository;

public final class ConfirmPhoneFragmentFields {
  public static void injectLogoutRepository(ConfirmPhoneFragment instance, LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }
  public static void injectConnectivity(ConfirmPhoneFragment instance, ConnectivityChecker connectivityChecker) {
    instance.connectivity = connectivityChecker;
  }
  public static void injectDeviceRegistration(
      ConfirmPhoneFragment instance, LoginErrorHandler deviceRegistrationErrorCallback) {
    // The handler passed in as deviceRegistrationErrorCallback ends up in the field named
    // deviceRegistration.
    instance.deviceRegistration = deviceRegistrationErrorCallback;
  }
}
