/*
 * Member-injection entry point that ConfirmPhoneBaseFragment.injectOnce calls on the generated
 * component.
 */
package app.confirmphone;

import com.priletia.app.registration.confirmphonenumber.view.ConfirmPhoneFragment;

public interface ConfirmPhoneInjector {
  void injectConfirmPhoneFragment(ConfirmPhoneFragment confirmPhoneFragment);
}
