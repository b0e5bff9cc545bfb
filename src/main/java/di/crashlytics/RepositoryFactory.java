package di.crashlytics;

import app.coroutines.AppCoroutineDispatchers;
import app.lastlogin2.LastLoginFormatter;
import app.lastlogin.LastLoginApi;
import feature.lastlogin.repository.LastLoginRepository;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class RepositoryFactory implements d_2 {
    /**
     * Arguments pass to provideLastLoginRepository in the same order: api, dispatchers, formatter.
     * The result is then passed through c_2.c.
     */
    public static LastLoginRepository createRepository(LastLoginApi lastLoginApi, AppCoroutineDispatchers appCoroutineDispatchers, LastLoginFormatter lastLoginFormatter) {
        return c_2.c(LastLoginModule.INSTANCE.provideLastLoginRepository(lastLoginApi, appCoroutineDispatchers, lastLoginFormatter));
    }
}
