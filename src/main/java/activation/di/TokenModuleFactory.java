package activation.di;

import Gk.x_2;
import app.melvavo.api2.MelvaVoApi;

public final class TokenModuleFactory implements dagger.internal.d_2 {
    /**
     * Provides the api2 MelvaVoApi, not the api-package type with the same simple name.
     */
    public static MelvaVoApi provide(x_2 retrofit) {
        return dagger.internal.c_2.c(ActivationModule.INSTANCE.createPulsarService(retrofit));
    }
}
