package activation.di;

import Gk.x_2;
import app.melvavo.api.MelvaVoApi;

public final class ProfileModuleFactory implements dagger.internal.d_2 {
    /**
     * Provides the api-package MelvaVoApi, not the api2 type with the same simple name.
     */
    public static MelvaVoApi provide(x_2 retrofit) {
        return dagger.internal.c_2.c(ActivationModule.INSTANCE.createActivationCodeService(retrofit));
    }
}
