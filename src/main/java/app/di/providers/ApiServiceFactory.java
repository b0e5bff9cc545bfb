package app.di.providers;

import Gk.x_2;

import app.creditcard.CreditElnoTraApi;

import dagger.internal.d_2;

public final class ApiServiceFactory implements d_2 {
    /**
     * Builds the credit-card API from the retrofit argument through PaymentsModule.
     */
    public static CreditElnoTraApi provideApiService(x_2 retrofit) {
        return dagger.internal.c_2.c(PaymentsModule.INSTANCE.providePaymentService(retrofit));
    }
}
