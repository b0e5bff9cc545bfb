package di.crashlytics;

import app.annotation.Retrofit;
import app.lastlogin.LastLoginApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ClientFactory implements Factory {
    /**
     * Builds LastLoginApi from retrofit through LastLoginModule and Preconditions.c.
     */
    public static LastLoginApi createClient(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(LastLoginModule.INSTANCE.provideLastLoginService(retrofit));
    }
}
