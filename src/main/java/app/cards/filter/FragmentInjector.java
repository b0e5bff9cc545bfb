package app.cards.filter;

public //Injects the members of the fragment.
interface FragmentInjector {
  /**
   * BaseSheetFragment casts its generated component to this interface before injecting.
   */
  void injectCardsFilterBottomSheet(CardsFilterBottomSheet fragment);
}
