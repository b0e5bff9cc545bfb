package app.network2;

import app.annotation.ApiClient;
import factsheet.FactsheetApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

/**
 * Static factory that builds the FactsheetApi from the given ApiClient through
 * ApiProvider.Companion.
 */
public final class PulsarServiceProvider implements d_2 {

    public static FactsheetApi provide(ApiClient apiClient) {
        return c_2.c(app.network2.ApiProvider.Companion.provideService(apiClient));
    }
}
