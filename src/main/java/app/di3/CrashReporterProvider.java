package app.di3;

import app.logging.LifecycleLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashReporterProvider implements dagger.internal.Factory {
  // Builds a LifecycleLogger from the given FirebaseCrashlytics via
  // AppModule.provideCrashReporter.
  public static LifecycleLogger provideCrashReporter(FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrashReporter(crashlytics));
  }
}
