/*
 * Contract a generated component meets so ChangePinBaseFragment can inject a ChangePinFragment.
 */
package changepin;

import com.priletia.app.login.pinpages.changepin.ChangePinFragment;

public interface ChangePinInjector {
    void injectChangePinFragment(ChangePinFragment paramChangePinFragment);
}
