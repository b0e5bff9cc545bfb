package app.consent.di;

import com.priletia.app.registration.consent.view.PulsarConsentFragment;

public //Injects the members of the fragment.
interface PulsarConsentInjector {
  /**
   * BaseConsentFragment casts its generated component to this interface before injecting.
   */
  void injectPulsarConsentFragment(PulsarConsentFragment fragment);
}
