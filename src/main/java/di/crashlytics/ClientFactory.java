/*
 * Dagger factory for LastLoginApi. get() pulls a Retrofit from retrofitProvider each time and
 * passes it to createClient. createClient delegates to the LastLoginModule singleton and rejects a
 * null result.
 */
package di.crashlytics;

import retrofit2.Retrofit;
import app.lastlogin.LastLoginApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ClientFactory implements Factory<LastLoginApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ClientFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LastLoginApi get() {
    return createClient(retrofitProvider.get());
  }

  /**
   * Only stores the provider; Retrofit is first requested when get() runs.
   */
  public static ClientFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ClientFactory(retrofitProvider);
  }

    /**
     * Builds LastLoginApi from retrofit through LastLoginModule and Preconditions.c.
     */
    public static LastLoginApi createClient(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(LastLoginModule.INSTANCE.provideLastLoginService(retrofit));
    }
}
