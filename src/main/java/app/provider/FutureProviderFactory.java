package app.provider;

import analytics.Analytics;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class FutureProviderFactory implements d_2 {
    /**
     * Takes the default from serviceProvider, passes it through c_2.c, and returns it as
     * Analytics.
     */
    public static Analytics createProvider(ServiceProvider serviceProvider) {
        return c_2.c(serviceProvider.getDefault());
    }
}
