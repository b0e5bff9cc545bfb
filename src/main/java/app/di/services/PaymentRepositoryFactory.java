package app.di.services;

import Gk.x_2;

import dagger.internal.d_2;

import postbox3.ArchiveFilesApi;

public final class PaymentRepositoryFactory implements d_2 {
    /**
     * Returns the archive files API built by OpinionModule.provideOpinionService.
     */
    public static ArchiveFilesApi providePaymentRepository(x_2 retrofit) {
        return dagger.internal.c_2.c(OpinionModule.INSTANCE.provideOpinionService(retrofit));
    }
}
