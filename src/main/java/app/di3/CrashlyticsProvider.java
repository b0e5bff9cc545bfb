package app.di3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsProvider implements dagger.internal.d_2 {
  // Supplies the FirebaseCrashlytics instance from AppModule.provideCrashlytics; takes no inputs.
  public static FirebaseCrashlytics provideCrashlytics() {
    return Preconditions.c(AppModule.INSTANCE.provideCrashlytics());
  }
}
