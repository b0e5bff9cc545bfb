package app.hilt.base;

import com.priletia.app.regsuccess.view.RegistrationSuccessFragment;

/**
 * Casting target for the component that InjectableFragment.injectOnce gets from generatedComponent().
 */
public interface RegistrationSuccessInjector {
    void injectRegistrationSuccessFragment(RegistrationSuccessFragment paramRegistrationSuccessFragment);
}
