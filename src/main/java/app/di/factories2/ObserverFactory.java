package app.di.factories2;

import accountrepository.FrPaymentInitiationService;
import payment.api.SepaTransferApi;

public final class ObserverFactory implements dagger.internal.Factory {
    /**
     * Returns FrPaymentInitiationService via providePaymentEditRepository, fed by SepaTransferApi.
     */
    public static FrPaymentInitiationService provide(SepaTransferApi sepaTransferApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.providePaymentEditRepository(sepaTransferApi));
    }
}
