package app.di.factories2;

import accountrepository.GalriRexService;
import app.pulsar.PulsarService;
import java.util.HashMap;
import token.PulsarTokenDetails;
import usecase.PaymentPinUseCase;

public final class SessionFactory implements dagger.internal.Factory {
    /**
     * Arguments are forwarded by position; str and str2 share a type, so swapping them still
     * compiles but puts each value in the other's slot.
     */
    public static PaymentPinUseCase provide(GalriRexService galriRexService, PulsarService pulsarService, PulsarTokenDetails pulsarTokenDetails, HashMap<String, String> hashMap, String str, String str2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSigningSession(galriRexService, pulsarService, pulsarTokenDetails, hashMap, str, str2));
    }
}
