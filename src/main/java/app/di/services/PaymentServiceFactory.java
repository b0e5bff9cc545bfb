package app.di.services;

import app.archive.repository.PostboxArchiveRepository;
import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import postbox3.ArchiveFilesApi;

public final class PaymentServiceFactory implements Factory {
    /**
     * Returns an archive repository from OpinionModule, not a payment service. Its ArchiveFilesApi
     * is the type PaymentRepositoryFactory provides.
     */
    public static PostboxArchiveRepository providePaymentService(ArchiveFilesApi archiveFilesApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OpinionModule.INSTANCE.provideOpinionRepository(archiveFilesApi, appCoroutineDispatchers));
    }
}
