package activation.di;

import activationcode.ActivationCodeRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.errors.OobGateway;

public final class SessionModuleFactory implements dagger.internal.Factory {
    /**
     * Static provider that forwards both dependencies to ActivationModule.INSTANCE and holds no
     * state.
     */
    public static ActivationCodeRepository provide(OobGateway gateway, AppCoroutineDispatchers dispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationModule.INSTANCE.createActivationRepository(gateway, dispatchers));
    }
}
