/*
 * Supplies a LifecycleLogger from AppModule.provideCrashReporter, given the FirebaseCrashlytics
 * instance resolved on each get(); a null result throws NullPointerException. The Crashlytics
 * input matches the type CrashlyticsProvider produces without needing any inputs.
 */
package app.di3;

import app.logging.LifecycleLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashReporterProvider implements dagger.internal.Factory<LifecycleLogger> {
  private final javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider;
  public CrashReporterProvider(javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public LifecycleLogger get() {
    return provideCrashReporter(crashlyticsProvider.get());
  }

  public static CrashReporterProvider create(javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashReporterProvider(crashlyticsProvider);
  }

  public static LifecycleLogger provideCrashReporter(FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrashReporter(crashlytics));
  }
}
