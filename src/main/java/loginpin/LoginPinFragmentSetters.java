package loginpin;

import app.errors.LoginErrorHandler;

import app.transactions.FeatureToggles;

import app.util.LoginErrorNavigator;

import com.priletia.app.login.emerald.loginpin.view.EmeraldLoginPinFragment;

/**
 * Set methods for the injected fields of an {@code EmeraldLoginPinFragment}.
 */
public final class LoginPinFragmentSetters {
  /**
   * Each setter assigns one field directly, with no null check. The fields must stay public
   * because this class sits outside the fragment's package.
   */
  public static void setStore(EmeraldLoginPinFragment instance, LoginErrorHandler store) {
    instance.loginErrorStore = store;
  }

  public static void setNavigator(EmeraldLoginPinFragment instance,
      app.util.LoginErrorHandler navigator) {
    // The screen shows its PIN errors through a LoginErrorNavigator around this handler.
    instance.loginErrorNavigator = new LoginErrorNavigator(navigator);
  }

  public static void setAnalytics(EmeraldLoginPinFragment instance,
      FeatureToggles analytics) {
    instance.loginErrorAnalytics = analytics;
  }
}
