package app.di.factories2;

import accountrepository.FrPaymentInitiationService;
import payment.api.SepaTransferApi;

public final class ObserverFactory implements dagger.internal.d_2 {
    /**
     * Returns FrPaymentInitiationService via providePaymentEditRepository, fed by SepaTransferApi.
     */
    public static FrPaymentInitiationService provide(SepaTransferApi sepaTransferApi) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.providePaymentEditRepository(sepaTransferApi));
    }
}
