package activation.di;

import retrofit2.Retrofit;
import app.melvavo.api.MelvaVoApi;

public final class ProfileModuleFactory implements dagger.internal.Factory {
    /**
     * Provides the api-package MelvaVoApi, not the api2 type with the same simple name.
     */
    public static MelvaVoApi provide(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationModule.INSTANCE.createActivationCodeService(retrofit));
    }
}
