/*
 * Assigns a given LogoutRepository to a PulsarConsentFragment's logoutRepository field, storing
 * the argument as given, null included.
 */
package app.consent.di;

import app.logout.LogoutRepository;

import com.priletia.app.registration.consent.view.PulsarConsentFragment;

public final //Sets injected fields on the fragment.
class PulsarConsentFieldInjector {
  public static void injectHandler(PulsarConsentFragment instance, LogoutRepository handler) {
    instance.logoutRepository = handler;
  }
}
