package activation.di;

import activationcode.ActivationCodeRepository;
import activationcode.RemoteActivationCodeRepository;
import app.melvavo.api.MelvaVoApi;
import token.PulsarTokenDetails;

public final class ServiceModuleFactory implements dagger.internal.Factory {
    /**
     * Needs the api-package MelvaVoApi, the repository and the token details, all forwarded
     * unchanged to ActivationRepositoryModule.
     */
    public static RemoteActivationCodeRepository provide(MelvaVoApi melvaVoApi, ActivationCodeRepository repository, PulsarTokenDetails pulsarTokenDetails) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationRepositoryModule.INSTANCE.createActivationUseCase(melvaVoApi, repository, pulsarTokenDetails));
    }
}
