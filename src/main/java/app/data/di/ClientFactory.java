/*
 * Dagger factory for ConsentApi. get takes a Retrofit from its provider and passes it to
 * DataModule.provideService, and checkNotNullFromProvides throws NullPointerException if that
 * returns null. create and the static provideClient do the same without holding a factory.
 */
package app.data.di;

import retrofit2.Retrofit;

import app.consent.ConsentApi;
import dagger.internal.Factory;

public final class ClientFactory implements Factory<ConsentApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ClientFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsentApi get() {
    return provideClient(retrofitProvider.get());
  }

  public static ClientFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ClientFactory(retrofitProvider);
  }

  public static ConsentApi provideClient(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideService(retrofit));
  }
}
