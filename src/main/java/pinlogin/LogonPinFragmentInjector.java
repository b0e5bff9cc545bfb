package pinlogin;

import com.priletia.app.login.pinpages.login.LogonPinFragment;

/**
 * PinFragmentBase.inject() casts the object from generatedComponent() to this type.
 */
public interface LogonPinFragmentInjector {
    void injectLogonPinFragment(LogonPinFragment logonPinFragment);
}
