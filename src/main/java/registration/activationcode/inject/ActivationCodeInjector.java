package registration.activationcode.inject;

import com.priletia.app.registration.activationcode.view.ActivationCodeFragment;

/**
 * inject() casts the object from generatedComponent() to this type.
 */
public interface ActivationCodeInjector {
    void injectActivationCodeFragment(ActivationCodeFragment fragment);
}
