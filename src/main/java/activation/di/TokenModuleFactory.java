package activation.di;

import retrofit2.Retrofit;
import app.melvavo.api2.MelvaVoApi;

public final class TokenModuleFactory implements dagger.internal.Factory {
    /**
     * Provides the api2 MelvaVoApi, not the api-package type with the same simple name.
     */
    public static MelvaVoApi provide(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationModule.INSTANCE.createPulsarService(retrofit));
    }
}
