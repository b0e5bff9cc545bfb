package app.consent.di;

import com.priletia.app.registration.consent.view.UserConsentFragment;

public //Injects the members of the fragment.
interface UserConsentInjector {
  /**
   * BaseUserConsentFragment casts its generated component to this interface before injecting.
   */
  void injectUserConsentFragment(UserConsentFragment fragment);
}
