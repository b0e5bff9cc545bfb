package app.network2;

import app.annotation.ApiClient;
import factsheet.FactsheetApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static factory that builds the FactsheetApi from the given ApiClient through
 * ApiProvider.Companion.
 */
public final class PulsarServiceProvider implements Factory {

    public static FactsheetApi provide(ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(app.network2.ApiProvider.Companion.provideService(apiClient));
    }
}
