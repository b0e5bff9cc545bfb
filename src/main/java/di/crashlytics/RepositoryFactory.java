package di.crashlytics;

import app.coroutines.AppCoroutineDispatchers;
import app.lastlogin2.LastLoginFormatter;
import app.lastlogin.LastLoginApi;
import feature.lastlogin.repository.LastLoginRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {
    /**
     * Arguments pass to provideLastLoginRepository in the same order: api, dispatchers, formatter.
     * The result is then passed through Preconditions.c.
     */
    public static LastLoginRepository createRepository(LastLoginApi lastLoginApi, AppCoroutineDispatchers appCoroutineDispatchers, LastLoginFormatter lastLoginFormatter) {
        return Preconditions.checkNotNullFromProvides(LastLoginModule.INSTANCE.provideLastLoginRepository(lastLoginApi, appCoroutineDispatchers, lastLoginFormatter));
    }
}
