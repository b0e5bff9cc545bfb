/*
 * Supplies FirebaseCrashlytics from AppModule.provideCrashlytics without inputs and checks for
 * null on every call. CrashReporterProvider needs this type to build its LifecycleLogger.
 */
package app.di3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsProvider implements dagger.internal.Factory<FirebaseCrashlytics> {
  public CrashlyticsProvider() {
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics();
  }

  public static CrashlyticsProvider create() {
    return new CrashlyticsProvider();
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrashlytics());
  }
}
