package registration.activationcode.inject;

import com.priletia.app.registration.activationcode.view.ActivationCodeFragment;

/**
 * inject() casts the object from j() to this type.
 */
public interface ActivationCodeInjector {
    void injectActivationCodeFragment(ActivationCodeFragment fragment);
}
