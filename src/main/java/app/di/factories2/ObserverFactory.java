/*
 * Dagger factory that wraps a SepaTransferApi, the type RemoteDataSourceFactory builds, into a
 * FrPaymentInitiationService through NewPaymentModule.
 */
package app.di.factories2;

import accountrepository.FrPaymentInitiationService;
import payment.api.SepaTransferApi;

public final class ObserverFactory implements dagger.internal.Factory<FrPaymentInitiationService> {
  private final javax.inject.Provider<SepaTransferApi> sepaTransferApiProvider;
  public ObserverFactory(javax.inject.Provider<SepaTransferApi> sepaTransferApiProvider) {
    this.sepaTransferApiProvider = sepaTransferApiProvider;
  }

  @Override
  public FrPaymentInitiationService get() {
    // Reads the api provider on every call, then delegates to provide.
    return provide(sepaTransferApiProvider.get());
  }

  public static ObserverFactory create(javax.inject.Provider<SepaTransferApi> sepaTransferApiProvider) {
    return new ObserverFactory(sepaTransferApiProvider);
  }

    public static FrPaymentInitiationService provide(SepaTransferApi sepaTransferApi) {
        // The module method is providePaymentEditRepository; checkNotNullFromProvides throws if it
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.providePaymentEditRepository(sepaTransferApi));
    }
}
