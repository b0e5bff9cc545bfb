package app.injection2;

import app.alert.AlertDialogFonts;

import dagger.internal.Factory;

public final class InjectorFactory implements Factory {
  /**
   * Only the fonts are set here. The observer field is assigned afterwards through FieldInjector.
   */
  public static AppActivityLifecycleCallbacks newInstance(AlertDialogFonts alertDialogFonts) {
    return new AppActivityLifecycleCallbacks(alertDialogFonts);
  }
}
