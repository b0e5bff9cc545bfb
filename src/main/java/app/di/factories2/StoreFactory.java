package app.di.factories2;

import accountrepository.GalriRexService;
import app.network.api.SigningApi;

public final class StoreFactory implements dagger.internal.d_2 {
    /**
     * Returns the GalriRexService that SessionFactory takes as its first argument.
     */
    public static GalriRexService provide(SigningApi signingApi) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.providePaymentSigningCommonRepository(signingApi));
    }
}
