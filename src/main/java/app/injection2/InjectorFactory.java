package app.injection2;

import app.alert.AlertDialogFonts;

import dagger.internal.d_2;

public final class InjectorFactory implements d_2 {
  /**
   * Only the fonts are set here. The observer field is assigned afterwards through FieldInjector.
   */
  public static AppActivityLifecycleCallbacks newInstance(AlertDialogFonts alertDialogFonts) {
    return new AppActivityLifecycleCallbacks(alertDialogFonts);
  }
}
