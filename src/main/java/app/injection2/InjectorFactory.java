/*
 * Builds AppActivityLifecycleCallbacks objects for Dagger. Each get call asks the stored provider
 * for AlertDialogFonts and passes them to newInstance, so every call creates a new callbacks
 * object. The no-internet observer field is not set here; FieldInjector assigns it in a separate
 * step.
 */
package app.injection2;

import app.alert.AlertDialogFonts;

import dagger.internal.Factory;

public final class InjectorFactory implements Factory<AppActivityLifecycleCallbacks> {
  private final javax.inject.Provider<AlertDialogFonts> alertDialogFontsProvider;
  public InjectorFactory(javax.inject.Provider<AlertDialogFonts> alertDialogFontsProvider) {
    this.alertDialogFontsProvider = alertDialogFontsProvider;
  }

  @Override
  public AppActivityLifecycleCallbacks get() {
    return newInstance(alertDialogFontsProvider.get());
  }

  public static InjectorFactory create(javax.inject.Provider<AlertDialogFonts> alertDialogFontsProvider) {
    return new InjectorFactory(alertDialogFontsProvider);
  }

  public static AppActivityLifecycleCallbacks newInstance(AlertDialogFonts alertDialogFonts) {
    return new AppActivityLifecycleCallbacks(alertDialogFonts);
  }
}
