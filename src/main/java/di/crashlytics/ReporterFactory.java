package di.crashlytics;

import app.lastlogin2.LastLoginFormatter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ReporterFactory implements d_2 {
    /**
     * Builds the formatter from the Crashlytics instance through LastLoginModule, then passes it
     * through c_2.c.
     */
    public static LastLoginFormatter createReporter(FirebaseCrashlytics firebaseCrashlytics) {
        return c_2.c(LastLoginModule.INSTANCE.provideLastLoginInfoFormatter(firebaseCrashlytics));
    }
}
