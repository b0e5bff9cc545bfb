package app.cards.filter;

public //Injects the members of the fragment.
interface DialogInjector {
  /**
   * BaseDialogSheetFragment casts its generated component to this interface before injecting.
   */
  void injectSearchDownloadSheetFragment(SearchDownloadSheetFragment fragment);
}
