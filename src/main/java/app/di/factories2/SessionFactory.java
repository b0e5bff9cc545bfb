/*
 * Dagger factory that assembles a PaymentPinUseCase from six inputs through
 * PaymentRepositoryModule.providePaymentSigningSession. The GalriRexService comes from
 * StoreFactory. get reads each provider in constructor order and passes the values to provide in
 * that same order.
 */
package app.di.factories2;

import accountrepository.GalriRexService;
import app.pulsar.PulsarService;
import java.util.HashMap;
import token.PulsarTokenDetails;
import usecase.PaymentPinUseCase;

public final class SessionFactory implements dagger.internal.Factory<PaymentPinUseCase> {
  /**
   * First argument, the type StoreFactory produces.
   */
  private final javax.inject.Provider<GalriRexService> galriRexServiceProvider;
  /**
   * Second argument of provide.
   */
  private final javax.inject.Provider<PulsarService> pulsarServiceProvider;
  /**
   * Third argument of provide.
   */
  private final javax.inject.Provider<PulsarTokenDetails> pulsarTokenDetailsProvider;
  /**
   * Fourth argument, a map of strings.
   */
  private final javax.inject.Provider<HashMap<String, String>> hashMapProvider;
  /**
   * Fifth argument. It has the same type as str2Provider.
   */
  private final javax.inject.Provider<String> strProvider;
  /**
   * Sixth argument. Because both string providers share one type, passing them to the constructor
   * in swapped order still compiles but swaps the two values given to the module.
   */
  private final javax.inject.Provider<String> str2Provider;
  public SessionFactory(javax.inject.Provider<GalriRexService> galriRexServiceProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> pulsarTokenDetailsProvider, javax.inject.Provider<HashMap<String, String>> hashMapProvider, javax.inject.Provider<String> strProvider, javax.inject.Provider<String> str2Provider) {
    this.galriRexServiceProvider = galriRexServiceProvider;
    this.pulsarServiceProvider = pulsarServiceProvider;
    this.pulsarTokenDetailsProvider = pulsarTokenDetailsProvider;
    this.hashMapProvider = hashMapProvider;
    this.strProvider = strProvider;
    this.str2Provider = str2Provider;
  }

  @Override
  public PaymentPinUseCase get() {
    // Calls all six providers on every get, in declaration order.
    return provide(galriRexServiceProvider.get(), pulsarServiceProvider.get(), pulsarTokenDetailsProvider.get(), hashMapProvider.get(), strProvider.get(), str2Provider.get());
  }

  public static SessionFactory create(javax.inject.Provider<GalriRexService> galriRexServiceProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> pulsarTokenDetailsProvider, javax.inject.Provider<HashMap<String, String>> hashMapProvider, javax.inject.Provider<String> strProvider, javax.inject.Provider<String> str2Provider) {
    // Forwards the six providers unchanged and in order to the constructor.
    return new SessionFactory(galriRexServiceProvider, pulsarServiceProvider, pulsarTokenDetailsProvider, hashMapProvider, strProvider, str2Provider);
  }

    public static PaymentPinUseCase provide(GalriRexService galriRexService, PulsarService pulsarService, PulsarTokenDetails pulsarTokenDetails, HashMap<String, String> hashMap, String str, String str2) {
        // checkNotNullFromProvides throws if providePaymentSigningSession returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSigningSession(galriRexService, pulsarService, pulsarTokenDetails, hashMap, str, str2));
    }
}
