/*
 * Dagger factory that turns a FirebaseCrashlytics instance into a LastLoginFormatter. get()
 * requests Crashlytics from its provider on every call, then createReporter asks
 * LastLoginModule.INSTANCE for the formatter. checkNotNullFromProvides throws if the module hands
 * back null.
 */
package di.crashlytics;

import app.lastlogin2.LastLoginFormatter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ReporterFactory implements Factory<LastLoginFormatter> {
  private final javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  public ReporterFactory(javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public LastLoginFormatter get() {
    // Resolves the Crashlytics provider when a formatter is requested, not at construction.
    return createReporter(firebaseCrashlyticsProvider.get());
  }

  public static ReporterFactory create(javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ReporterFactory(firebaseCrashlyticsProvider);
  }

    /**
     * Builds the formatter from the Crashlytics instance through LastLoginModule, then passes it
     * through Preconditions.c.
     */
    public static LastLoginFormatter createReporter(FirebaseCrashlytics firebaseCrashlytics) {
        return Preconditions.checkNotNullFromProvides(LastLoginModule.INSTANCE.provideLastLoginInfoFormatter(firebaseCrashlytics));
    }
}
