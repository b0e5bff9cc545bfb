package app.di.core;

import app.accounts.download2.AccountOperationsDownloadRepository;
import app.attachment.AttachmentParser;
import app.coroutines.AppCoroutineDispatchers;
import transaction.api.TransactionApi;

public final class AnalyticsFactory implements dagger.internal.Factory {
  /**
   * Returns the AccountOperationsDownloadRepository that RepositoryModule builds from the
   * transaction service, dispatchers and attachment parser; no state kept here.
   */
  public static AccountOperationsDownloadRepository provideAnalytics(
      TransactionApi service, AppCoroutineDispatchers dispatchers,
      AttachmentParser attachmentParser) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(service, dispatchers, attachmentParser));
  }
}
