/*
 * Three static setters, each storing one dependency in a UserConsentFragment field without checks;
 * parameter names differ from field names, so the FeatureToggles argument named listener lands in
 * toggles.
 */
package app.consent.di;

import app.logout.LogoutRepository;
import app.transactions.FeatureToggles;

import com.priletia.app.registration.consent.view.UserConsentFragment;

import login.LoginManager;

public final //Sets injected fields on the fragment.
class UserConsentFieldInjector {
  /**
   * The LoginManager argument goes into the loginManager field.
   */
  public static void injectSessionHandler(UserConsentFragment instance, LoginManager sessionHandler) {
    instance.loginManager = sessionHandler;
  }

  public static void injectHandler(UserConsentFragment instance, LogoutRepository handler) {
    instance.logoutRepository = handler;
  }

  public static void injectListener(UserConsentFragment instance, FeatureToggles listener) {
    instance.toggles = listener;
  }
}
