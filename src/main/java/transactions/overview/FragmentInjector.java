package transactions.overview;

public interface FragmentInjector {
  /**
   * HiltFragment.inject calls this at most once, passing ui.e_2.a(this) cast to
   * TransactionsOverviewFragment2.
   */
  void injectFragment(TransactionsOverviewFragment2 transactionsOverviewFragment2);
}
