/*
 * Dagger factory for AccountOperationsDownloadRepository, assembled from a TransactionApi,
 * AppCoroutineDispatchers and an AttachmentParser. Each get call reads all three providers and
 * passes their values to the static provideAnalytics, which delegates to
 * RepositoryModule.provideRepository. The class keeps no instance of its own and returns whatever
 * the module builds each time. create is the static way to build the factory from the three
 * providers.
 */
package app.di.core;

import app.accounts.download2.AccountOperationsDownloadRepository;
import app.attachment.AttachmentParser;
import app.coroutines.AppCoroutineDispatchers;
import transaction.api.TransactionApi;

public final class AnalyticsFactory implements dagger.internal.Factory<AccountOperationsDownloadRepository> {
  private final javax.inject.Provider<TransactionApi> serviceProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  private final javax.inject.Provider<AttachmentParser> attachmentParserProvider;
  public AnalyticsFactory(javax.inject.Provider<TransactionApi> serviceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<AttachmentParser> attachmentParserProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.attachmentParserProvider = attachmentParserProvider;
  }

  @Override
  public AccountOperationsDownloadRepository get() {
    return provideAnalytics(serviceProvider.get(), dispatchersProvider.get(), attachmentParserProvider.get());
  }

  public static AnalyticsFactory create(javax.inject.Provider<TransactionApi> serviceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<AttachmentParser> attachmentParserProvider) {
    return new AnalyticsFactory(serviceProvider, dispatchersProvider, attachmentParserProvider);
  }

  public static AccountOperationsDownloadRepository provideAnalytics(
      TransactionApi service, AppCoroutineDispatchers dispatchers,
      AttachmentParser attachmentParser) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException when the module returns null. Callers of get therefore never receive
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(service, dispatchers, attachmentParser));
  }
}
