package app.di.factories2;

import accountrepository.GalriRexService;
import app.network.api.SigningApi;

public final class StoreFactory implements dagger.internal.Factory {
    /**
     * Returns the GalriRexService that SessionFactory takes as its first argument.
     */
    public static GalriRexService provide(SigningApi signingApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSigningCommonRepository(signingApi));
    }
}
