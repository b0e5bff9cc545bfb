/*
 * Dagger factory for PostboxArchiveRepository. Per get(), it resolves an ArchiveFilesApi and the
 * coroutine dispatchers from its providers and passes both to
 * OpinionModule.INSTANCE.provideOpinionRepository. It stores only the providers, so each call goes
 * back to them.
 */
package app.di.services;

import app.archive.repository.PostboxArchiveRepository;
import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import postbox3.ArchiveFilesApi;

public final class PaymentServiceFactory implements Factory<PostboxArchiveRepository> {
  private final javax.inject.Provider<ArchiveFilesApi> archiveFilesApiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public PaymentServiceFactory(javax.inject.Provider<ArchiveFilesApi> archiveFilesApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.archiveFilesApiProvider = archiveFilesApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public PostboxArchiveRepository get() {
    // The archive API provider is read before the dispatcher provider; exceptions from either
    // surface directly from get().
    return providePaymentService(archiveFilesApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static PaymentServiceFactory create(javax.inject.Provider<ArchiveFilesApi> archiveFilesApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new PaymentServiceFactory(archiveFilesApiProvider, appCoroutineDispatchersProvider);
  }

    /**
     * Returns a PostboxArchiveRepository; checkNotNullFromProvides turns a null module result into
     * NullPointerException.
     */
    public static PostboxArchiveRepository providePaymentService(ArchiveFilesApi archiveFilesApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OpinionModule.INSTANCE.provideOpinionRepository(archiveFilesApi, appCoroutineDispatchers));
    }
}
