package app.di3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsProvider implements dagger.internal.Factory {
  // Supplies the FirebaseCrashlytics instance from AppModule.provideCrashlytics; takes no inputs.
  public static FirebaseCrashlytics provideCrashlytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrashlytics());
  }
}
