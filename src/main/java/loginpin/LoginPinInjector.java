package loginpin;

import com.priletia.app.login.emerald.loginpin.view.EmeraldLoginPinFragment;

/**
 * Injects the dependencies of an {@code EmeraldLoginPinFragment}.
 */
public interface LoginPinInjector {

  /**
   * Called once per fragment instance, on that fragment's first attach.
   */
  void injectEmeraldLoginPinFragment(EmeraldLoginPinFragment emeraldLoginPinFragment);

}
