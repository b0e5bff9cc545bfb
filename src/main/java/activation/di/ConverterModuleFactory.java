/*
 * Dagger factory that builds an ApiRequests from a MelvaVoApi. get() pulls the api from its
 * provider and hands it to provide(), which delegates to
 * ActivationRepositoryModule.createTokenRepository; checkNotNullFromProvides throws if that
 * returns null. create() only stores the provider, so nothing is built until get() runs.
 */
package activation.di;

import app.api4.ApiRequests;
import app.melvavo.api2.MelvaVoApi;

public final class ConverterModuleFactory implements dagger.internal.Factory<ApiRequests> {
  private final javax.inject.Provider<MelvaVoApi> melvaVoApiProvider;
  public ConverterModuleFactory(javax.inject.Provider<MelvaVoApi> melvaVoApiProvider) {
    this.melvaVoApiProvider = melvaVoApiProvider;
  }

  @Override
  public ApiRequests get() {
    return provide(melvaVoApiProvider.get());
  }

  public static ConverterModuleFactory create(javax.inject.Provider<MelvaVoApi> melvaVoApiProvider) {
    return new ConverterModuleFactory(melvaVoApiProvider);
  }

    /**
     * Takes the api2 MelvaVoApi, so passing the api-package type would not compile.
     */
    public static ApiRequests provide(MelvaVoApi melvaVoApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationRepositoryModule.INSTANCE.createTokenRepository(melvaVoApi));
    }
}
