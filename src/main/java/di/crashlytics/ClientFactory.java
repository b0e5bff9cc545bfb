package di.crashlytics;

import app.annotation.Retrofit;
import app.lastlogin.LastLoginApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ClientFactory implements d_2 {
    /**
     * Builds LastLoginApi from retrofit through LastLoginModule and c_2.c.
     */
    public static LastLoginApi createClient(Retrofit retrofit) {
        return c_2.c(LastLoginModule.INSTANCE.provideLastLoginService(retrofit));
    }
}
