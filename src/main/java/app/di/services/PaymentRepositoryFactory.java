package app.di.services;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import postbox3.ArchiveFilesApi;

public final class PaymentRepositoryFactory implements Factory {
    /**
     * Returns the archive files API built by OpinionModule.provideOpinionService.
     */
    public static ArchiveFilesApi providePaymentRepository(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OpinionModule.INSTANCE.provideOpinionService(retrofit));
    }
}
