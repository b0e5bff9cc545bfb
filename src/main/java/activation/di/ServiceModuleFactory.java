/*
 * Dagger factory for a RemoteActivationCodeRepository built from three inputs: a MelvaVoApi, an
 * ActivationCodeRepository and PulsarTokenDetails. get() reads all three providers and passes
 * their values to provide(), which builds the result through ActivationRepositoryModule. The
 * ActivationCodeRepository input is what SessionModuleFactory produces, so in a graph using both,
 * that factory's output feeds this one.
 */
package activation.di;

import activationcode.ActivationCodeRepository;
import activationcode.RemoteActivationCodeRepository;
import app.melvavo.api.MelvaVoApi;
import token.PulsarTokenDetails;

public final class ServiceModuleFactory implements dagger.internal.Factory<RemoteActivationCodeRepository> {
  private final javax.inject.Provider<MelvaVoApi> melvaVoApiProvider;
  private final javax.inject.Provider<ActivationCodeRepository> repositoryProvider;
  private final javax.inject.Provider<PulsarTokenDetails> pulsarTokenDetailsProvider;
  public ServiceModuleFactory(javax.inject.Provider<MelvaVoApi> melvaVoApiProvider, javax.inject.Provider<ActivationCodeRepository> repositoryProvider, javax.inject.Provider<PulsarTokenDetails> pulsarTokenDetailsProvider) {
    this.melvaVoApiProvider = melvaVoApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.pulsarTokenDetailsProvider = pulsarTokenDetailsProvider;
  }

  @Override
  public RemoteActivationCodeRepository get() {
    // The three providers are read in argument order each time get() runs, and this factory caches
    // nothing, so repeated calls ask the providers again.
    return provide(melvaVoApiProvider.get(), repositoryProvider.get(), pulsarTokenDetailsProvider.get());
  }

  public static ServiceModuleFactory create(javax.inject.Provider<MelvaVoApi> melvaVoApiProvider, javax.inject.Provider<ActivationCodeRepository> repositoryProvider, javax.inject.Provider<PulsarTokenDetails> pulsarTokenDetailsProvider) {
    return new ServiceModuleFactory(melvaVoApiProvider, repositoryProvider, pulsarTokenDetailsProvider);
  }

    /**
     * Needs the api-package MelvaVoApi, the repository and the token details, all forwarded
     * unchanged to ActivationRepositoryModule.
     */
    public static RemoteActivationCodeRepository provide(MelvaVoApi melvaVoApi, ActivationCodeRepository repository, PulsarTokenDetails pulsarTokenDetails) {
        // checkNotNullFromProvides throws NullPointerException at this point, so a null from the
        // module never gets through as an injected repository.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationRepositoryModule.INSTANCE.createActivationUseCase(melvaVoApi, repository, pulsarTokenDetails));
    }
}
