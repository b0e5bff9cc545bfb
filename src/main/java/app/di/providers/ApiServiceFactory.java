package app.di.providers;

import retrofit2.Retrofit;

import app.creditcard.CreditElnoTraApi;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory {
    /**
     * Builds the credit-card API from the retrofit argument through PaymentsModule.
     */
    public static CreditElnoTraApi provideApiService(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentsModule.INSTANCE.providePaymentService(retrofit));
    }
}
