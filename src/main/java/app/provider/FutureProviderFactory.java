package app.provider;

import analytics.Analytics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FutureProviderFactory implements Factory {
    /**
     * Takes the default from serviceProvider, passes it through Preconditions.c, and returns it as
     * Analytics.
     */
    public static Analytics createProvider(ServiceProvider serviceProvider) {
        return Preconditions.checkNotNullFromProvides(serviceProvider.getDefault());
    }
}
