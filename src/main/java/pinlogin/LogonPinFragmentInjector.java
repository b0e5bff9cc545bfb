package pinlogin;

import com.priletia.app.login.pinpages.login.LogonPinFragment;

/**
 * PinFragmentBase.inject() casts the object from j() to this type.
 */
public interface LogonPinFragmentInjector {
    void H(LogonPinFragment logonPinFragment);
}
