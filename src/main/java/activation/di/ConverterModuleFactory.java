package activation.di;

import app.api4.ApiRequests;
import app.melvavo.api2.MelvaVoApi;

public final class ConverterModuleFactory implements dagger.internal.Factory {
    /**
     * Takes the api2 MelvaVoApi, so passing the api-package type would not compile.
     */
    public static ApiRequests provide(MelvaVoApi melvaVoApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationRepositoryModule.INSTANCE.createTokenRepository(melvaVoApi));
    }
}
