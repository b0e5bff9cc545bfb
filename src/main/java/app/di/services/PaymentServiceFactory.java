package app.di.services;

import app.archive.repository.PostboxArchiveRepository;
import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.d_2;

import postbox3.ArchiveFilesApi;

public final class PaymentServiceFactory implements d_2 {
    /**
     * Returns an archive repository from OpinionModule, not a payment service. Its ArchiveFilesApi
     * is the type PaymentRepositoryFactory provides.
     */
    public static PostboxArchiveRepository providePaymentService(ArchiveFilesApi archiveFilesApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.c_2.c(OpinionModule.INSTANCE.provideOpinionRepository(archiveFilesApi, appCoroutineDispatchers));
    }
}
