/*
 * Assigns a given AccountOperationsDownloader to a SearchDownloadSheetFragment's downloadManager
 * field, storing whatever is passed without any check.
 */
package app.cards.filter;

import app.accounts.download.AccountOperationsDownloader;

public final //Sets injected fields on the fragment.
class ComponentFieldInjector {
  public static void injectField(SearchDownloadSheetFragment instance,
      AccountOperationsDownloader downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
