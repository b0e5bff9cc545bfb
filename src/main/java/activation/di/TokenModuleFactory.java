/*
 * Dagger factory that builds a MelvaVoApi from Retrofit. get() reads the Retrofit provider and
 * passes the value to provide(), which calls ActivationModule.createPulsarService, and
 * checkNotNullFromProvides throws if that returns null. create() only stores the provider.
 */
package activation.di;

import retrofit2.Retrofit;
import app.melvavo.api2.MelvaVoApi;

public final class TokenModuleFactory implements dagger.internal.Factory<MelvaVoApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public TokenModuleFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MelvaVoApi get() {
    return provide(retrofitProvider.get());
  }

  public static TokenModuleFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TokenModuleFactory(retrofitProvider);
  }

    /**
     * Provides the api2 MelvaVoApi, not the api-package type with the same simple name.
     */
    public static MelvaVoApi provide(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationModule.INSTANCE.createPulsarService(retrofit));
    }
}
