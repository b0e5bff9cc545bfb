package app.cards.filter;

public //Injects the members of the fragment.
interface SheetInjector {
  /**
   * BaseModuleSheetFragment casts its generated component to this interface before injecting.
   */
  void injectAccountSearchTypeBottomSheet(AccountSearchTypeBottomSheet fragment);
}
