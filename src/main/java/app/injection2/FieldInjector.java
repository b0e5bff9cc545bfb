/*
 * Sets the no-internet observer on an AppActivityLifecycleCallbacks instance by assigning its
 * public field directly rather than through the constructor.
 */
package app.injection2;

import app.nointernet.NoInternetConnectionLifecycleObserver;

public final class FieldInjector {
  public static void injectField(AppActivityLifecycleCallbacks appActivityLifecycleCallbacks,
      NoInternetConnectionLifecycleObserver noInternetConnectionLifecycleObserver) {
    appActivityLifecycleCallbacks.noInternetConnectionLifecycleObserver = noInternetConnectionLifecycleObserver;
  }
}
