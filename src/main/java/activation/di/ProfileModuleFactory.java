/*
 * Dagger factory that turns a Retrofit into a MelvaVoApi. get() reads the Retrofit provider and
 * passes it to provide(), which calls ActivationModule.createActivationCodeService and throws
 * through checkNotNullFromProvides if that returns null. The static create() only wraps the
 * provider, so no service exists before the first get().
 */
package activation.di;

import retrofit2.Retrofit;
import app.melvavo.api.MelvaVoApi;

public final class ProfileModuleFactory implements dagger.internal.Factory<MelvaVoApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ProfileModuleFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MelvaVoApi get() {
    return provide(retrofitProvider.get());
  }

  public static ProfileModuleFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ProfileModuleFactory(retrofitProvider);
  }

    /**
     * Provides the api-package MelvaVoApi, not the api2 type with the same simple name.
     */
    public static MelvaVoApi provide(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationModule.INSTANCE.createActivationCodeService(retrofit));
    }
}
