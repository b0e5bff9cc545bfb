/*
 * Dagger factory that turns the SigningApi built by StoreModuleFactory into a GalriRexService
 * through PaymentRepositoryModule.providePaymentSigningCommonRepository.
 */
package app.di.factories2;

import accountrepository.GalriRexService;
import app.network.api.SigningApi;

public final class StoreFactory implements dagger.internal.Factory<GalriRexService> {
  private final javax.inject.Provider<SigningApi> signingApiProvider;
  public StoreFactory(javax.inject.Provider<SigningApi> signingApiProvider) {
    this.signingApiProvider = signingApiProvider;
  }

  @Override
  public GalriRexService get() {
    // Reads the api from its provider on each call.
    return provide(signingApiProvider.get());
  }

  public static StoreFactory create(javax.inject.Provider<SigningApi> signingApiProvider) {
    return new StoreFactory(signingApiProvider);
  }

    /**
     * Returns the GalriRexService that SessionFactory takes as its first argument.
     */
    public static GalriRexService provide(SigningApi signingApi) {
        // checkNotNullFromProvides throws instead of returning a null service.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSigningCommonRepository(signingApi));
    }
}
